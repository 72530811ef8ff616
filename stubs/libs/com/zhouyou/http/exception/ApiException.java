// Stand-in for RxEasyHttp's com.zhouyou.http.exception.ApiException (library not served; the app
// names it h6.a_2): written from its callers in app/http2 (ApiResultFunction, ErrorResumeFunction,
// RetryFunction).
package com.zhouyou.http.exception;

import com.zhouyou.http.model.ApiResult;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

/**
 * A request failure reduced to one code and message. {@link #handleException(Throwable)} turns
 * any error of a request into one: a server-side failure keeps the server's code, the other
 * causes get one of the {@link ERROR} codes. RetryFunction retries {@link ERROR#NETWORK_ERROR}
 * and {@link ERROR#TIMEOUT_ERROR}.
 */
public class ApiException extends Exception {

    /** Codes for failures that did not come from the server's result code. */
    public static final class ERROR {
        /** Any cause not listed below. */
        public static final int UNKNOWN = 1000;
        /** The answer could not be parsed. */
        public static final int PARSE_ERROR = 1001;
        /** The server could not be reached. */
        public static final int NETWORK_ERROR = 1002;
        /** The server answered with an HTTP error status. */
        public static final int HTTP_ERROR = 1003;
        /** The secure connection failed. */
        public static final int SSL_ERROR = 1004;
        /** The request timed out. */
        public static final int TIMEOUT_ERROR = 1005;

        private ERROR() {
        }
    }

    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * @return true when the result is present and its code says success
     */
    public static boolean isOk(ApiResult apiResult) {
        return apiResult != null && apiResult.isOk();
    }

    /**
     * Turns a request error into an ApiException; an ApiException is returned as it is.
     *
     * @param e the error of the request
     * @return the error with its code
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            return new ApiException(se.getErrCode(), se.getMessage());
        }
        if (e instanceof retrofit2.HttpException) {
            retrofit2.HttpException he = (retrofit2.HttpException) e;
            return new ApiException(ERROR.HTTP_ERROR, "HTTP " + he.code() + " " + he.message());
        }
        if (e instanceof com.google.gson.JsonParseException
                || e instanceof org.json.JSONException
                || e instanceof com.alibaba.fastjson.JSONException) {
            return new ApiException(e, ERROR.PARSE_ERROR);
        }
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return new ApiException(e, ERROR.TIMEOUT_ERROR);
        }
        if (e instanceof SSLException) {
            return new ApiException(e, ERROR.SSL_ERROR);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof IOException) {
            return new ApiException(e, ERROR.NETWORK_ERROR);
        }
        return new ApiException(e, ERROR.UNKNOWN);
    }
}
