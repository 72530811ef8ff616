package client;

import com.elvevex.cybclerk.utils.LogUtils;

import net.rentarex.RequestConfig;
import net.rentarex.UpdateInfo;

import java.io.IOException;
import java.util.Map;

import callback.ResponseConverter;
import callback.TaskCallback;
import httpclient.ApiClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import updater.ApiErrorHandler;
import updater.ResultAdapter;

/**
 * Runs the app's update check: execute(config) describes the request, the with* calls add the
 * converter, error handler and result adapter, and withCallback sends it. A POST sends the
 * config's params form-encoded, a GET as query params; the config's headers go along. The body
 * of the answer is handed to the converter, and its UpdateInfo to the adapter.
 */
public class HttpClient {

    private static volatile HttpClient instance;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public Task execute(RequestConfig config) {
        return new Task(config);
    }

    /**
     * One check being set up.
     */
    public static class Task {
        private final RequestConfig config;
        private ResponseConverter converter;
        private Class<?> resultType;
        private ApiErrorHandler errorHandler = new ApiErrorHandler();
        private ResultAdapter adapter = new ResultAdapter();

        Task(RequestConfig config) {
            this.config = config;
        }

        public Task withConverter(ResponseConverter converter) {
            this.converter = converter;
            return this;
        }

        /** Type of the answer (a type token such as updater.ResultBeanType). */
        public Task withResultType(Class<?> resultType) {
            this.resultType = resultType;
            return this;
        }

        public Task withErrorHandler(ApiErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Task withAdapter(ResultAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Sends the request in the background and returns the call, which can be cancelled.
         */
        public Call withCallback(final TaskCallback callback) {
            Request.Builder builder = new Request.Builder();
            Map<String, String> params = config.getParams();
            if ("POST".equalsIgnoreCase(config.getMethod())) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
                }
                builder.url(config.getUrl()).post(form.build());
            } else {
                HttpUrl.Builder url = HttpUrl.get(config.getUrl()).newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
                builder.url(url.build()).get();
            }
            for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            Call call = ApiClient.getInstance().getOkHttpClient().newCall(builder.build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    errorHandler.handle(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        String body = response.body() == null ? "" : response.body().string();
                        UpdateInfo info = converter == null ? null : converter.convert(body);
                        if (adapter.isUpdateOffered(info, callback)) {
                            LogUtils.log("update offered: " + info);
                        }
                    } catch (Exception e) {
                        errorHandler.handle(e);
                    } finally {
                        response.close();
                    }
                }
            });
            return call;
        }
    }
}
