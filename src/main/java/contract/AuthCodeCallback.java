package contract;

import com.elvevex.cybclerk.bean.login.SMSInfoBean;

/**
 * Answer of InitiativeAuthModel.requestUplinkVerification: where to send the uplink SMS.
 */
public interface AuthCodeCallback {
    /** The receiver number and code the user has to text. */
    void onSmsInfoSuccess(SMSInfoBean smsInfo);

    /** The request failed. */
    void onAuthCodeFinish(int code, String msg);
}
