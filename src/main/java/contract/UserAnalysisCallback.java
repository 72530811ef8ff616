package contract;

import com.elvevex.cybclerk.bean.admin.UserAnalysisBean;

/**
 * Answer of UserAnalysisModel.loadUserAnalysis.
 */
public interface UserAnalysisCallback {
    /** The analysis of the area. */
    void onAnalysisLoaded(UserAnalysisBean result);

    /** The request failed. */
    void onLoadFailed(String msg);
}
