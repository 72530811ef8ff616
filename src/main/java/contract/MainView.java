package contract;

import base.BaseView;
import com.elvevex.cybclerk.bean.main.AccountLockBean;
import java.util.List;

/**
 * View of MainPresenter (the screen hosting the home tabs).
 */
public interface MainView extends BaseView {
    /** Opens the page that clears this account lock. */
    void openAccountLockPage(AccountLockBean accountLockBean);

    /** The account locks were checked; shows the tabs. */
    void showTabLayout(List<AccountLockBean> accountLocks);

    /** Shows the unread message count. */
    void updateUnread(int unread);
}
