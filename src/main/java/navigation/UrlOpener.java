package navigation;

import androidx.fragment.app.FragmentActivity;

import web.UrlJumper;

/**
 * Opens a function item's URL the way the home items do: through UrlJumper, which starts the
 * app's own screen for a known route and the web page screen for any other address.
 */
public class UrlOpener {

    private final FragmentActivity activity;

    public UrlOpener(FragmentActivity activity) {
        this.activity = activity;
    }

    public void open(String url) {
        new UrlJumper(activity).openUrl(url, null);
    }
}
