package contract;

import com.elvevex.cybclerk.bean.main.AccountLockBean;
import java.util.List;

/**
 * Answer of MainModel.getAccountLock.
 */
public interface AccountLockView {
    /** The account locks the clerk still has to clear. */
    void showAccountLocks(List<AccountLockBean> accountLocks);

    /** The request failed. */
    void showError(String result);
}
