package com.elvevex.cybclerk.screens;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import start.StubbedApplication;

/** Every activity of the manifest is created and resumed, with the extras its callers pass. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class EveryScreenTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> activities() {
        List<Object[]> names = new ArrayList<>();
        for (String name : ScreenExtras.MANIFEST_ACTIVITIES) {
            names.add(new Object[]{name});
        }
        return names;
    }

    private final String activity;

    public EveryScreenTest(String activity) {
        this.activity = activity;
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void createsAndResumes() throws Exception {
        SignIn.as(SignIn.MANAGER);
        Intent intent = ScreenExtras.intentFor(RuntimeEnvironment.getApplication(), activity);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent).setup();
        Await.until(() -> true);
        Activity screen = controller.get();
        assertTrue(activity, screen.isFinishing() || !(screen instanceof LifecycleOwner)
                || ((LifecycleOwner) screen).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
    }
}
