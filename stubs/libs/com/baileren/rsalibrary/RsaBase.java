// Stand-in for rsalibrary's com.baileren.rsalibrary.RsaBase (library not served); written from the app's callers.
package com.baileren.rsalibrary;

import android.util.Base64;

/**
 * Base of RSA helpers: turns cipher bytes into text.
 */
public class RsaBase {

    /**
     * Returns the bytes as one line of Base64.
     */
    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
