/*
 * Focus-change listener bound to one EditText, whose mode chooses the reaction on focus loss.
 * Modes 0 and 1 left-pad short alphanumeric text with zeros to 8 characters, and any other mode
 * only shows an "error" toast. Gaining focus does nothing in any mode.
 */
package app.input;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlacaFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    public final EditText editText;

    public PlacaFocusListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editText, "$this_filterOnlyMayusLiteralPlaca");
                if (!hasFocus) {
                    try {
                        // Padding applies only to text of at most 8 characters that
                        // ViewUtils.isAlphanumeric accepts; longer or rejected text is left as it
                        // is.
                        if (editText.getText().length() <= 8 && ViewUtils.isAlphanumeric(editText.getText().toString())) {
                            CharSequence text = editText.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            // The non-empty check keeps a blank field blank; padStart adds zeros
                            // on the left to reach 8, so "7B" becomes "0000007B".
                            if (text.length() > 0) {
                                editText.setText(StringsKt.padStart(editText.getText().toString(), 8, '0'));
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions from the check or from setText surface as an "error" toast
                        // instead of escaping onFocusChange.
                        Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editText, "$this_filterOnlyBusinessName");
                if (!hasFocus) {
                    try {
                        // Mode 1 repeats mode 0's rules exactly; only the not-null check label
                        // differs.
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
            default:
                Intrinsics.checkNotNullParameter(editText, "$this_filterMaxLengthCel");
                if (!hasFocus) {
                    // Mode 2 and every unknown mode show the toast on each focus loss, regardless
                    // of the text.
                    Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
