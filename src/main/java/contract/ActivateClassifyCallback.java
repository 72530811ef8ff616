package contract;

import com.elvevex.cybclerk.bean.activate.ActivateClassifyResultBean;

/**
 * Receives the card sell statistics that ActivateClassifyModel fetches.
 */
public interface ActivateClassifyCallback {

    /**
     * Called with the server's message when the request fails.
     */
    void onError(String error);

    /**
     * Called with the parsed statistics; may be null when the server sent no data.
     */
    void onClassifyLoaded(ActivateClassifyResultBean bean);
}
