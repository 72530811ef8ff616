package share;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.share.WeChatShareHelper;
import sharecontent.ShareContent;
import sharecontent.ShareImage;

/**
 * Builds a share and shows the dialog where the user picks where it goes (WeChat friend or
 * moments unless {@link #setPlatforms} says otherwise). The pick hands the content to
 * WeChatShareHelper with that scene and then tells the {@link ShareCallback}.
 */
public class ShareDialogBuilder {

    /** Told which platform the user shared to. */
    public interface ShareCallback {
        void onShare(String platform);
    }

    private final Context context;
    private String appKey = ShareConfig.KEY;
    private String appSecret = ShareConfig.SECRET;
    private String appTitle;
    private String appUrl;
    private String[] platforms = {ShareConfig.WECHAT_FRIEND, ShareConfig.WECHAT_MOMENTS};
    private String title;
    private String description;
    private String url;
    private String imageUrl;
    private Bitmap image;
    private ShareType shareType = ShareType.WEBPAGE;
    private ShareCallback shareCallback;

    public ShareDialogBuilder(Context context) {
        this.context = context;
    }

    /** Uses the WeChat registration of the config. */
    public ShareDialogBuilder setConfig(ShareConfig config) {
        return setAppKey(config.getAppKey(), config.getAppSecret());
    }

    /** Sets the WeChat app id and secret of the share. */
    public ShareDialogBuilder setAppKey(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        return this;
    }

    /** The app's name and page: title and target of a share that has none. */
    public ShareDialogBuilder setAppInfo(String appTitle, String appUrl) {
        this.appTitle = appTitle;
        this.appUrl = appUrl;
        return this;
    }

    /** The platforms offered in the dialog, in order (ShareConfig names). */
    public ShareDialogBuilder setPlatforms(String... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialogBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /** The address the share points at. */
    public ShareDialogBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /** Same as {@link #setUrl(String)}. */
    public ShareDialogBuilder setTargetUrl(String url) {
        return setUrl(url);
    }

    /** The address of the share's image (thumbnail of a link share). */
    public ShareDialogBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /** Same as {@link #setImageUrl(String)}. */
    public ShareDialogBuilder setThumbUrl(String thumbUrl) {
        return setImageUrl(thumbUrl);
    }

    /** The share's image as a bitmap (the picture of an image share). */
    public ShareDialogBuilder setImage(Bitmap image) {
        this.image = image;
        return this;
    }

    public ShareDialogBuilder setShareType(ShareType shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareDialogBuilder setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /** Shows the platform dialog; a pick shares to that platform. */
    public void show() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platformName(platforms[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    share(platforms[which]);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Hands the content to WeChatShareHelper for the platform and tells the callback. */
    public void share(String platform) {
        WeChatShareHelper.getInstance(context)
                .setScene(platform)
                .setShareContent(buildContent())
                .share();
        if (shareCallback != null) {
            shareCallback.onShare(platform);
        }
    }

    /**
     * The content of the share. Its image is the bitmap, else the image address, else the app
     * icon; title and target fall back to the app info.
     */
    public ShareContent buildContent() {
        ShareImage shareImage = new ShareImage(context);
        if (image != null) {
            shareImage.setBitmap(image);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            shareImage.setImageUrl(imageUrl);
        } else {
            shareImage.setImageRes(context.getApplicationInfo().icon);
        }
        ShareContent content = new ShareContent();
        content.setTitle(TextUtils.isEmpty(title) ? appTitle : title);
        content.setDescription(description);
        content.setUrl(TextUtils.isEmpty(url) ? appUrl : url);
        content.setImage(shareImage);
        content.setShareType(shareType);
        return content;
    }

    private static String platformName(String platform) {
        if (ShareConfig.WECHAT_SESSION.equals(platform)) {
            return "微信好友";
        } else if (ShareConfig.WECHAT_TIMELINE.equals(platform)) {
            return "微信朋友圈";
        } else if (ShareConfig.WECHAT_FAVORITE.equals(platform)) {
            return "微信收藏";
        }
        return platform;
    }
}
