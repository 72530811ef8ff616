/*
 * Maps a tapped URL to a screen. If no login token was stored when the router was built, the user
 * is sent to login. Three fixed address patterns open the shopping cart, apply-card record or
 * deliver record screens with the given id and name. Any other URL opens in WebViewActivity with
 * dataId and hideTitle appended. The token is read once in the constructor and again on each call,
 * and the per-pattern check uses the fresh value.
 */
package app.route;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.ui.admin.ApplyCardRecordActivity;
import com.elvevex.cybclerk.ui.admin.DeliverRecordActivity;
import com.elvevex.cybclerk.ui.admin.ShoppingCartActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.regex.Pattern;

/**
 * URL地址路由
 */

public class ApplyUrlRouter {

    private FragmentActivity activity;
    public ApplyUrlRouter(FragmentActivity activity) {
        this.activity = activity;
        // The token is read once here, but route rechecks AppUtils.getToken() before opening each
        // matched screen, so a logout after construction still leads to login.
        token = AppUtils.getToken();
    }

    String token;

    /**
     * URL 匹配
     *
     * @param id   数据ID
     * @param name 名称
     * @param url  目标URL
     * @return 是否已处理 未登录、URL为空或当前已在WebViewActivity中时返回 false，其余情况返回 true
     */
    public boolean route(int id,String name, String url) {
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startClearTask(activity);
            return false;
        }
        if (TextUtils.isEmpty(url)) return false;
        String _token = AppUtils.getToken();
        // Pattern.matches needs the whole URL to match, so the same address with a query string
        // falls through to the web view branch.
        if (Pattern.matches("^(http|https)://portal.example/api/apply_card$", url)) { // 申请卡
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ShoppingCartActivity.start(activity);
            }
            return true;
        } else if (Pattern.matches("^(http|https)://portal.example/api/apply_record$", url)) { // 申请记录
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ApplyCardRecordActivity.startDetail(activity, id, name);
            }
            return true;
        } else if (Pattern.matches("^(http|https)://portal.example/api/deliver_record$", url)) { // 配送记录
            if (TextUtils.isEmpty(_token)) {
                LoginActivity.startClearTask(activity);
            } else {
                DeliverRecordActivity.startWithName(activity, id, name, 3001);
            }
            return true;
        } else
        if (activity instanceof WebViewActivity) {
            // Inside WebViewActivity, an unmatched URL returns false instead of opening another
            // WebViewActivity on top of it.
            return false;
        } else {
            String url1;
            if (url.contains("?")) {
                // For example, URL a?x=1 with id 5 becomes a?x=1&dataId=5&hideTitle=1.
                url1 = url +  "&dataId=" + id  +  "&hideTitle=1";
            } else {
                url1 = url + "?" + "&dataId=" + id  +  "&hideTitle=1";
            }
            WebViewActivity.startWithUrlFrom(activity, url1, 1001);
            return true;
        }
    }


}
