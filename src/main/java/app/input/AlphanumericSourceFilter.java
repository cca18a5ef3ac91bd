/*
 * Rejects an inserted chunk unless every character of source is an ASCII letter or digit; the
 * regex is compiled on each call, and a null source fails the Kotlin not-null check.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class AlphanumericSourceFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullExpressionValue(source, "source");
        return Pattern.compile("[A-Za-z0-9]+").matcher(source).matches() ? null : "";
    }
}
