// Stand-in for RxEasyHttp's com.zhouyou.http.model.ApiResult (library not served): written from
// the app's callers (app/http2/GsonResponseConverter, ApiResultFunction).
package com.zhouyou.http.model;

/**
 * The envelope of a server answer: a result code, a message and the payload. Gson fills it by
 * field name ("code", "msg", "data"); a code of 0 means success.
 *
 * @param <T> the payload type
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * @return true when the code says the request succeeded (0)
     */
    public boolean isOk() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
