/*
 * Reports the outcome of a delete action as a success message or error text.
 */
package social;

public interface DeleteListener {
    void onDeleteSuccess(String message);
    void onDeleteFailed(String error);
}
