// Stand-in for the yzq zxing library's com.yzq.zxinglibrary.android.CaptureActivity (library not
// served). It cannot scan: it hands back the code given to it in its starting Intent, so the
// screens that start it (and tests) can drive it.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

/**
 * The scan screen. Started with a String extra {@link Constant#CODED_CONTENT}, it finishes at
 * once with RESULT_OK and the same extra in the result Intent; started without one, it finishes
 * with RESULT_CANCELED, as a scan the user backed out of.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent() == null ? null : getIntent().getStringExtra(Constant.CODED_CONTENT);
        if (code != null) {
            Intent result = new Intent();
            result.putExtra(Constant.CODED_CONTENT, code);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
