// Stand-in for RxEasyHttp's com.zhouyou.http.exception.ServerException (library not served; the
// app names it h6.b_2): written from its caller app/http2/ApiResultFunction.
package com.zhouyou.http.exception;

/**
 * Thrown when the server answered, but its result code says the request failed.
 */
public class ServerException extends RuntimeException {
    private final int errCode;

    /**
     * @param errCode the server's result code
     * @param message the server's message
     */
    public ServerException(int errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
