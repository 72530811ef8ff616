package contract;

/**
 * Answer of SettingModel.bindWeChat: binding the WeChat account to the clerk.
 */
public interface BindWeChatCallback {
    /** The account was bound; msg is the server's message. */
    void onBindSuccess(String msg);

    /** Binding failed; msg tells why. */
    void onBindError(String msg);
}
