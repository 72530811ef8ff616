package mvp;

import java.util.List;

import base.BaseView;

/**
 * View of a paged list screen, driven by BaseRecycleViewPresenter. The list screens name some
 * callbacks differently (BaseRecycleViewFragment: showStatus, showMessage2, showErrorMessage;
 * BaseRecycleViewActivity: onErrorCode, onToast, onErrorMessage), so the fragment names forward
 * to the activity names by default and each screen overrides the names it uses.
 */
public interface ListDataView extends BaseView {

    /**
     * Delivers one page: isRefresh replaces the list, otherwise newData is appended; hasMore
     * tells whether another page may follow.
     */
    void onDataLoaded(boolean isRefresh, List<?> newData, boolean hasMore);

    /**
     * Clears the list and shows the empty view (true) or the retry view (false).
     */
    void showEmptyState(boolean empty);

    /** Total number of records of the list, as the server counts them. */
    default void showStatus(int totalCount) {
        onErrorCode(totalCount);
    }

    /** Extra text (HTML) the server sends with the page. */
    default void showMessage2(String content) {
        onToast(content);
    }

    /** The message of a failed first-page request. */
    default void showErrorMessage(String message) {
        onErrorMessage(message);
    }

    /** Activity name of showStatus: the total number of records. */
    default void onErrorCode(int totalCount) {
    }

    /** Activity name of showMessage2: the extra text of the page. */
    default void onToast(String content) {
    }

    /** Activity name of showErrorMessage: the message of a failed request. */
    default void onErrorMessage(String message) {
    }
}
