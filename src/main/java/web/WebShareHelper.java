/*
 * Handles sharing and back navigation for a WebViewActivity. It builds share links by adding the
 * login token, material id or lock id to a url, shows a share dialog or sends an invite directly,
 * and records each completed share through the activity's share statistics. The activity is held
 * until release, so no method that uses it should be called afterwards.
 */
package web;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.just.agentweb.AgentWeb;
import com.elvevex.cybclerk.R;

import request.ImageRequestBuilder;
import share.ShareConfig;
import share.ShareType;
import sharecontent.ShareContent;
import sharecontent.ShareImage;
import share.ShareDialogBuilder;
import shareurl.ShareUrlConverter;
import app.share.WeChatShareHelper;

public class WebShareHelper {

    WebViewActivity activity;

    public WebShareHelper(WebViewActivity activity) {
        this.activity = activity;
    }

    public void release() {
        this.activity = null;
    }

    /***
     * 分享回调时，纪录分享
     * @param bean
     * @param platform 分享到的平台
     */
    private void recordShare(HtmlMaterialBean bean, String platform) {
        // Scene is 1 for the friend platform, 2 for moments and 0 for anything else. Shares of
        // materials with an id of 0 or less are not recorded.
        int scene = 0;
        if (platform.equals(ShareConfig.WECHAT_FRIEND)) {
            scene = 1;
        } else if (platform.equals(ShareConfig.WECHAT_MOMENTS)) {
            scene = 2;
        }
        if (bean.getId() > 0) {
            activity.shareStatics.loadShareStatics(bean.getTypeId(), bean.getSoftProseType(), bean.getId(), scene);
        }
    }

    /***
     * 处理返回键
     * @param isTopUrl 为false时直接关闭页面
     * @param webView
     * @param requestCode 页面来源
     */
    public void handleBack(boolean isTopUrl, AgentWeb webView, int requestCode) {
        // A false isTopUrl closes the page at once. Otherwise the web view tries to go back in its
        // history, and the page closes only when there is nothing to go back to; two request codes
        // change how this works.
        if (isTopUrl) {
            if (requestCode == 1003) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // For 1003 on KitKat and later, the page's onClickBack function is asked
                    // first. Older versions skip that question.
                    webView.getJsAccessEntrace().quickCallJs("onClickBack", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //页面返回"1"时不处理返回
                            if (!"1".equals(value)) {
                                if (!webView.back()) {
                                    activity.finish();
                                }
                            }
                        }
                    });
                } else {
                    if (!webView.back()) {
                        activity.finish();
                    }
                }
            } else if (requestCode == 1004) {
                if (!webView.back()) {
                    // For 1004, an empty history finishes every activity of the app, not just this
                    // one.
                    SysApplication.getInstance().finishAllActivities();
                }
            } else {
                if (!webView.back()) {
                    activity.finish();
                }
            }
        } else {
            activity.finish();
        }
    }

    /**
     * 得到的是带token和id的分享地址
     *
     * @param bean
     * @return
     */
    public String buildShareUrl(HtmlMaterialBean bean) {
        //拼接token
        String targetUrl = appendToken(bean.getShareLink());
        // A blank share link yields null rather than a url ending in &id. For example, link
        // "h?a=1" with token T and id 7 becomes "h?a=1&token=T&id=7", and "h" becomes
        // "h?token=T&id=7".
        if (targetUrl == null) {
            return null;
        }
        //拼接materialId
        return targetUrl + "&id=" + bean.getId();
    }

    /**
     * 拼接lockId
     *
     * @param url
     */
    public String appendLockId(String url, AccountLockBean lockBean) {
        if (lockBean != null) {
            // The & assumes url already has a query string, such as one added by appendToken. A
            // null lockBean leaves url unchanged.
            String agentId = lockBean.getLockId() + "";
            url = url + "&lockId=" + agentId;
        }
        return url;
    }

    /**
     * 拼接token到url
     *
     * @param url
     */
    public String appendToken(String url) {
        String token = AppUtils.getToken();
        //拼接token
        if (TextUtils.isEmpty(url)) {
            return null;
        } else if (url.contains("?")) {
            // An existing token= parameter is kept rather than duplicated, and a url without ?
            // gets the token as its first parameter.
            if (!url.contains("token=")) {
                url = url + "&token=" + token;
            }
        } else {
            url = url + "?token=" + token;
        }
        return url;
    }

    /**
     * 分享邀请注册
     *
     * @param link 邀请地址
     */
    public void shareInvite(String link) {
        ShareImage loader = new ShareImage(activity);
        loader.setImageRes(R.mipmap.ic_share_invite);
        ShareContent content = new ShareContent();
        content.setTitle(activity.getString(R.string.app_name));
        content.setDescription("邀请注册");
        content.setImage(loader);
        content.setType(ShareType.WEBPAGE);
        // The link passes through ShareUrlConverter, and the invite goes straight to the friend
        // scene without a picker dialog.
        content.setUrl(ShareUrlConverter.getInstance().convert(link));
        WeChatShareHelper.getInstance(activity)
                .setScene(ShareConfig.WECHAT_FRIEND)
                .setShareContent(content)
                .share();
    }

    /**
     * 分享内容网页，一般用于宣传物料
     *
     * @param bean     HtmlMaterialBean
     * @param isWechat 为true时直接使用shareLink，否则拼接token和id
     */
    public void share(HtmlMaterialBean bean, boolean isWechat) {
        if (bean == null) {
            return;
        }
        // A thumbnail url that already starts with http is used as it is; a relative path is
        // expanded to a full address.
        ShareDialogBuilder builder = new ShareDialogBuilder(activity)
                .setPlatforms(ShareConfig.WECHAT_FRIEND, ShareConfig.WECHAT_MOMENTS)
                .setTitle(bean.getTitle())
                .setDescription(bean.getAbstract())
                .setImageUrl(bean.getThumbnailImgUrl().startsWith("http") ? bean.getThumbnailImgUrl() : ImageRequestBuilder.getInstance().getFullUrl(bean.getThumbnailImgUrl()));//设置缩略图
        String link;
        // isWechat keeps the raw share link; otherwise buildShareUrl appends the token and id.
        if (isWechat) {
            link = bean.getShareLink();
        } else {
            link = buildShareUrl(bean);
        }
        builder.setUrl(link)
                .setShareType(ShareType.WEBPAGE)
                .setShareCallback(platform -> recordShare(bean, platform))
                .show();

    }

}
