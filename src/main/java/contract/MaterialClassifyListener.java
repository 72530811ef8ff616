package contract;

import com.elvevex.cybclerk.bean.publicity.MaterialClassifyHomeBean;

/**
 * Receives the publicity materials hub (topics and material classes).
 */
public interface MaterialClassifyListener {

    /**
     * Called with the loaded hub.
     */
    void onHomeLoaded(MaterialClassifyHomeBean bean);

    /**
     * Called with the server's message when the hub cannot be loaded.
     */
    void onError(String msg);
}
