package transformation;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the typed letters in capitals. Only the display changes: the field's text stays as typed,
 * so callers upper-case it themselves when they read it.
 */
public class MaskTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
