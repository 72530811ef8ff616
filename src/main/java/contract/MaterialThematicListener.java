package contract;

import com.elvevex.cybclerk.bean.publicity.MaterialTabBean;
import java.util.List;

/**
 * Receives the media types of a topic.
 */
public interface MaterialThematicListener {

    /**
     * Called with the media types.
     */
    void onThematicTypesLoaded(List<MaterialTabBean> types);

    /**
     * Called with the server's message when the types cannot be loaded.
     */
    void onError(String msg);
}
