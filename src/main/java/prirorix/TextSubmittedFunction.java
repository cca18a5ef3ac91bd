/*
 * Single-argument Kotlin function that forwards every text event to the PriroRix fragment's
 * updateApplyButton and returns Unit.
 */
package prirorix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class TextSubmittedFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public TextSubmittedFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The text must be a non-null CharSequence; otherwise the call fails here and the button
        // state is left unchanged.
        Intrinsics.checkNotNullParameter((CharSequence)it, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
