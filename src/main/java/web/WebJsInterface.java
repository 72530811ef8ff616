/*
 * Exposes native actions to page JavaScript through a WebView bridge. Annotated methods receive
 * plain strings or JSON from the page, and most UI work is posted to the host activity's UI thread
 * because the WebView calls bridge methods off the main thread. Navigation goes through UrlJumper,
 * and list refreshes are broadcast as EventBus events. A file name is checked against the download
 * directory before a file is opened or a download starts, and several methods act only when the
 * host is a WebViewActivity. getNewUA is a static helper that builds the app's user-agent string
 * from device, network and channel data.
 */
package web;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.bean.main.ScreenRecordingBean;
import com.elvevex.cybclerk.bean.publicity.DownloadFileBean;
import com.elvevex.cybclerk.bean.publicity.HtmlMaterialBean;
import com.elvevex.cybclerk.ui.agent.AgentActivateRecordActivity;
import com.elvevex.cybclerk.ui.agent.AgentPerformanceActivity;
import com.elvevex.cybclerk.ui.agent.AgentRepairsRecordActivity;
import com.elvevex.cybclerk.ui.main.CameraVideoActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.DownloadManagerActivity;
import com.elvevex.cybclerk.ui.publicity.utils.DownloadTaskManager;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.FileUtils;
import com.just.agentweb.AgentWeb;

import device.DeviceInfoUtil;
import device.NetworkUtil;

import request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;

import event.CustomerInfoSuccessEvent;
import events.HomeListRefreshEvent;
import events.PurchaseMainRefreshEvent;

import java.io.File;
import java.io.IOException;

/**
 * js调用android原生方法
 */
public class WebJsInterface {
    /**
     * Set only by the two-argument constructor.
     */
    private AgentWeb mAgentWeb;
    /**
     * Host activity that every UI-thread post, finish and navigation targets. Several bridge
     * methods cast it to WebViewActivity or FragmentActivity.
     */
    private Activity mContext;

    public WebJsInterface(AgentWeb agent, Activity mContext) {
        this.mAgentWeb = agent;
        this.mContext = mContext;
    }

    public WebJsInterface(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Values of the jumpType field read by startPerformance. Only ACTIVATE_RECORD is compared; any
     * other value opens the performance page.
     */
    public static final int AGENT_JUMP_PERFORMANCE_HOME = 0;
    public static final int AGENT_JUMP_ACTIVATE_RECORD = 1;


    @JavascriptInterface
    public void addWorkmate(String count) {
    }


    /**
     * 关闭当前activity
     */
    @JavascriptInterface
    public void finishActivity() {
        // Posted to the UI thread because the bridge call arrives on a WebView thread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mContext.finish();
            }
        });
    }

    /**
     * 分享网址
     */
    @JavascriptInterface
    public void shareUrl(String url) {
        // Ignored without error when the host is not a WebViewActivity.
        if (mContext instanceof WebViewActivity) {
            ((WebViewActivity) mContext).setShareLink(url);
        }
    }

    /**
     * 在js中调用android方法
     *
     * @param htmlString 素材信息的json
     */
    @JavascriptInterface
    public void shareWeb(String htmlString) {
        if (TextUtils.isEmpty(htmlString)) {
            return;
        }
        // Parsed on the calling bridge thread, and the bean is handed to the activity without a
        // UI-thread post.
        HtmlMaterialBean webBean = JSON.parseObject(htmlString, HtmlMaterialBean.class);
        if (mContext instanceof WebViewActivity) {
            ((WebViewActivity) mContext).downloadMaterial(webBean);
        }
    }

    /**
     * JS调用android 的方法
     *
     * @param json 跳转信息的json
     */
    @JavascriptInterface
    public void jumpFunction(String json) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // json must hold a JSON object with optional url, otherValue and params fields.
                JSONObject jsonObj = JSON.parseObject(json, JSONObject.class);
                String url = jsonObj.getString("url");
                String otherValue = jsonObj.getString("otherValue");
                String params = jsonObj.getString("params");

                //处理空值
                if (TextUtils.isEmpty(url)) {
                    url = "";
                }
                if (TextUtils.isEmpty(otherValue)) {
                    otherValue = "";
                }
                // This cast requires the host to be a FragmentActivity. Passing true makes any
                // unmatched url open a new WebViewActivity, and handleUrl's boolean result is not
                // used.
                UrlJumper jumper = new UrlJumper((FragmentActivity) mContext);
                jumper.handleUrl(url, otherValue, params, true);
            }
        });
    }

    /**
     * 刷新首页列表
     */
    @JavascriptInterface
    public void refreshHomeList() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Broadcast on the default EventBus; whatever subscribes decides how the home list
                // reloads.
                EventBus.getDefault().post(new HomeListRefreshEvent());
            }
        });
    }

    /**
     * 刷新库存
     */
    @JavascriptInterface
    public void refreshStock() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PurchaseMainRefreshEvent());
            }
        });
    }

    /**
     * 开通发票成功
     */
    @JavascriptInterface
    public void applyInvoiceSuccess() {
        // Posted directly from the bridge thread, unlike the two refresh methods.
        EventBus.getDefault().post(new CustomerInfoSuccessEvent());
    }

    /**
     * 返回App版本名称
     */
    @JavascriptInterface
    public String getAppVersion() {
        return AppUtils.getVersionName();
    }

    /**
     * 文件是否已下载
     *
     * @return 已下载返回1，否则返回0
     */
    @JavascriptInterface
    public int isDownload(String url, String fileName) {
        // Returns an int because JavaScript reads the result. A name that escapes the download
        // directory counts as not downloaded, and the url is expanded to a full address before the
        // completion check.
        if (!isInDownloadDir(fileName)) {
            return 0;
        }
        return FileUtils.isDownloadCompleted(ImageRequestBuilder.getInstance().getFullUrl(url), fileName) ? 1 : 0;
    }

    /**
     * 文件名解析后是否位于下载目录内
     */
    private static boolean isInDownloadDir(String fileName) {
        // A null name passes this check and is left to the caller.
        if (fileName == null) {
            return true;
        }
        try {
            // Both paths are canonicalized, so ".." segments and symbolic links are resolved
            // before the comparison.
            File base = new File(String.valueOf(DownloadTaskManager.tempDir)).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            // The trailing separator stops sibling folders that share the prefix from matching,
            // and it also rejects the directory itself. With base /d, "../x" resolves to /x and
            // "." resolves to /d; neither starts with "/d/", so both return false.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 下载管理
     *
     * @param level 可见性
     */
    @JavascriptInterface
    public void showDownloadManager(int level) {
        ((WebViewActivity) mContext).setRightButtonVisible(level);
    }

    /**
     * 自定义右上角按钮
     */
    @JavascriptInterface
    public void showRightButton(String json) {
        if (mContext instanceof WebViewActivity) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = JSON.parseObject(json, JSONObject.class);
                    // A visibility of 1 shows the button and any other value hides it. textColor
                    // is passed as null when the key is absent, while buttonText and jumpUrl are
                    // read whether or not they are present.
                    boolean isShow = jsonObj.getInteger("visibility") == 1;
                    String name = jsonObj.getString("buttonText");
                    String nameColor = null;
                    if (jsonObj.containsKey("textColor")) {
                        nameColor = jsonObj.getString("textColor");
                    }
                    String jumpUrl = jsonObj.getString("jumpUrl");
                    ((WebViewActivity) mContext).setupRightButton(isShow, name, nameColor, jumpUrl);
                }
            });
        }
    }

    /**
     * 开始下载
     *
     * @param json 下载文件的信息
     */
    @JavascriptInterface
    public void startDownload(String json) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadFileBean downloadBean = new DownloadFileBean();

                // Missing numeric fields read as 0 through getLongValue.
                JSONObject jsonObj = JSON.parseObject(json, JSONObject.class);
                downloadBean.setFileId(jsonObj.getLongValue("id"));
                downloadBean.setFileSize(jsonObj.getLongValue("fileSize"));
                downloadBean.setDownloadUrl(jsonObj.getString("downloadUrl"));
                downloadBean.setFileName(jsonObj.getString("fileName"));
                // The name is checked before any file is opened or a download starts, so a path
                // that resolves outside the download directory makes the call do nothing.
                if (!isInDownloadDir(downloadBean.getFileName())) {
                    return;
                }

                // A completed file opens from the download directory; otherwise the download
                // screen starts with the bean.
                if (FileUtils.isDownloadCompleted(downloadBean.getDownloadUrl(), downloadBean.getFileName())) {
                    //文件已下载
                    FileUtils.openFile(DownloadTaskManager.tempDir, downloadBean.getFileName());
                } else {
                    //开始下载
                    DownloadManagerActivity.startWithFile(mContext, downloadBean);
                }
            }
        });
    }

    /**
     * 打开绩效页面
     */
    @JavascriptInterface
    public void startPerformance(String json) {
        if (mContext instanceof WebViewActivity) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObj = JSON.parseObject(json, JSONObject.class);
                    String agentId = jsonObj.getString("agentId");
                    String queryId = jsonObj.getString("queryId");
                    int queryType = jsonObj.getInteger("queryType");
                    int jumpType = jsonObj.getInteger("jumpType");

                    // Only jumpType 1 opens the activation record, which takes no agentId. Every
                    // other value opens the performance page with agentId.
                    if (jumpType == AGENT_JUMP_ACTIVATE_RECORD) {
                        AgentActivateRecordActivity.start(mContext, queryId, queryType);
                    } else {
                        AgentPerformanceActivity.start(mContext, agentId, queryId, queryType);
                    }
                }
            });
        }
    }

    /**
     * 打开维修记录页面
     */
    @JavascriptInterface
    public void startRepairsRecord(String json) {
        if (mContext instanceof WebViewActivity) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = JSON.parseObject(json, JSONObject.class);
                    String queryId = jsonObject.getString("queryId");
                    int queryType = jsonObject.getInteger("queryType");
                    AgentRepairsRecordActivity.start(mContext, queryId, queryType);
                }
            });
        }
    }


    /**
     * js开启原生录屏
     */
    @JavascriptInterface
    public void startScreenRecording(String jsonString) {
        if (mContext instanceof WebViewActivity) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The JSON is bound to ScreenRecordingBean and passed unchanged to the
                    // recording screen.
                    ScreenRecordingBean bean = JSON.parseObject(jsonString, ScreenRecordingBean.class);
                    CameraVideoActivity.launch(mContext, bean);
                }
            });
        }
    }

    /**
     * 获取app的ua
     */
    public static String getNewUA(String oldUA) {
        // Uses the application instance rather than an activity, so the method works from a static
        // context.
        DeviceInfoUtil deviceInfoUtil = new DeviceInfoUtil(SysApplication.getInstance());

        NetworkUtil networkUtil = new NetworkUtil(SysApplication.getInstance());
        int type = networkUtil.getNetworkType();
        String netType = "Unknown";
        // Codes absent from the switch, such as 0 or 2, keep the label Unknown.
        switch (type) {
            case 1:
                netType = "WIFI";
                break;
            case 3:
                netType = "2G";
                break;
            case 4:
                netType = "3G";
                break;
            case 5:
                netType = "4G";
                break;
            case 6:
                netType = "Unidentified Generation";
                break;
            default:
                break;
        }

        // Defaults to official and is replaced by the application's channel meta-data value when
        // the package lookup succeeds.
        String mChannel = "official";
        try {
            ApplicationInfo appInfo = SysApplication.getInstance().getPackageManager()
                    .getApplicationInfo(SysApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            mChannel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
        }

        // For example, oldUA "Mozilla/5.0" on Wi-Fi gives "Mozilla/5.0 Channel/official <app
        // name>/<version> NetType/WIFI". The app name comes from ua_app_name and the version from
        // DeviceInfoUtil.
        return String.format("%1$s Channel/%2$s %3$s/%4$s NetType/%5$s",
                oldUA,
                mChannel,
                SysApplication.getInstance().getString(R.string.ua_app_name),
                deviceInfoUtil.getVersion(),
                netType
        );
    }
}
