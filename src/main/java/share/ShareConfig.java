package share;

/**
 * Share targets and the app settings a share is made with. The targets are the WeChat scene
 * names that WeChatShareHelper.setScene understands; the other names are the same targets under
 * the names the screens use (friend = session, moments/circle = timeline).
 */
public class ShareConfig {

    /** A WeChat chat with a friend or a group. */
    public static final String WECHAT_SESSION = "wechat_session";
    /** The WeChat moments timeline. */
    public static final String WECHAT_TIMELINE = "wechat_timeline";
    /** The WeChat favourites. */
    public static final String WECHAT_FAVORITE = "wechat_favorite";
    /** Same as {@link #WECHAT_SESSION}. */
    public static final String WECHAT = WECHAT_SESSION;
    /** Same as {@link #WECHAT_SESSION}. */
    public static final String WECHAT_FRIEND = WECHAT_SESSION;
    /** Same as {@link #WECHAT_TIMELINE}. */
    public static final String WECHAT_CIRCLE = WECHAT_TIMELINE;
    /** Same as {@link #WECHAT_TIMELINE}. */
    public static final String WECHAT_MOMENTS = WECHAT_TIMELINE;

    /** The WeChat app id the app registers with (see WeChatShareHelper.register). */
    public static final String KEY = "YOUR_WECHAT_APP_ID";
    /** The WeChat app secret that goes with {@link #KEY}. */
    public static final String SECRET = "YOUR_WECHAT_APP_SECRET";
    /** The app's name, the title of a share that has none. */
    public static final String appTitle = "卡券店员";
    /** The app's page, the target of a share that has none; the app has no page of its own. */
    public static final String appUrl = "";

    /** The app's own WeChat registration. */
    public static final ShareConfig DEFAULT = new ShareConfig(KEY, SECRET);

    private final String appKey;
    private final String appSecret;

    public ShareConfig(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
