package privacy;

import android.app.Activity;

import com.nan.privacypolicy.PrivacyPolicyDialog;

/**
 * Answer of the privacy-policy dialog for a screen: the screen implements onAgree; declining the
 * policy closes the screen, since the app cannot be used without consent.
 */
public abstract class PrivacyAgreeListener implements PrivacyPolicyDialog.OnAgreeListener {

    private final Activity activity;

    public PrivacyAgreeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisagree() {
        activity.finish();
    }
}
