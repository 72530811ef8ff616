package logincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.login.RegisterIntentBean;
import java.util.List;

/**
 * View of RegisterPresenter.
 */
public interface RegisterView extends BaseView {
    /** The code was sent: start the code button countdown. */
    void startAuthCountdown();

    /** Shows the register intents to pick from. */
    void showIntents(List<RegisterIntentBean> list);

    /** Registered: open the home screen. */
    void navigateToMain();
}
