/*
 * On focus loss, mode 0 left-pads an all-digit value of at most 8 characters with zeros to exactly
 * 8; any other mode only shows an "error" toast. Gaining focus does nothing in either mode.
 */
package app.input;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class DigitPaddingFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    public final EditText editText;

    public DigitPaddingFocusListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editText, "$this_filterOnlyMayus");
                if (!hasFocus) {
                    try {
                        // Text longer than 8 characters is left as it is.
                        if (editText.getText().length() <= 8) {
                            String toCheck = editText.getText().toString();
                            Intrinsics.checkNotNullParameter(toCheck, "toCheck");
                            // Each character is tested with Character.isDigit; a single non-digit
                            // ends the listener with the text unchanged.
                            for (int index = 0; index < toCheck.length(); index++) {
                                if (!Character.isDigit(toCheck.charAt(index))) {
                                    return;
                                }
                            }
                            CharSequence text = editText.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "text");
                            // An empty field also passes the digit loop, so this check keeps it
                            // from becoming "00000000". Otherwise eight zeros are prepended and
                            // the original length is cut from the front: "123" gives
                            // "00000000123".substring(3), which is "00000123".
                            if (text.length() > 0) {
                                // Left-pad the digits with zeros to a width of 8
                                String padded = ("00000000" + editText.getText()).substring(editText.getText().length());
                                Intrinsics.checkNotNullExpressionValue(padded, "this as java.lang.String).substring(startIndex)");
                                editText.setText(padded);
                            }
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception raised while reading or rewriting the text is reported as
                        // an "error" toast instead of leaving the listener.
                        Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(editText, "$this_filterMaxLengthEleven");
                if (!hasFocus) {
                    Toast.makeText(editText.getContext(), "error", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
