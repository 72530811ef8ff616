// Stand-in for the yzq zxing library's com.yzq.zxinglibrary.common.Constant (library not served):
// the Intent keys the app's scan screens use.
package com.yzq.zxinglibrary.common;

/** Intent extra keys of the scanner. */
public final class Constant {
    /** The scanned text, in the result Intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** The {@link com.yzq.zxinglibrary.bean.ZxingConfig}, in the starting Intent. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
