/*
 * Configures the shared HTTP client once, through a lazily created singleton. init sets up
 * ApiClient, derives the base URL, attaches headers and parameters sent with every request, and
 * sets timeouts, retry values, logging, a callback and certificates. It must run before any
 * request relies on these settings.
 */
package app.http3;

import android.app.Application;

import com.elvevex.cybclerk.utils.AppUtils;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import callback.HttpCallback;
import httpclient.ApiClient;

/**
 * 描述  网络请求管理类
 */
public class HttpManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance
     * across threads.
     */
    private static volatile HttpManager instance = null;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null)
                    instance = new HttpManager();
            }
        }
        return instance;
    }

    public void init(Application application, String url) {
        //默认初始化
        ApiClient.init(application);
        // For example, a url of "x" gives the base "x/api/".
        String baseUrl = url + "/api/";

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("version", AppUtils.getVersionName());
        httpHeaders.put("SourceCode", "SOURCE_CODE_PLACEHOLDER");
        HttpParams httpParams = new HttpParams();
        httpParams.put("SourceCode", "SOURCE_CODE_PLACEHOLDER");
        httpParams.put("DeviceToken", AppUtils.getDeviceToken());

        // Timeouts are in milliseconds, so each one is 60 seconds.
        ApiClient.getInstance()
                .debug("RxEasyHttp", true)
                .setReadTimeout(60 * 1000)
                .setWriteTimeout(60 * 1000)
                .setConnectTimeout(60 * 1000)
                .setRetryCount(0)
                .setRetryDelay(500)
                .setRetryIncreaseDelay(500).setBaseUrl(baseUrl)
                .addCommonHeaders(httpHeaders)
                .addCommonParams(httpParams)
                .addCallback(new HttpCallback()).setCertificates();
    }
}
