package contract;

import com.elvevex.cybclerk.bean.publicity.PrintingMaterialBean;

/**
 * Receives the detail of a printing material.
 */
public interface PrintingMaterialDetailListener {

    /**
     * Called with the loaded detail.
     */
    void onDetailLoaded(PrintingMaterialBean bean);

    /**
     * Called with the server's message when the detail cannot be loaded.
     */
    void onError(String msg);
}
