/*
 * Routes a URL tapped for one region's performance entry. A null bean, a missing stored token or
 * an empty URL stop routing with false. Three fixed address patterns open the apply-card home,
 * user analysis or target task screens using the bean's region id. Any other URL opens in
 * WebViewActivity with the province text as title, the region id as dataId, and hideTitle set;
 * when either time is set, a start and end time are appended as well.
 */
package app.route;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.bean.admin.AreaPerformanceBean;
import com.elvevex.cybclerk.ui.admin.ApplyCardHomeActivity;
import com.elvevex.cybclerk.ui.admin.UserAnalysisActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.targettask.TargetTaskActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.regex.Pattern;

/**
 * URL地址路由
 */

public class AreaUrlRouter {

    private FragmentActivity activity;

    public AreaUrlRouter(FragmentActivity activity) {
        this.activity = activity;
        // The token is read once here, and route rechecks AppUtils.getToken() before opening each
        // matched screen.
        token = AppUtils.getToken();
    }

    String token;
    /**
     * URL 匹配
     *
     * @param bean 区域业绩对象
     * @param url  目标URL
     * @return 是否已处理 bean为空、未登录、URL为空或当前已在WebViewActivity中时返回 false，其余情况返回 true
     */
    public boolean route(AreaPerformanceBean bean, String url) {
        // The bean is checked first, so a null bean returns false without sending the user to
        // login, even when no token is stored.
        if (bean == null) return false;
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startClearTask(activity);
            return false;
        }
        if (TextUtils.isEmpty(url)) return false;
        String _token = AppUtils.getToken();
        // Each pattern must match the whole URL, and only http or https is accepted before the
        // fixed host and path.
        if (Pattern.matches("^(http|https)://portal.example/api/apply_cyb_card$", url)) { // 申请卡
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ApplyCardHomeActivity.start(activity, bean.getRegionId(), bean.getProvinceText(), 1101);
            }
            return true;
        } else if (Pattern.matches("^(http|https)://portal.example/api/user_analysis$", url)) { // 用户分析
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                UserAnalysisActivity.start(activity, bean.getRegionId(), bean.getProvinceText());
            }
            return true;
        } else if (Pattern.matches("^(http|https)://portal.example/api/target_task$", url)) { // 目标任务
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                TargetTaskActivity.start(activity, bean.getRegionId(), 1101);
            }
            return true;
        } else
        if (activity instanceof WebViewActivity) {
            return false;
        } else {
            String url1;
            if (url.contains("?")) {
                // For example, a?x=1 with region 7 becomes a?x=1&title=<province
                // text>&dataId=7&hideTitle=1. Without a "?", the first parameter starts the query
                // instead.
                url1 = url + "&title=" + bean.getProvinceText() + "&dataId=" + bean.getRegionId() + "&hideTitle=1";
            } else {
                url1 = url + "?title=" + bean.getProvinceText() + "&dataId=" + bean.getRegionId() + "&hideTitle=1";
            }

            // Both time parameters are added when either time is non-empty, and a null side
            // becomes empty. For example, start time S with a null end adds &startTime=S&endTime=.
            if (!TextUtils.isEmpty(bean.getStartTime()) || !TextUtils.isEmpty(bean.getEndTime())) {
                url1 = url1 + "&startTime=" + (bean.getStartTime() == null ? "" : bean.getStartTime())
                        + "&endTime=" + (bean.getEndTime() == null ? "" : bean.getEndTime());
            }
            WebViewActivity.startWithUrlFrom(activity, url1, 1001);
            return true;
        }
    }


}
