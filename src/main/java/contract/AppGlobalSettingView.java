package contract;

import com.elvevex.cybclerk.bean.main.AppGlobalSettingBean;

/**
 * Answer of HomeModel.getAppGlobalSetting (AppGlobalSetting/QueryAll).
 */
public interface AppGlobalSettingView {
    /** The global settings of the app. */
    void onAppGlobalSetting(AppGlobalSettingBean appGlobalSettingBean);
}
