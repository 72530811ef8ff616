package start;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.SysApplication;

import httpclient.ApiClient;
import stubserver.StubServer;

/**
 * The app's Application with its settings pointed at the stub server before it starts: the
 * "domain_name" setting (AppUtils.getDomainName) and the host map of the app's HTTP client, which
 * sends the fixed hosts the code names (the domain-config lookups, the licence OCR) to the stub.
 */
public class StubbedApplication extends SysApplication {

    private static StubServer server;
    private static String url;

    /** The running stub server; started on a free port by the first Application. */
    public static synchronized StubServer server() {
        return server;
    }

    public static synchronized String url() {
        return url;
    }

    public static synchronized void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * ButterKnife ignores clicks until the main looper runs after a click; a test that ended before
     * that, or a tap that comes before the looper ran, would be ignored: this lets the next one through.
     * The picture picker likewise ignores an open within 800 ms of wall-clock time after the last one.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field lastOpen = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastOpen.setAccessible(true);
            lastOpen.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        synchronized (StubbedApplication.class) {
            if (server == null) {
                try {
                    server = new StubServer();
                    url = server.start(Integer.getInteger("stub.port", 0));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        JSONObject hosts = new JSONObject();
        for (String host : new String[]{"sysconf.core.primary.example", "sysconf.core.secondary.example",
                "service.example"}) {
            hosts.put(host, url);
        }
        getSharedPreferences("che_you_bao", Context.MODE_PRIVATE).edit()
                .putString("domain_name", url)
                .putString(ApiClient.HOST_MAP_KEY, hosts.toJSONString())
                .commit();
        // the screens register with EventBus.getDefault() and a test never destroys them: a new default bus
        // per test keeps the screens of earlier tests from taking this test's events (and reloading on them)
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // the app reuses one Toast, made with the Application of the process: each test has a new one
        com.elvevex.cybclerk.utils.ToastUtils.toast = null;
        enableClicks();
    }
}
