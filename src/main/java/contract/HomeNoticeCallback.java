package contract;

import com.elvevex.cybclerk.bean.login.PerformanceBean;

/**
 * Answer of HomeModel.getMyPerformance.
 */
public interface HomeNoticeCallback {
    /** The clerk's sales figures. */
    void showPerformance(PerformanceBean performanceBean);

    /** The request failed. */
    void showErrorWithCode(int errCode, String errMsg);
}
