package contract;

import com.elvevex.cybclerk.bean.login.RegisterIntentBean;
import java.util.List;

/**
 * Answer of RegisterModel.getRegisterIntentList.
 */
public interface RegisterErrorListener {
    /** The register intents (plans) to choose from. */
    void onRegisterIntents(List<RegisterIntentBean> list);

    /** The request failed. */
    void onIntentError(String msg);
}
