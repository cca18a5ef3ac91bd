/*
 * Enables the bound form's btnAddAsiento button while the observed text is non-empty and disables
 * it when the text is empty, so the button follows each text change passed in.
 */
package app.certificate.legalperson;

import app.input.ViewUtils;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ExtendedFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ─── UI state callbacks ──────────────────────────────────────────────────────

public final class AddButtonVisibilityCallback extends Lambda implements Function1<CharSequence, Unit> {

    /**
     * Form binding whose btnAddAsiento button this callback toggles; it is kept for as long as the
     * callback lives.
     */
    public final ExtendedFormBinding binding;

    public AddButtonVisibilityCallback(ExtendedFormBinding extendedFormBinding) {
        super(1);
        this.binding = extendedFormBinding;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        CharSequence it = charSequence;
        Intrinsics.checkNotNullParameter(it, "it");
        // Empty text, with length zero, takes the disable branch, and a single character is enough
        // to enable the button.
        if (it.length() > 0) {
            MaterialButton materialButton = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddAsiento");
            ViewUtils.enable(materialButton);
        } else {
            MaterialButton materialButton2 = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnAddAsiento");
            ViewUtils.disable(materialButton2);
        }
        return Unit.INSTANCE;
    }
}
