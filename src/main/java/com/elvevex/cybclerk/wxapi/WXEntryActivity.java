/*
 * Receives WeChat open SDK callbacks: onCreate and onNewIntent pass the intent to
 * IWXAPI.handleIntent, which calls onReq or onResp. Type 2 responses show a toast chosen by error
 * code, and type 1 responses are posted on the default EventBus as a WeChatAuthEvent. The activity
 * finishes after each request or response it receives.
 */
package com.elvevex.cybclerk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import event.WeChatAuthEvent;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // A failure while handling the launch intent is only printed; the activity stays open,
        // since finish is reached just through the callbacks.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests are not acted on; the activity simply closes.
        baseReq.getType();
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        final int type = baseResp.getType();
        if (type == 2) {
            //分享回调
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.show(R.string.wx_share_success);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show(R.string.wx_share_cancel);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.show(R.string.wx_share_denied);
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    ToastUtils.show(R.string.wx_share_unsupported);
                    break;
                default:
                    ToastUtils.show(R.string.wx_share_unknown);
                    break;
            }
        }

        if (type == 1) {
            //登录回调
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            EventBus.getDefault().post(new WeChatAuthEvent(authResp));
        }
        // Runs for every response, including types matching neither branch.
        finish();
    }
}
