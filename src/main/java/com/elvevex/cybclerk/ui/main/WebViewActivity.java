/*
 * Shows a web page inside the base web-view screen and links the page, the title bar and the app's
 * downloads. The page URL comes from launch extras, and getUrl appends a token and an account-lock
 * id to it. The integer "from" extra decides which title-bar icon shows and what tapping it does.
 * A JS object named "cybClerkApp" is registered on the page, and the public title-bar setters
 * switch to the UI thread before touching views. A long press on an image stores its address and
 * opens a shared confirm dialog, and pendingRequestCode tells onAffirm which step that dialog
 * stands for. EventBus events reload the page or hand a video name back to page script.
 */
package com.elvevex.cybclerk.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseWebViewActivity;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;
import com.elvevex.cybclerk.ui.main.model.DownloadHelper;
import com.elvevex.cybclerk.ui.main.presenter.ShareStaticsPresenter;
import com.elvevex.cybclerk.ui.publicity.DownloadManagerActivity;
import com.elvevex.cybclerk.utils.PermissionUtils;
import com.elvevex.cybclerk.utils.SoftInputAdjuster;
import com.elvevex.cybclerk.utils.ToastUtils;
import com.elvevex.cybclerk.view.TextAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.ShareStaticsView;

import web.WebJsInterface;
import web.WebShareHelper;

import event.MediaScanEvent;
import event.RefreshEvent4;
import event.VideoResultEvent;

public class WebViewActivity extends BaseWebViewActivity implements DownloadHelper.DownloadCallback, TextAlertDialog.OnTextAlertDialogListener, ShareStaticsView {

    /**
     * Returns without starting anything when the bean is null. Otherwise the bean's details link
     * becomes "webUrl", and the bean is stored under "htmlMaterialBean" so the share icon (from
     * 1002) can read it back.
     */
    public static void startWithMaterial(Context context, HtmlMaterialBean htmlMaterialBean, int from) {
        if (htmlMaterialBean == null)
            return;
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("htmlMaterialBean", htmlMaterialBean);
        bundle.putString("webUrl", htmlMaterialBean.getDetailsLink());
        bundle.putInt("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. No "from" extra is
     * put, so initView reads the default 0.
     */
    public static void startWithUrl(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithUrlFrom(Context context, String url, int from) {
        startWithAccountLock(context, url, null, from);
    }

    /**
     * The "accountLockBean" key is written only for a non-null bean, and initView tests for that
     * key before reading it. startWithUrlFrom reaches this method with a null bean, so no lock id
     * is added for those launches.
     */
    public static void startWithAccountLock(Context context, String url, AccountLockBean accountLockBean, int from) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        if (accountLockBean != null)
            bundle.putParcelable("accountLockBean", accountLockBean);
        bundle.putInt("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * getUrl and reloadWebPage both go through this helper, and getUrl also reads accountLock.
     * initView therefore sets both, and from, before it calls super.initView().
     */
    WebShareHelper webPresenter;
    private IWXAPI wxApi;
    int from;

    TextAlertDialog alertDialog;
    String longPressImageUrl;
    RxPermissions rxPermissions;
    /**
     * Holds the code of the dialog last shown: 2001 save image, 2002 permission denied, 2003
     * permission denied for good. It stays 0 until a dialog is shown.
     */
    int pendingRequestCode;
    String currentUrl;
    AccountLockBean accountLock;
    public ShareStaticsPresenter shareStatics;

    @Override
    protected void initData() {
        super.initData();
        shareStatics = new ShareStaticsPresenter(this);
    }

    @Override
    public void reloadWebPage() {
        webPresenter.handleBack(true, agentWeb, from);
    }

    @Override
    protected void initView() {
        SoftInputAdjuster.assist(WebViewActivity.this);
        from = getIntent().getIntExtra("from", 0);
        // Assumes the intent carries extras; every start helper above puts a bundle.
        if (getIntent().getExtras().containsKey("accountLockBean"))
            accountLock = getIntent().getParcelableExtra("accountLockBean");
        webPresenter = new WebShareHelper(this);
        super.initView();

        // Each of these tests runs in turn, so a later one overrides an earlier one. For from 1002
        // the icon ends up visible as a share icon, and for 1003 it is a download icon with the
        // right text hidden. For 1004 the back button and right text are hidden.
        if (1001 == from) {
            titleBar.setIconVisibility(View.GONE);
        } else {
            titleBar.setIconVisibility(View.GONE);
        }

        if (1002 == from) {
            titleBar.setIconVisibility(View.VISIBLE);
            titleBar.getIconView().setImageResource(R.drawable.ic_share);
        }
        //显示下载管理icon
        if (from == 1003) {
            titleBar.setIconVisibility(View.VISIBLE);
            titleBar.getIconView().setImageResource(R.drawable.ic_download);
            titleBar.getRightText().setVisibility(View.GONE);
        }
        if (from == 1004) {
            titleBar.getBackButton().setVisibility(View.GONE);
            titleBar.getRightText().setVisibility(View.GONE);
        }

        // 长按保存图片
        alertDialog = new TextAlertDialog(this);
        alertDialog.setOnTextAlertDialogListener(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        rxPermissions = new RxPermissions(WebViewActivity.this);
        // Only an image hit stores the URL and asks to save it. Returning false in every case
        // leaves the WebView's own long-press handling in place.
        agentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (result == null) {
                    return false;
                }
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    String imagePath = result.getExtra();
                    longPressImageUrl = imagePath;
                    showAlertDialog(2001, getString(R.string.dialog_message_save_image));
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base class tears down the web view.
        webPresenter.release();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MediaScanEvent event) {
        agentWeb.getUrlLoader().reload();
    }

    /**
     * With from 1002 the launching material is shared with flag false (downloadMaterial passes
     * true). With 1003 the download manager opens. Any other value shares shareLink, which stays
     * null until setShareLink runs.
     */
    @OnClick({R.id.iv_title_icon})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_icon:
                if (1002 == from) {
                    HtmlMaterialBean html = getIntent().getParcelableExtra("htmlMaterialBean");
                    webPresenter.share(html, false);
                } else if (from == 1003) {
                    DownloadManagerActivity.start(this);
                } else {
                    String url = shareLink;
                    webPresenter.shareInvite(url);
                }
                break;
        }
    }


    /**
     * Rebuilds currentUrl on every call and returns null when the intent has no extras. The token
     * is appended first, then the lock id; a null accountLock is passed straight to appendLockId.
     */
    @Override
    public String getUrl() {
        Bundle extras = getIntent().getExtras();
        currentUrl = null;
        if (extras != null) {
            currentUrl = extras.getString("webUrl");
            //确保地址中包含token信息
            currentUrl = webPresenter.appendToken(currentUrl);
            currentUrl = webPresenter.appendLockId(currentUrl, accountLock);
        }
        return currentUrl;
    }

    /**
     * Applies the base settings first and then adds a custom user agent, a wide viewport, DOM
     * storage and JavaScript. It also turns off caching and cross-origin access from file URLs.
     * The page reaches WebJsInterface under the name "cybClerkApp".
     */
    @Override
    public void configWebSettings() {
        super.configWebSettings();
        WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUserAgentString(WebJsInterface.getNewUA(webSettings.getUserAgentString()));
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        agentWeb.getJsInterfaceHolder().addJavaObject("cybClerkApp", new WebJsInterface(agentWeb, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onProgress(int i) {

    }

    /**
     * After the success toast, the media-scanner broadcast for the saved path makes the file
     * appear in gallery apps.
     */
    @Override
    public void onFinished(String path) {
        ToastUtils.show("保存成功");
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        sendBroadcast(intent);
    }

    @Override
    public void onCancel() {

    }

    String shareLink;

    /**
     * Stores the link that a later icon tap shares and shows the share icon whatever "from" is.
     * The title-bar change is posted to the UI thread, so this method may be called from another
     * thread.
     */
    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleBar.setIconVisibility(View.VISIBLE);
                titleBar.getIconView().setImageResource(R.drawable.ic_share);
            }
        });
    }

    public void downloadMaterial(HtmlMaterialBean bean) {
        webPresenter.share(bean, true);
    }

    /**
     * Only the value 1 shows the icon; any other value hides it.
     */
    public void setRightButtonVisible(int enable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleBar.setIconVisibility(enable == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Does nothing before titleBar exists, and it changes views directly, so it must run on the UI
     * thread. The text is always set, and the colour only when non-empty; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse. A tap opens a new instance through
     * startWithUrl, so that screen has from 0.
     */
    public void setupRightButton(boolean enable, String text,
                                 String textColor, final String url) {
        if (titleBar == null)
            return;
        if (enable)
            titleBar.getSubTitleView().setVisibility(View.VISIBLE);
        else
            titleBar.getSubTitleView().setVisibility(View.GONE);

        titleBar.getSubTitleView().setText(text);
        if (!TextUtils.isEmpty(textColor)) {
            titleBar.getSubTitleView().setTextColor(Color.parseColor(textColor));
        }
        titleBar.getSubTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithUrl(WebViewActivity.this, url);
            }
        });
    }


    /**
     * Asks for storage permission; the result is handled in onStoragePermission.
     */
    public void requestSaveImage(final String url) {
        this.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onStoragePermission(url, permission));
    }

    /**
     * When permission is granted, a URL starting with "http" (https included) is downloaded.
     * Otherwise a URL containing "base64" is decoded and saved, and any other URL is ignored. A
     * denial that may still be asked again shows dialog 2002, and a permanent denial shows 2003.
     */
    private void onStoragePermission(String url, Permission permission) throws Exception {
        if (permission.granted) {
            DownloadHelper download = new DownloadHelper();
            if (url.startsWith("http")) {
                download.downloadFile(url, this);
            } else if (url.contains("base64")) {
                download.saveBase64Image(url, this);
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            // 用户拒绝了权限申请，但没有勾选不再询问
            showAlertDialog(2002, getString(R.string.dialog_message_camera_normal));
        } else {
            //用户已经拒绝过一次该权限，并且选中“不在询问”
            showAlertDialog(2003, getString(R.string.dialog_message_camera_always));
        }
    }

    /**
     * One dialog serves every step, so each call overwrites the pending code.
     */
    public void showAlertDialog(int requestCode, String message) {
        this.pendingRequestCode = requestCode;
        alertDialog.setTitleTextAndSize(message, 16f);
        alertDialog.show();
    }

    /**
     * Codes 2001 and 2002 retry saving longPressImageUrl; any other code opens the app's
     * permission settings. Example: long press → 2001 → confirm → denied → 2002 → confirm → the
     * permission is requested again.
     */
    @Override
    public void onAffirm() {
        if (2001 == pendingRequestCode) {
            requestSaveImage(longPressImageUrl);
        } else if (2002 == pendingRequestCode) {
            requestSaveImage(longPressImageUrl);
        } else {
            try {
                PermissionUtils.openPermissionSettings(this);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onToast(String message) {
        ToastUtils.show(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent4 event) {
        agentWeb.getUrlLoader().reload();
    }

    /**
     * Sends {"videoName": name} to the page's getResultAndNext. Backslashes are doubled before
     * quotes are escaped; in the reverse order, the backslash added before each quote would itself
     * be doubled. Example: a name ab'c becomes {"videoName":"ab\'c"} inside the call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoResultEvent videoResultEvent) {
        if (videoResultEvent != null && !TextUtils.isEmpty(videoResultEvent.videoName)) {
            JSONObject object = new JSONObject();
            object.put("videoName", videoResultEvent.videoName);
            // escape for use inside a single-quoted JS string literal
            String json = object.toJSONString().replace("\\", "\\\\").replace("'", "\\'");
            agentWeb.getJsAccessEntrace().quickCallJs("getResultAndNext('" + json + "')");
        }
    }
}
