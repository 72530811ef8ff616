/*
 * Tests the admin switch on the home fragment for a region manager. The switch is shown once the
 * home data has loaded. Tapping it opens AdminMainV3Activity straight away when the stub data
 * lists one version. With the default stub data it shows a dialog of two versions, and the first
 * opens AdminMainActivity. The `adminSwitch` helper waits for the switch to become visible and
 * returns it.
 */
package com.elvevex.cybclerk.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.admin.AdminMainActivity;
import com.elvevex.cybclerk.ui.admin.AdminMainV3Activity;
import com.elvevex.cybclerk.ui.main.NewMainActivity;
import com.elvevex.cybclerk.ui.main.fragment.NewHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.StubbedApplication;

/** A region manager switches to the admin console: one version opens directly, several offer a list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class AdminSwitchTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    private static View adminSwitch(NewMainActivity main) {
        View home = Home.fragment(main, NewHomeFragment.class).getView();
        // The switch is hidden until the home data arrives, so the test waits for it to become
        // visible.
        Await.until(() -> home.findViewById(R.id.tvRequest).getVisibility() == View.VISIBLE);
        return home.findViewById(R.id.tvRequest);
    }

    @Test
    public void oneVersionOpensDirectly() {
        // Replaces one entry of the stub's version lists with a single version, so no choice is
        // offered.
        StubbedApplication.server().store.object("managerVersions").put("2", JSONArray.parseArray("[2]"));
        NewMainActivity main = Home.open(SignIn.MANAGER, null);
        adminSwitch(main).performClick();
        // Peeking leaves the intent in the queue, so the assertion can still take it.
        Await.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(AdminMainV3Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void severalVersionsOfferAList() {
        // The default stub data offers two versions, which the test asserts below.
        NewMainActivity main = Home.open(SignIn.MANAGER, null);
        adminSwitch(main).performClick();
        // Waits until the latest dialog is showing and has its list view, because the versions
        // arrive asynchronously.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView versions = choice.findViewById(R.id.recycler_view);
        assertEquals(2, versions.getAdapter().getItemCount());
        // Rows are bound after layout, so the test waits until the first one exists before tapping
        // it.
        Await.until(() -> versions.findViewHolderForAdapterPosition(0) != null);
        versions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first row starts the activity straight away, with no waiting needed.
        assertEquals(AdminMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
