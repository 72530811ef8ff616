/*
 * Maps a material link to the screen that shows it. Each known material link opens its own
 * activity, other http links open in the web view, and the returned boolean tells the caller
 * whether the link was handled. A login check runs twice: once against the token read when the
 * handler was built, and once against the token read at call time.
 */
package com.elvevex.cybclerk.ui.publicity.utils;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.main.WebViewActivity;
import com.elvevex.cybclerk.ui.publicity.DocMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.HtmlMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.ImageMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.PrintingMaterialActivity;
import com.elvevex.cybclerk.ui.publicity.VideoMaterialActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import java.util.regex.Pattern;

public class MaterialUrlHandler {

    private FragmentActivity activity;
    String token;

    public MaterialUrlHandler(FragmentActivity activity) {
        this.activity = activity;
        // The token is read once here, so the first check in handleUrl reflects the session as it
        // was when the handler was created.
        this.token = AppUtils.getToken();
    }

    /**
     * 根据链接跳转到对应的资料页面
     */
    public boolean handleUrl(int thematicFromList, String linkUrl) {
        if (TextUtils.isEmpty(token)) {
            LoginActivity.startClearTask(activity);
            return false;
        }
        if (TextUtils.isEmpty(linkUrl)) {
            return false;
        }
        String currentToken = AppUtils.getToken();
        // Each pattern is anchored, so the whole link must match. A link with an added query
        // string or a trailing slash falls through to the later branches.
        if (Pattern.matches("^https://portal.example/api/printing_material$", linkUrl)) {
            if (TextUtils.isEmpty(currentToken)) {
                LoginActivity.startClearTask(activity);
            } else {
                PrintingMaterialActivity.start(activity);
            }
        } else if (Pattern.matches("^https://portal.example/api/html_material$", linkUrl)) {
            if (TextUtils.isEmpty(currentToken)) {
                LoginActivity.startClearTask(activity);
            } else {
                // Only the html material screen receives thematicFromList.
                HtmlMaterialActivity.start(activity, thematicFromList);
            }
        } else if (Pattern.matches("^https://portal.example/api/image_material$", linkUrl)) {
            if (TextUtils.isEmpty(currentToken)) {
                LoginActivity.startClearTask(activity);
            } else {
                ImageMaterialActivity.start(activity);
            }
        } else if (Pattern.matches("^https://portal.example/api/doc_material$", linkUrl)) {
            if (TextUtils.isEmpty(currentToken)) {
                LoginActivity.startClearTask(activity);
            } else {
                DocMaterialActivity.start(activity);
            }
        } else if (Pattern.matches("^https://portal.example/api/video_material$", linkUrl)) {
            if (TextUtils.isEmpty(currentToken)) {
                LoginActivity.startClearTask(activity);
            } else {
                VideoMaterialActivity.start(activity);
            }
        } else if(activity instanceof WebViewActivity){
            return false;
        }else if (linkUrl.startsWith("http")) {
            WebViewActivity.startWithUrl(activity, linkUrl);
        }
        // Also reached when nothing was opened. For example, a link such as mailto:x from a
        // non-web activity returns true.
        return true;
    }
}
