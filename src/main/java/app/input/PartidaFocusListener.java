/*
 * Focus-change listener that rewrites the bound EditText's text when the field loses focus. The
 * mode field picks between two switch branches, each guarding the same padding logic under a
 * different Kotlin not-null check label. Gaining focus leaves the text untouched.
 */
package app.input;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * When focus is lost, short alphanumeric text is zero-padded on the left to width 8. Both modes
 * do the same.
 */
public final class PartidaFocusListener implements View.OnFocusChangeListener {
    /**
     * Any value other than 0 takes the default branch, which behaves the same as 0.
     */
    public final int mode;

    public final EditText editText;

    public PartidaFocusListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editText, "$this_filterOnlyPartida");
                if (!hasFocus) {
                    try {
                        // ViewUtils.isAlphanumeric decides which characters qualify; text longer
                        // than 8 characters, or text it rejects, is kept unchanged.
                        if (editText.getText().length() <= 8 && ViewUtils.isAlphanumeric(editText.getText().toString())) {
                            CharSequence text = editText.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            // Empty text is skipped, so a cleared field stays empty instead of
                            // becoming "00000000". Otherwise padStart adds zeros on the left up to
                            // length 8: "A12" becomes "00000A12", and an 8-character value is set
                            // back unchanged.
                            if (text.length() > 0) {
                                editText.setText(StringsKt.padStart(editText.getText().toString(), 8, '0'));
                            }
                        }
                    } catch (Exception e) {
                        // A failure while reading, checking or setting the text becomes an "error"
                        // toast instead of propagating out of the listener.
                        Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editText, "$this_filterOnlyMayusLiteral");
                if (!hasFocus) {
                    try {
                        if (editText.getText().length() <= 8 && ViewUtils.isAlphanumeric(editText.getText().toString())) {
                            CharSequence text = editText.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            if (text.length() > 0) {
                                editText.setText(StringsKt.padStart(editText.getText().toString(), 8, '0'));
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
