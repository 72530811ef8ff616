/*
 * Wraps the WeChat open SDK for login authorisation and content sharing through one process-wide
 * instance. register must run first: it creates and registers the IWXAPI, and it re-registers on
 * WeChat's refresh broadcast. Until then, sendAuth and share return silently. Sharing is set up
 * fluently with setScene and setShareContent. share then loads the content image and, only if
 * loading succeeds, builds a WXMediaMessage whose fields depend on the share type and sends it to
 * the chosen scene.
 */
package app.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import share.ShareConfig;
import share.ShareType;

import imageloader.ImageLoader2;
import sharecontent.ShareContent;

import shareutils.BitmapHelper;

public class WeChatShareHelper {

    /**
     * getInstance creates this once; later calls return the same instance whatever context they
     * pass.
     */
    private static WeChatShareHelper weChatShareHelper;
    public Context context;
    private IWXAPI wxApi;
    private int scene;
    ShareContent shareContent;


    private WeChatShareHelper(Context context) {
        // The context from the first getInstance call is kept for the instance's lifetime and used
        // both for SDK creation and for receiver registration.
        this.context = context;
    }

    public static String generateTransaction(String type) {
        // For example, type "t" at millisecond time 123 gives "t123", while a null type gives only
        // "123".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static WeChatShareHelper getInstance(Context context) {
        if (weChatShareHelper == null) {
            synchronized (WeChatShareHelper.class) {
                if (weChatShareHelper == null) {
                    weChatShareHelper = new WeChatShareHelper(context);
                }
            }
        }
        return weChatShareHelper;
    }


    public void register() {
        wxApi =
                WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // Registration is needed before WeChat accepts requests from this app, and it happens
        // again each time the refresh broadcast below arrives.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //将应用的appId注册到微信
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //收到微信启动广播时重新注册到微信
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    public void sendAuth(String state) {

        if (wxApi == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for user profile authorisation. WeChat echoes state back
        // in its response, so the caller can match the reply to this request.
        req.scope = "snsapi_userinfo";
        req.state = state;
        wxApi.sendReq(req);
    }


    public WeChatShareHelper setScene(String type) {
        // An unrecognised type leaves scene unchanged, which is the int default of 0 if it was
        // never set.
        if (ShareConfig.WECHAT_SESSION.equals(type)) {
            this.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (ShareConfig.WECHAT_TIMELINE.equals(type)) {
            this.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (ShareConfig.WECHAT_FAVORITE.equals(type)) {
            this.scene = SendMessageToWX.Req.WXSceneFavorite;
        }

        return this;
    }

    public WeChatShareHelper setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        return this;
    }


    public void share() {

        if (wxApi == null) {
            return;
        }

        if (shareContent == null) {
            return;
        }

        // Nothing is sent if the image fails to load, even for text shares, because the message is
        // only built in onLoadSuccess.
        shareContent.getImage().loadBitmap(new ImageLoader2.ImageLoadCallback() {
            @Override
            public void onLoadFailed(String errorMsg) {

            }

            @Override
            public void onLoadSuccess(Bitmap bit) {


                WXMediaMessage msg = new WXMediaMessage();

                // WEBPAGE, VEDIO and MUSIC take their media object from the content, IMAGE wraps
                // the loaded bitmap, and TEXT uses the description as its text.
                if (ShareType.WEBPAGE.equals(shareContent.getShareType()) || ShareType.VEDIO.equals(shareContent.getShareType())
                        || ShareType.MUSIC.equals(shareContent.getShareType())) {
                    msg.mediaObject = shareContent.getMediaObject();
                } else if (ShareType.IMAGE.equals(shareContent.getShareType())) {
                    msg.mediaObject = new WXImageObject(bit);
                } else if (ShareType.TEXT.equals(shareContent.getShareType())) {
                    msg.mediaObject = new WXTextObject(shareContent.getDescription());
                }

                // Only the media types carry a title; image and text messages leave it unset.
                if (ShareType.WEBPAGE.equals(shareContent.getShareType()) || ShareType.VEDIO.equals(shareContent.getShareType())
                        || ShareType.MUSIC.equals(shareContent.getShareType())) {
                    msg.title = shareContent.getTitle();
                }

                // Description is filled for the media types and for TEXT, but not for IMAGE.
                if (ShareType.WEBPAGE.equals(shareContent.getShareType()) || ShareType.VEDIO.equals(shareContent.getShareType())
                        || ShareType.MUSIC.equals(shareContent.getShareType())
                        || ShareType.TEXT.equals(shareContent.getShareType())) {
                    msg.description = shareContent.getDescription();
                }

                if (ShareType.WEBPAGE.equals(shareContent.getShareType()) || ShareType.IMAGE.equals(shareContent.getShareType())
                        || ShareType.VEDIO.equals(shareContent.getShareType())
                        || ShareType.MUSIC.equals(shareContent.getShareType())) {
                    // Every type except TEXT gets a 150x150 thumbnail scaled from the loaded
                    // bitmap regardless of its aspect ratio, which BitmapHelper then converts to
                    // bytes.
                    Bitmap thumBmp = Bitmap.createScaledBitmap(bit, 150, 150, true);
                    msg.thumbData = BitmapHelper.toByteArray(thumBmp, true);
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is a fixed prefix plus the current milliseconds, so requests
                // made in different milliseconds get different ids.
                req.transaction = generateTransaction("cybclerk");
                req.message = msg;
                req.scene = scene;
                wxApi.sendReq(req);
            }

        });


    }

}
