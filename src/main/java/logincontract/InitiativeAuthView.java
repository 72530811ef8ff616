package logincontract;

import base.BaseView;
import com.elvevex.cybclerk.bean.login.AuthCodeBean;
import com.elvevex.cybclerk.bean.login.SMSInfoBean;

/**
 * View of InitiativeAuthPresenter (uplink SMS verification).
 */
public interface InitiativeAuthView extends BaseView {
    /** Shows where to send the uplink SMS and its content. */
    void showSmsInfo(SMSInfoBean smsInfo);

    /** The verification succeeded with this result. */
    void showAuthCode(AuthCodeBean authCode);
}
