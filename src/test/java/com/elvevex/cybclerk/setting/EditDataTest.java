/*
 * Covers editing the clerk's nickname and job through EditDataActivity. That screen is reached
 * either from the settings tab's rows or from SettingActivity, opened by the setting URL. Each
 * case types into the edit row and taps save. It then checks the value the opener shows and the
 * UpdateUserInfo request the stub server received, or, for blank input, the toast and the absence
 * of any request.
 */
package com.elvevex.cybclerk.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.setting.EditDataActivity;
import com.elvevex.cybclerk.ui.setting.SettingActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import start.StubbedApplication;
import stubserver.StubServer;
import web.UrlJumper;

/** The clerk's name and job are changed from the settings screens and show there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class EditDataTest {

    @Before
    public void setUp() {
        Screens.signIn(SignIn.CLERK);
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void newNameShowsOnTheSettingsTab() {
        View tab = Screens.settingTab().getView();
        Screens.click(tab.findViewById(R.id.htvName));
        // Screens.next builds the activity from the Intent the tab just started, so whatever
        // extras the tab passed reach the edit screen.
        EditDataActivity edit = Screens.next(EditDataActivity.class);
        ((HorizontalTextView) edit.findViewById(R.id.htv_edit_data)).getEditText().setText(" 王小明 ");
        // Saving with click also idles the main looper, so the screen's handling of the tap has
        // run before the next step.
        Screens.click(edit.findViewById(R.id.btn_submit_save));

        HorizontalTextView name = tab.findViewById(R.id.htvName);
        // The name was typed with spaces around it; both the tab and the Nick sent must show it
        // trimmed.
        Await.until(() -> "王小明".equals(name.getText()));
        assertEquals("王小明", StubbedApplication.server().last("AppSysUser/UpdateUserInfo").str("Nick"));
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void newJobShowsOnTheSettingScreen() {
        // Opens SettingActivity the way a web page would, through UrlJumper's setting route, from
        // a bare FragmentActivity host.
        new UrlJumper(Robolectric.buildActivity(FragmentActivity.class).setup().get())
                .openUrl("http://portal.example/api/setting", null);
        SettingActivity setting = Screens.next(SettingActivity.class);
        Screens.click(setting.findViewById(R.id.htv_job));
        EditDataActivity edit = Screens.next(EditDataActivity.class);
        ((HorizontalTextView) edit.findViewById(R.id.htv_edit_data)).getEditText().setText("店长");
        Screens.click(edit.findViewById(R.id.btn_submit_save));

        HorizontalTextView job = setting.findViewById(R.id.htv_job);
        Await.until(() -> "店长".equals(job.getText()));
        StubServer.Request sent = StubbedApplication.server().last("AppSysUser/UpdateUserInfo");
        assertEquals("店长", sent.str("Duties"));
        // Editing only the job sends Nick as an empty string alongside Duties.
        assertEquals("", sent.str("Nick"));
    }

    @Test
    public void emptyValueShowsThePromptAndSendsNothing() {
        View tab = Screens.settingTab().getView();
        Screens.click(tab.findViewById(R.id.htvName));
        EditDataActivity name = Screens.next(EditDataActivity.class);
        ((HorizontalTextView) name.findViewById(R.id.htv_edit_data)).getEditText().setText("  ");
        // A value of spaces alone counts as empty and is refused on the screen.
        Screens.click(name.findViewById(R.id.btn_submit_save));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        Screens.click(tab.findViewById(R.id.htvJob));
        EditDataActivity job = Screens.next(EditDataActivity.class);
        // The job screen is saved with its row left untouched.
        Screens.click(job.findViewById(R.id.btn_submit_save));
        assertEquals("请输入职务", ShadowToast.getTextOfLatestToast());
        // Null from last means neither refused save reached the server.
        assertNull(StubbedApplication.server().last("AppSysUser/UpdateUserInfo"));
    }
}
