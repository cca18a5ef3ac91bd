/*
 * Hides the form's rowA view when invoked; it takes no input and serves as the progress-hiding
 * step.
 */
package app.certificate.legalperson;

import app.ui.binding.ExtendedFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// ─── Progress callbacks ──────────────────────────────────────────────────────

public final class HideProgressCallback extends Lambda implements Function0<Unit> {

    public final ExtendedFormBinding binding;

    public HideProgressCallback(ExtendedFormBinding extendedFormBinding) {
        super(0);
        this.binding = extendedFormBinding;
    }

    @Override
    public final Unit invoke() {
        // 8 is View.GONE, so the view also gives up its layout space, unlike INVISIBLE.
        this.binding.rowA.setVisibility(8);
        return Unit.INSTANCE;
    }
}
