/*
 * Runs one Robolectric case per activity named in the app manifest, using
 * ScreenExtras.MANIFEST_ACTIVITIES for the parameters and ScreenExtras.intentFor for each Intent.
 * Each case signs in as the manager, builds the activity through setup, and waits with
 * Await.settled. It then checks that the screen is still open and resumed, or, for the names in
 * CLOSED_ON_OPEN, that it is already finishing. StubbedApplication's server is stopped after every
 * case.
 */
package com.elvevex.cybclerk.screens;

import static org.junit.Assert.assertFalse;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import start.StubbedApplication;

/** Every activity of the manifest opens, with the extras its callers pass, and stays open once its requests are answered. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class EveryScreenTest {

    /**
     * Wraps each manifest name in a one-element array, the shape the parameterized runner needs,
     * and the name pattern {0} labels each case with that activity's class name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> activities() {
        List<Object[]> names = new ArrayList<>();
        for (String name : ScreenExtras.MANIFEST_ACTIVITIES) {
            names.add(new Object[]{name});
        }
        return names;
    }

    /** Screens whose own code closes them as they open: the scanner stand-in hands back its code at once. */
    private static final List<String> CLOSED_ON_OPEN = Arrays.asList("com.yzq.zxinglibrary.android.CaptureActivity");

    private final String activity;

    /**
     * The runner passes the single element of one parameter array here, once per case, so each
     * instance tests exactly one activity.
     */
    public EveryScreenTest(String activity) {
        this.activity = activity;
    }

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void opensAndStaysOpen() throws Exception {
        // Sign-in happens before the build because setup runs the screen's create, start and
        // resume at once, with no later point to sign in.
        SignIn.as(SignIn.MANAGER);
        Intent intent = ScreenExtras.intentFor(RuntimeEnvironment.getApplication(), activity);
        // Class.forName resolves the manifest name, and asSubclass throws ClassCastException if
        // that name is not an Activity; setup drives the activity up to resumed.
        Activity screen = Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), intent)
                .setup().get();
        // Waits for whatever the screen did on opening to settle before its state is judged, so a
        // screen that finishes in reaction to an answer is caught here.
        Await.settled();
        if (CLOSED_ON_OPEN.contains(activity)) {
            assertTrue(activity, screen.isFinishing());
        } else {
            assertFalse(activity, screen.isFinishing());
            // An activity that is not a LifecycleOwner passes on isFinishing alone; any other must
            // also still be RESUMED, so one that left the foreground fails too.
            assertTrue(activity, !(screen instanceof LifecycleOwner)
                    || ((LifecycleOwner) screen).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED);
        }
    }
}
