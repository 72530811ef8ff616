/*
 * Reports the new praise count and state, or an error string on failure.
 */
package social;

public interface PraiseListener {
    void onPraiseChanged(int count, boolean hasPraise);
    void onPraiseFailed(String error);
}
