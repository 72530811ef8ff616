package network;

import android.text.TextUtils;

import com.elvevex.cybclerk.utils.AppUtils;

/**
 * Makes the backend's relative file paths (images, uploads, downloads) into full URLs on the
 * current domain (AppUtils.getDomainName); full URLs stay as they are.
 */
public class UrlProvider {

    private static final UrlProvider INSTANCE = new UrlProvider();

    public static UrlProvider getInstance() {
        return INSTANCE;
    }

    /**
     * "Upload/a.png" and "/Upload/a.png" both become domain + "/Upload/a.png"; null, empty and
     * "http..." URLs are returned unchanged.
     */
    public String getFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        String domain = AppUtils.getDomainName();
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain + (url.startsWith("/") ? "" : "/") + url;
    }
}
