package contract;

/**
 * Answer of EditDataModel.updateNick: changing the clerk's nickname.
 */
public interface NickCallback {
    /** The nickname was saved. */
    void onNickUpdated();

    /** Saving failed; msg tells why. */
    void onNickError(String msg);
}
