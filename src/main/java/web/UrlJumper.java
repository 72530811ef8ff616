/*
 * Maps a url or an otherValue keyword to a native screen, to a finish of the current activity, or
 * to a web page. openUrl and the JavaScript bridge both lead into handleUrl, which stops at the
 * first branch that matches. Branch order is therefore the priority: url patterns and keyword
 * checks are interleaved, and a url that matches an earlier pattern wins over a later keyword. The
 * return value tells the caller whether the jump was handled here (true) or whether the current
 * page should load the url itself (false).
 */
package web;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.ui.activate.ActivateClassifyActivity;
import com.elvevex.cybclerk.ui.activate.ActivateRecordActivity;
import com.elvevex.cybclerk.ui.activate.ActivateWaySelectActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.enquiry.EnquiryWaySelectActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.MessageCenterActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.MaterialClassifyActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseMainActivity;
import com.elvevex.cybclerk.ui.purchase.PurchaseRecordActivity;
import com.elvevex.cybclerk.ui.purchase.StockOutRecordActivity;
import com.elvevex.cybclerk.ui.setting.SettingActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.regex.Pattern;

/**
 * 根据url或otherValue跳转到对应页面
 */
public class UrlJumper {

    private FragmentActivity activity;
    /**
     * Captured once at construction; handleUrl refuses all routing while it is empty.
     */
    String token;

    public UrlJumper(FragmentActivity activity) {
        this.activity = activity;
        this.token = AppUtils.getToken();
    }

    /**
     * 跳转
     *
     * @return false表示由当前网页自行加载
     */
    public boolean openUrl(String url, String otherValue) {
        // Plain navigation without params. An unmatched url opens a new web view only when the
        // host is not already one.
        return handleUrl(url, otherValue, null, false);
    }

    /**
     * params reaches only the purchase record and stock-out record screens. isJavaScipt forces an
     * unmatched url into a new web view.
     */
    public boolean handleUrl(String url, String otherValue, String params, boolean isJavaScipt) {
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startClearTask(activity);
            return false;
        }
        // Either a url or a keyword is enough; when both are empty nothing opens.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(otherValue)) {
            return false;
        }
        // Null becomes empty so that Pattern.matches, which rejects a null input, can still run
        // when only otherValue was given.
        if (url == null) {
            url = "";
        }
        boolean isNewWeb = false;
        // Shadows the field with a fresh read, so each branch checks the token as it is now.
        String token = AppUtils.getToken();
        //激活
        if (Pattern.matches("^(http|https)://portal.example/api/card_activate$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ActivateWaySelectActivity.start(activity);
            }
            //激活记录
        } else if (Pattern.matches("^(http|https)://portal.example/api/card_sell_record$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ActivateRecordActivity.start(activity);
            }
        } else if (Pattern.matches("^(http|https)://portal.example/api/card_sell_record_v2$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                ActivateClassifyActivity.start(activity);
            }
            //消息
        } else if (Pattern.matches("^(http|https)://portal.example/api/message_center$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                MessageCenterActivity.start(activity);
            }
            //设置
        } else if (Pattern.matches("^(http|https)://portal.example/api/setting$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                SettingActivity.start(activity);
            }
            //学习资料
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^learning_material$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                WebViewActivity.startWithUrlFrom(activity, url, 1003);
            }
            //宣传物料
        } else if (Pattern.matches("^(http|https)://portal.example/api/publicity_material$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                MaterialClassifyActivity.start(activity);
            }
            //询单
        } else if (Pattern.matches("^(http|https)://portal.example/api/enquiry$", url)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                EnquiryWaySelectActivity.start(activity);
            }
            //finish会关闭本页面
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^finish_activity$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                // Closes the calling activity and still returns true.
                activity.finish();
            }
            //管理后台
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^admin_activity$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                AdminMainActivity.start(activity);
            }
            //采购库存
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^purchase_inventory$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                PurchaseMainActivity.start(activity);
            }
            //采购记录
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^purchase_stock_record$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                // params is null here when the call came through openUrl.
                PurchaseRecordActivity.startWithParams(activity, params);
            }
            //出库记录
        } else if (!TextUtils.isEmpty(otherValue) && Pattern.matches("^stock_out_record$", otherValue)) {
            if (TextUtils.isEmpty(token)) {
                LoginActivity.startClearTask(activity);
            } else {
                StockOutRecordActivity.startWithParams(activity, params);
            }
        } else {
            // Calls from JavaScript never return false here, so the page never loads the url in
            // place.
            if (isJavaScipt) {
                //js跳转总是新的窗口打开
                WebViewActivity.startWithUrl(activity, url);
            } else {
                // This is the only case that yields false: the caller's web view should load the
                // url itself.
                if (!(activity instanceof WebViewActivity)) {
                    WebViewActivity.startWithUrl(activity, url);
                } else {
                    //新网页请求
                    isNewWeb = true;
                }
            }
        }
        //处理跳转
        return !isNewWeb;
    }
}
