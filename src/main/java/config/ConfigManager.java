package config;

import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;

/**
 * Loads the app's saved global settings (AppGlobalSettingBean) into the process cache when the
 * home screen starts.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Reloads the global settings from the preferences (or the bundled default). */
    public void init() {
        AppGlobalSettingBean.initContextInstance();
    }
}
