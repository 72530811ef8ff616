package k1;

import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import web.UrlJumper;

/**
 * Opens the page of a button on the agent dashboard. The URL gets the dashboard's subject as the
 * key the dashboard requests use (1001 PersonId, 1002 AgentId, 1003 StoreId, 1004 GroupId) and
 * then opens through UrlJumper (an app route or the web page screen).
 */
public class PermissionNavigator {

    private final FragmentActivity activity;

    public PermissionNavigator(FragmentActivity activity) {
        this.activity = activity;
    }

    public void navigate(String url, String queryId, int queryType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String key = keyOf(queryType);
        String target = url;
        if (key != null && !TextUtils.isEmpty(queryId) && !url.contains(key + "=")) {
            target = url + (url.contains("?") ? "&" : "?") + key + "=" + Uri.encode(queryId);
        }
        new UrlJumper(activity).openUrl(target, null);
    }

    private static String keyOf(int queryType) {
        switch (queryType) {
            case 1001:
                return "PersonId";
            case 1002:
                return "AgentId";
            case 1003:
                return "StoreId";
            case 1004:
                return "GroupId";
            default:
                return null;
        }
    }
}
