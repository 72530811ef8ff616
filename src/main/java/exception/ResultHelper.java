package exception;

/**
 * Why a download or other request failed; getMessage is the text shown to the user.
 */
public class ResultHelper extends Exception {

    public ResultHelper(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }

    public ResultHelper(String message) {
        super(message);
    }
}
