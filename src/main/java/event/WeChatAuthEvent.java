package event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * EventBus event carrying the WeChat sign-in answer from WXEntryActivity to the setting screens.
 */
public class WeChatAuthEvent {

    /** The WeChat sign-in answer. */
    public SendAuth.Resp resp;

    public WeChatAuthEvent(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
