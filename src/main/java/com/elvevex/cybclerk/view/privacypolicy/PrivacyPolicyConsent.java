package com.elvevex.cybclerk.view.privacypolicy;

import com.elvevex.cybclerk.utils.AppUtils;

/**
 * The user's consent to the privacy policy, kept where the app reads it (AppUtils.isAgree).
 */
public class PrivacyPolicyConsent {

    private PrivacyPolicyConsent() {
    }

    public static void setAgreed(boolean agreed) {
        AppUtils.setAgree(agreed);
    }
}
