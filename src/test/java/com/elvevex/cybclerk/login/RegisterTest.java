/*
 * Tests RegisterActivity. A clerk is registered through the login screen's entry, and the test
 * checks that the clerk can later log in with the same phone. It also checks the order of the
 * form's own checks before the server's rules apply. The pickers are shared helpers, and
 * WeChatLoginTest reuses `field` and `pickArea`. `pickIntent` finds the list dialog that appears
 * after the intent field is tapped. `pickArea` follows the chain of ProvinceActivity screens, each
 * started by the one before. Both end in `clickRow`, which lays out a RecyclerView and taps the
 * row whose subtree shows the given text.
 */
package com.elvevex.cybclerk.login;

import static com.elvevex.cybclerk.login.LoginTest.click;
import static com.elvevex.cybclerk.login.LoginTest.server;
import static com.elvevex.cybclerk.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.ui.login.ProvinceActivity;
import com.elvevex.cybclerk.ui.login.RegisterActivity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.utils.AppUtils;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.elvevex.cybclerk.view.ListDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;

/** Registering as a clerk from the login screen's register entry, with the area picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class RegisterTest {

    /**
     * The phone the first test registers and logs in with, and that the second test enters before
     * switching to an existing clerk's phone.
     */
    private static final String PHONE = "13900000009";

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void aNewClerkRegistersGoesHomeAndCanLogInAfterwards() {
        LoginActivity login = LoginTest.open();
        click(login, R.id.tv_register);
        // The intent the login screen started is built into the register screen, so it opens as it
        // would from that entry.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        field(register, R.id.htv_mobile).setText(PHONE);
        // The code field's own button asks for an SMS code, and the test waits until the stub
        // store holds a code for this phone.
        field(register, R.id.htv_auth_code).getButton().performClick();
        Await.until(() -> server().store.smsCodes.containsKey(PHONE));
        field(register, R.id.htv_auth_code).setText(server().store.smsCodes.get(PHONE));
        field(register, R.id.htv_name).setText("周店员");

        pickIntent(register, "个人店员");
        assertEquals("个人店员", field(register, R.id.htv_register_intent).getText());

        // One name per level: province, city, district.
        pickArea(register, "上海市", "上海市", "徐汇区");
        assertEquals("上海市 上海市 徐汇区", field(register, R.id.htv_province).getText());

        click(register, R.id.btn_submit);
        Await.until(AppUtils::isLoggedIn);
        // The record the stub server saved carries the name from the form and values that come
        // from the two pickers.
        JSONObject clerk = server().store.find("clerks", "PhoneNumber", PHONE);
        assertEquals("周店员", clerk.getString("UserName"));
        assertEquals(310104, clerk.getIntValue("RegionId"));
        assertEquals(1, clerk.getIntValue("SelectValue"));
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // logged out, the new clerk logs in with a new code
        AppUtils.clearLoginInfo();
        // After the login data has been cleared, a new login screen shows that the registered
        // phone can get a code and log in.
        LoginActivity again = LoginTest.open();
        type(again, R.id.et_mobile, PHONE);
        click(again, R.id.btn_get_auth_code);
        Await.until(() -> server().store.smsCodes.containsKey(PHONE));
        type(again, R.id.et_auth_code, server().store.smsCodes.get(PHONE));
        ((CheckBox) again.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        click(again, R.id.btn_submit);
        Await.until(AppUtils::isLoggedIn);
        // The new session is for the same clerk record that registration created.
        assertEquals(clerk, server().store.sessions.get(AppUtils.getToken()));
    }

    @Test
    public void theFormChecksComeFirstThenTheServersRules() {
        // Built directly, without the login screen's intent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        field(register, R.id.htv_mobile).setText(PHONE);
        click(register, R.id.btn_submit);
        // The code check comes before the others: only the phone has been filled in at this point.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        field(register, R.id.htv_auth_code).setText("123456");
        click(register, R.id.btn_submit);
        // This prompt appears while the name and intent are still empty, so neither is checked
        // before the area.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // The form checks sent nothing to the server.
        assertNull(server().last("AppCardDetail/RegClerkV3"));

        // a phone that is registered already
        field(register, R.id.htv_mobile).setText(SignIn.CLERK);
        field(register, R.id.htv_auth_code).getButton().performClick();
        Await.until(() -> server().store.smsCodes.containsKey(SignIn.CLERK));
        field(register, R.id.htv_auth_code).setText(server().store.smsCodes.get(SignIn.CLERK));
        field(register, R.id.htv_name).setText("王店员");
        pickIntent(register, "个人店员");
        pickArea(register, "北京市", "北京市", "东城区");
        click(register, R.id.btn_submit);
        // Every form check now passes, and the server's rejection of the already-registered phone
        // shows as a toast, with no login stored.
        Await.until(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", AppUtils.getToken());
    }

    /** Opens the register intents (GetRegPlan) and picks one in their list dialog. */
    static void pickIntent(RegisterActivity register, String text) {
        field(register, R.id.htv_register_intent).performClick();
        // A one-element array lets the wait lambda hand the found dialog back out.
        Dialog[] shown = new Dialog[1];
        Await.until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Keeps the last showing ListDialog among all dialogs shown so far; dialogs of
                // other types, or ones already closed, leave the slot unchanged.
                shown[0] = dialog instanceof ListDialog && dialog.isShowing() ? dialog : shown[0];
            }
            return shown[0] != null;
        });
        clickRow(shown[0], R.id.recycler_view, text);
    }

    static HorizontalTextView field(Activity activity, int id) {
        // The generic `findViewById` return type is inferred as HorizontalTextView, so a view of
        // another type fails here with a ClassCastException.
        return activity.findViewById(id);
    }

    /** Opens the area picker from the screen's area field and picks one row on each of its three levels. */
    static void pickArea(Activity screen, String... names) {
        field(screen, R.id.htv_province).performClick();
        // Each level is started by the previous screen, so `from` moves down the chain to read the
        // next started intent.
        Activity from = screen;
        for (String name : names) {
            ProvinceActivity level = Robolectric.buildActivity(ProvinceActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            clickRow(level, R.id.rv_list, name);
            from = level;
        }
        // Only the last level is checked: after the final pick it is expected to be finishing.
        assertTrue(from.isFinishing());
    }

    /** Taps the row of the list that shows the text, once the list has it. */
    static void clickRow(Object window, int listId, String text) {
        // Only an Activity or a Dialog works; any other object fails with a ClassCastException.
        RecyclerView list = window instanceof Activity ? ((Activity) window).findViewById(listId)
                : ((Dialog) window).findViewById(listId);
        // The rows load asynchronously, so the test waits until the adapter exists and has at
        // least one item.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An explicit measure and layout at 720 by 2000 px makes the list bind child views for the
        // rows that fit. A row below that height has no child and ends in the AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                // Runs the work the tap posted to the main looper before the caller continues.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Searches the view tree depth first and returns true at the first TextView whose text equals
     * the given text exactly; views that are neither TextViews nor ViewGroups never match.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
