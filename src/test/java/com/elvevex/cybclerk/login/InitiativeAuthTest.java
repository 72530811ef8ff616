/*
 * Tests the uplink SMS check that LoginActivity opens: the clerk texts a shown code to a shown
 * receiver, and InitiativeAuthActivity asks the stub server for the result on a timer. RxJava's
 * computation scheduler is replaced by the `clock` field, so every 2 s poll runs only when a test
 * moves the clock. `openCheck` builds the check screen from the intent the login screen started.
 * `tick` moves the clock one poll period and `confirms` counts the result checks the server has
 * seen. Together they let each test wait for an exact number of polls.
 */
package com.elvevex.cybclerk.login;

import static com.elvevex.cybclerk.login.LoginTest.click;
import static com.elvevex.cybclerk.login.LoginTest.server;
import static com.elvevex.cybclerk.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.login.InitiativeAuthActivity;
import com.elvevex.cybclerk.ui.login.LoginActivity;
import com.elvevex.cybclerk.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import start.StubbedApplication;
import stubserver.StartArea;

/**
 * The uplink SMS check from the login screen: the clerk texts the code shown to the receiver shown;
 * the screen asks for the result every 2 s (a test clock here) until the SMS has arrived.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class InitiativeAuthTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // The handler is installed before any activity is built, so every computation-scheduler
        // lookup returns the test clock and polls never run on real threads.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Removes the handler so later tests get RxJava's normal schedulers again.
        RxJavaPlugins.reset();
        StubbedApplication.stopServer();
    }

    @Test
    public void theCodeFromTheUplinkCheckFillsTheLoginFormAndLogsIn() {
        LoginActivity login = LoginTest.open();
        InitiativeAuthActivity auth = openCheck(login);
        TextView text = auth.findViewById(R.id.tv_sms_code);
        TextView receiver = auth.findViewById(R.id.tv_sms_receiver);
        Await.until(() -> text.getText().length() > 0);
        assertEquals("10690000", receiver.getText().toString());

        // "sent" before the SMS has arrived: asked again every 2 s
        click(auth, R.id.btn_submit);
        // Waits until at least three result checks have gone out with no SMS stored, which proves
        // the screen keeps asking on its own.
        Await.until(() -> tick() >= 3);
        // The store is locked while the SMS is added, so the change is atomic for any other code
        // that synchronizes on the same store.
        synchronized (server().store) {
            StartArea.receiveSms(server().store, SignIn.CLERK, receiver.getText().toString(), text.getText().toString());
        }
        // Each wait step lets one more 2 s pass, so the first poll after the SMS finds it and the
        // check screen finishes.
        Await.until(() -> tick() > 0 && auth.isFinishing());
        assertEquals("2", server().last("AppSysUser/UplinkVerfiResultConfirm").str("Sc"));

        EditText code = login.findViewById(R.id.et_auth_code);
        // The login screen's code field now holds the code the stub server keeps for the clerk, so
        // the check's result has been handed back to the login form.
        assertEquals(server().store.smsCodes.get(SignIn.CLERK), code.getText().toString());
        ((CheckBox) login.findViewById(R.id.cb_privacy_agreement)).setChecked(true);
        click(login, R.id.btn_submit);
        Await.until(AppUtils::isLoggedIn);
    }

    @Test
    public void withoutTheSmsTheCheckStopsAfterTwentyTries() {
        InitiativeAuthActivity auth = openCheck(LoginTest.open());
        Await.until(() -> ((TextView) auth.findViewById(R.id.tv_sms_code)).getText().length() > 0);
        click(auth, R.id.btn_submit);
        // Steps the clock 2 s at a time until the toast shown when no SMS has arrived appears.
        Await.until(() -> tick() > 0 && "尚未收到短信".equals(ShadowToast.getTextOfLatestToast()));
        // Ten more seconds would allow five more polls if polling went on. The count still being
        // 20 shows it stopped at the twentieth try.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertEquals(20, confirms());
        assertFalse(auth.isFinishing());
    }

    private static InitiativeAuthActivity openCheck(LoginActivity login) {
        type(login, R.id.et_mobile, SignIn.CLERK);
        click(login, R.id.tv_initiative_auth);
        // The intent the login screen queued is taken from Robolectric's queue and built into a
        // fully set-up check screen.
        return Robolectric.buildActivity(InitiativeAuthActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Lets 2 s pass on the retry clock; returns the result checks made so far. */
    private int tick() {
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        return confirms();
    }

    private static int confirms() {
        // Counts every request with this action, ignoring case, that the stub server has received
        // since it started.
        return (int) server().received.stream()
                .filter(r -> r.action.equalsIgnoreCase("AppSysUser/UplinkVerfiResultConfirm")).count();
    }
}
