package request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SysApplication;
import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import java.io.IOException;
import java.util.Map;

import app.http2.RetryFunction;
import callback.HttpCallback;
import httpclient.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * One backend call: a POST to url (relative to ApiClient's base URL, or absolute) whose body is a
 * JSON object holding the common params of ApiClient and then this request's params. The answer
 * is read as a ResultBean and handed to the HttpCallback on the main thread: state 1 to
 * onSuccess, any other state to onFailure(state, msg), and no usable answer to onError.
 */
public class HttpRequest {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String url;
    private final JSONObject params = new JSONObject(true);

    public HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    /**
     * Adds params: a Map, a JSONObject or a bean, whose keys and values go into the JSON body as
     * they are (nested maps and beans become nested objects).
     */
    public HttpRequest params(Object params) {
        if (params != null) {
            Object json = JSON.toJSON(params);
            if (json instanceof Map) {
                this.params.putAll((Map<String, Object>) json);
            }
        }
        return this;
    }

    /** Same as params. */
    public HttpRequest setParams(Object params) {
        return params(params);
    }

    public String getUrl() {
        return url;
    }

    /** The JSON text of the body: common params, then this request's params. */
    public String body() {
        JSONObject body = new JSONObject(true);
        body.putAll(ApiClient.getInstance().getCommonParams());
        body.putAll(params);
        return body.toJSONString();
    }

    /**
     * Sends the request; the returned Disposable cancels it.
     */
    public Disposable execute(final HttpCallback callback) {
        final ApiClient client = ApiClient.getInstance();
        final boolean[] delivered = new boolean[1];
        client.log("body " + body());
        return client.getApi()
                .postJson(url, RequestBody.create(JSON_TYPE, body()))
                .map(ResponseBody::string)
                .retryWhen(new RetryFunction(client.getRetryCount(), client.getRetryDelay(), client.getRetryIncreaseDelay()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    client.log("answer " + text);
                    ResultBean result = null;
                    try {
                        result = JSON.parseObject(text, ResultBean.class);
                    } catch (RuntimeException ignored) {
                        // handled below as an unreadable answer
                    }
                    delivered[0] = true;
                    if (result == null) {
                        error(callback, HttpCallback.ERROR_PARSE, "数据解析失败");
                    } else if (result.getState() == ResultBean.STATE_SUCCESS) {
                        callback.onSuccess(result);
                        for (HttpCallback global : client.getCallbacks()) {
                            global.onSuccess(result);
                        }
                    } else {
                        callback.onFailure(result.getState(), result.getMsg());
                        for (HttpCallback global : client.getCallbacks()) {
                            global.onFailure(result.getState(), result.getMsg());
                        }
                    }
                }, throwable -> {
                    if (delivered[0]) {
                        // the callback itself threw; its answer was already delivered
                        client.log("callback failed: " + throwable);
                        return;
                    }
                    client.log("failed: " + throwable);
                    if (throwable instanceof HttpException) {
                        int code = ((HttpException) throwable).code();
                        String msg = code == 404
                                ? SysApplication.getInstance().getString(R.string.string_request_not_found)
                                : "服务器错误(" + code + ")";
                        error(callback, code, msg);
                    } else if (throwable instanceof IOException) {
                        error(callback, HttpCallback.ERROR_NETWORK, "网络连接失败，请检查网络");
                    } else {
                        error(callback, HttpCallback.ERROR_PARSE, "数据解析失败");
                    }
                });
    }

    /** Same as execute. */
    public Disposable enqueue(HttpCallback callback) {
        return execute(callback);
    }

    /** Same as execute. */
    public Disposable subscribe(HttpCallback callback) {
        return execute(callback);
    }

    /** Same as execute. */
    public Disposable request(HttpCallback callback) {
        return execute(callback);
    }

    private static void error(HttpCallback callback, int code, String msg) {
        callback.onError(code, msg);
        for (HttpCallback global : ApiClient.getInstance().getCallbacks()) {
            global.onError(code, msg);
        }
    }
}
