/*
 * InputFilter that keeps an inserted chunk only if it is entirely ASCII letters or digits; mode 0
 * and every other mode run the identical check.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AlphanumericChoiceFilter implements InputFilter {
    public final int mode;

    public AlphanumericChoiceFilter(int mode) {
        this.mode = mode;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(source, "source");
                // matches() tests the whole source, not just start..end: "a1" returns null and is
                // kept, "a-1" returns "" and the whole chunk is dropped, and an empty source from
                // a deletion also yields "".
                return Pattern.compile("[A-Za-z0-9]+").matcher(source).matches() ? null : "";
            default:
                Intrinsics.checkNotNullExpressionValue(source, "source");
                return Pattern.compile("[A-Za-z0-9]+").matcher(source).matches() ? null : "";
        }
    }
}
