package shareurl;

import android.text.TextUtils;

import com.elvevex.cybclerk.utils.AppUtils;

/**
 * Turns the share addresses the server sends into full URLs: an address that already starts with
 * "http" is kept, a relative one is put after the app's domain (AppUtils.getDomainName).
 */
public class ShareUrlConverter {

    private static final ShareUrlConverter INSTANCE = new ShareUrlConverter();

    private ShareUrlConverter() {
    }

    public static ShareUrlConverter getInstance() {
        return INSTANCE;
    }

    /** Returns the full URL for the address; null or empty stays as it is. */
    public String convert(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        String domain = AppUtils.getDomainName();
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return url.startsWith("/") ? domain + url : domain + "/" + url;
    }
}
