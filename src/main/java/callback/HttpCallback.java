package callback;

import com.elvevex.cybclerk.networkutils.bean.ResultBean;

/**
 * Receives the answer of one request made through request.HttpRequest. onSuccess gets answers
 * whose state is 1; onFailure gets the server's state and msg of any other answer; onError gets
 * failures where no usable answer came (network, HTTP status, unreadable body). A subclass
 * overrides the methods it needs: when it overrides only one of onFailure and onError, that one
 * receives both kinds of failure.
 */
public class HttpCallback {

    /** Code of onError when the server could not be reached. */
    public static final int ERROR_NETWORK = -1;
    /** Code of onError when the answer was not a ResultBean. */
    public static final int ERROR_PARSE = -2;

    /** Set while one failure method hands the failure on to the other, so they do not loop. */
    private boolean relaying;

    /**
     * The answer's state was 1.
     */
    public void onSuccess(ResultBean result) {
    }

    /**
     * The server answered with a state other than 1; code is that state, msg its message.
     */
    public void onFailure(int code, String msg) {
        if (!relaying) {
            relaying = true;
            try {
                onError(code, msg);
            } finally {
                relaying = false;
            }
        }
    }

    /**
     * No usable answer: code is ERROR_NETWORK, ERROR_PARSE or the HTTP status.
     */
    public void onError(int code, String msg) {
        if (!relaying) {
            relaying = true;
            try {
                onFailure(code, msg);
            } finally {
                relaying = false;
            }
        }
    }
}
