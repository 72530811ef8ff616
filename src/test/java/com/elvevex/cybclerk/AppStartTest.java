/*
 * Checks that the Application the manifest names starts and that its version check reaches the
 * backend with the stored token. The test starts a StubServer and writes a token into the
 * "che_you_bao" preferences. It calls checkAppVersion with the server's URL and waits for the
 * GetVersionInfoes request. It then checks that both token parameters carry that token.
 */
package com.elvevex.cybclerk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The Application the manifest names starts, and its version check reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndChecksItsVersion() throws Exception {
        SysApplication app = (SysApplication) RuntimeEnvironment.getApplication();
        StubServer server = new StubServer();
        String url = server.start(0);
        try {
            // commit() writes the token before checkAppVersion runs, so the request it sends can
            // carry it.
            app.getSharedPreferences("che_you_bao", Context.MODE_PRIVATE).edit().putString("token", "tk-test").commit();
            app.checkAppVersion(url);
            // The HTTP call runs off the main thread, so the test polls the server's log until the
            // request appears.
            Await.until(() -> server.last("AppGlobalSetting/GetVersionInfoes") != null);
            StubServer.Request request = server.last("AppGlobalSetting/GetVersionInfoes");
            assertEquals("tk-test", request.str("token"));
            assertEquals("tk-test", request.str("tokenStr"));
        } finally {
            // Stopped in finally, so a failed assertion or a timeout in Await still frees the
            // server.
            server.stop();
        }
    }
}
