package httpclient;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.utils.SpUtils;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.http.HttpApi;
import callback.HttpCallback;
import io.reactivex.disposables.Disposable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's HTTP client: one OkHttp client and one Retrofit HttpApi over the base URL, with the
 * common headers and params that app.http3.HttpManager configures at start. Every request also
 * carries the login token (AppUtils.getToken) in the "Token" header.
 * <p>
 * Host map: the SharedPreferences entry {@value #HOST_MAP_KEY} (file of SpUtils) may hold a JSON
 * object that maps a host name to another base, e.g. {"sysconf.core.primary.example":
 * "http://127.0.0.1:8080"}. A request for a mapped host is sent to that base instead (scheme, host,
 * port, and the base's path put before the request's path). It is unset in normal use.
 */
public class ApiClient {

    /** SharedPreferences key of the host map. */
    public static final String HOST_MAP_KEY = "host_map";
    /** Header that carries the login token. */
    public static final String TOKEN_HEADER = "Token";

    private static volatile ApiClient instance;
    private static Application application;

    private final List<HttpCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, String> commonHeaders = new LinkedHashMap<>();
    private final Map<String, String> commonParams = new LinkedHashMap<>();
    private String baseUrl;
    private long readTimeout = 60 * 1000;
    private long writeTimeout = 60 * 1000;
    private long connectTimeout = 60 * 1000;
    private int retryCount;
    private long retryDelay;
    private long retryIncreaseDelay;
    private boolean debug;
    private String debugTag = "ApiClient";

    private OkHttpClient okHttpClient;
    private HttpApi api;

    private ApiClient() {
    }

    /**
     * Remembers the application; call once before the first request.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels a request started through this client; a finished or null one is left alone.
     */
    public static void cancel(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Starts building the download of url (absolute, or relative to the base URL).
     */
    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    /**
     * Logs every request and answer under tag when debug is true.
     */
    public ApiClient debug(String tag, boolean debug) {
        this.debugTag = tag;
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Read timeout in milliseconds. */
    public synchronized ApiClient setReadTimeout(int millis) {
        this.readTimeout = millis;
        reset();
        return this;
    }

    /** Write timeout in milliseconds. */
    public synchronized ApiClient setWriteTimeout(int millis) {
        this.writeTimeout = millis;
        reset();
        return this;
    }

    /** Connect timeout in milliseconds. */
    public synchronized ApiClient setConnectTimeout(int millis) {
        this.connectTimeout = millis;
        reset();
        return this;
    }

    /** How often a request that failed to connect or timed out is tried again. */
    public ApiClient setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Wait before the first retry, in milliseconds. */
    public ApiClient setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    /** Extra wait added for each further retry, in milliseconds. */
    public ApiClient setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public long getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    /**
     * Base URL that relative request URLs are resolved against, e.g. domain + "/api/".
     */
    public synchronized ApiClient setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        reset();
        return this;
    }

    public String getBaseUrl() {
        if (baseUrl == null) {
            return AppUtils.getDomainName() + "/api/";
        }
        return baseUrl;
    }

    /** Headers sent with every request. */
    public ApiClient addCommonHeaders(HttpHeaders headers) {
        if (headers != null) {
            commonHeaders.putAll(headers.toMap());
        }
        return this;
    }

    /** Params put into the body of every request (a request's own params win). */
    public ApiClient addCommonParams(HttpParams params) {
        if (params != null) {
            commonParams.putAll(params.toMap());
        }
        return this;
    }

    public Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    /**
     * Adds a callback that is told of the outcome of every request, after the request's own.
     */
    public ApiClient addCallback(HttpCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        return this;
    }

    public List<HttpCallback> getCallbacks() {
        return callbacks;
    }

    /**
     * HTTPS uses the certificates the platform trusts; nothing is added.
     */
    public ApiClient setCertificates() {
        return this;
    }

    /**
     * The OkHttp client of all requests: the timeouts, the common headers, the token header and
     * the host map.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * The Retrofit API over the base URL.
     */
    public synchronized HttpApi getApi() {
        if (api == null) {
            String url = getBaseUrl();
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(getOkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApi.class);
        }
        return api;
    }

    /** Makes the next request build the client and API again from the current settings. */
    private void reset() {
        okHttpClient = null;
        api = null;
    }

    /**
     * Writes msg to the log when debug is on.
     */
    public void log(String msg) {
        if (debug) {
            Log.d(debugTag, msg);
        }
    }

    /**
     * Returns the base that the host map names for host, or null when it names none.
     */
    static String mappedBase(String host) {
        if (SysApplication.getInstance() == null) {
            return null;
        }
        String json = (String) SpUtils.get(HOST_MAP_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject map = JSON.parseObject(json);
        return map == null ? null : map.getString(host);
    }

    /**
     * Returns url sent to the base that the host map names for its host, or url unchanged.
     */
    public static HttpUrl rewrite(HttpUrl url) {
        String base = mappedBase(url.host());
        if (TextUtils.isEmpty(base)) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(base);
        if (target == null) {
            return url;
        }
        String prefix = target.encodedPath();
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }

    /**
     * Adds the common headers and the token, and applies the host map.
     */
    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder().url(rewrite(request.url()));
            for (Map.Entry<String, String> header : commonHeaders.entrySet()) {
                if (request.header(header.getKey()) == null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            String token = SysApplication.getInstance() == null ? null : AppUtils.getToken();
            if (!TextUtils.isEmpty(token) && request.header(TOKEN_HEADER) == null) {
                builder.header(TOKEN_HEADER, token);
            }
            Request sent = builder.build();
            log("--> " + sent.method() + " " + sent.url());
            Response response = chain.proceed(sent);
            log("<-- " + response.code() + " " + sent.url());
            return response;
        }
    }
}
