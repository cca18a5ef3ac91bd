/*
 * One-argument Kotlin callback that re-evaluates the PriroRix apply button whenever it receives
 * text; the text itself is only checked, never read.
 */
package prirorix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class TextChangedFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public TextChangedFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // A null argument throws before updateApplyButton runs, and a non-CharSequence fails the
        // cast with ClassCastException.
        Intrinsics.checkNotNullParameter((CharSequence)it, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
