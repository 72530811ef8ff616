/*
 * Android calls filter on each edit with the inserted range of source and the replaced range of
 * dest. The filter keeps only allowed characters and cuts them to the room left under MAX_LENGTH.
 */
package filter;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Input filter of a licence plate field: keeps Chinese characters, Latin letters and digits, and
 * at most {@link #MAX_LENGTH} characters (new-energy plates have 8).
 */
public class PlateNumberFilter implements InputFilter {

    public static final int MAX_LENGTH = 8;

    public static PlateNumberFilter create() {
        return new PlateNumberFilter();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                kept.append(c);
            }
        }
        // Example: dest "ABCDEFG" with nothing replaced and "12" inserted gives room = 8 - 7 = 1,
        // so only "1" is kept.
        int room = MAX_LENGTH - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
        }
        // Null makes Android accept the source unchanged, which is correct only when no character
        // was dropped.
        if (kept.length() == end - start) {
            return null;
        }
        return new SpannableStringBuilder(kept);
    }
}
