package contract;

import com.elvevex.cybclerk.bean.login.AuthCodeBean;

/**
 * Answer of InitiativeAuthModel.confirmUplinkVerification: whether the uplink SMS has arrived.
 */
public interface AuthCodeListener {
    /** The server received the SMS; the bean carries the resulting code. */
    void onAuthCodeSuccess(AuthCodeBean result);

    /** Not confirmed (code 101 while the SMS has not arrived yet) or failed. */
    void onAuthCodeError(int code, String msg);
}
