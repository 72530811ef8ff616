/*
 * Routes a JSON payload's url either to a native screen or to a web page. openJsonUrl first
 * requires the login token captured at construction and then parses the payload. It matches the
 * url against fixed endpoint patterns to pick an activity, and otherwise opens a web view unless
 * the context already is one.
 */
package web;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.bean.admin.LogisticsCompanyBean;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.admin.LogisticsRecordActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.MessageCenterActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.regex.Pattern;

public class ContextUrlJumper {

    private Context context;
    String token;

    public ContextUrlJumper(Context context) {
        this.context = context;
        this.token = AppUtils.getToken();
    }

    /**
     * 打开json连接
     */
    public boolean openJsonUrl(String json) {
        // A missing token sends the user to login and reports the jump as not handled.
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startClearTask(context);
            return false;
        }
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        // The json must be a JSON object. Its url field picks the target, and the optional param
        // field carries data for the logistics screen.
        JSONObject object = JSONObject.parseObject(json);
        String url = object.getString("url");
        if(TextUtils.isEmpty(url)){
            return false;
        }
        String param = object.getString("param");
        // The token is read again here, so each branch checks the current token rather than the
        // one cached in the field.
        String token = AppUtils.getToken();
        boolean isNewWeb = false;
        //消息
        if (Pattern.matches("^(http|https)://portal.example/api/message_center$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(context);
            } else {
                MessageCenterActivity.start(context);
            }
            //进入后台
        } else if (Pattern.matches("^(http|https)://portal.example/api/manager_home$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(context);
            } else {
                AdminMainActivity.start(context);
            }
            //物流动态
        } else if (Pattern.matches("^(http|https)://portal.example/api/logistics_dynamic$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(context);
            } else {
                // With no param the logistics route opens nothing, but the method still returns
                // true.
                if (!TextUtils.isEmpty(param)) {
                    LogisticsCompanyBean cb = JSON.parseObject(param, LogisticsCompanyBean.class);
                    LogisticsRecordActivity.startRecord(context, cb);
                }
            }

        } else {
            // Inside a web view the method returns false, so the current page loads the url
            // itself; every other path returns true.
            if (!(context instanceof WebViewActivity)) {
                WebViewActivity.startWithUrl(context, url);
            } else {
                //新网页请求
                isNewWeb = true;
            }
        }

        //处理跳转
        return !isNewWeb;
    }
}
