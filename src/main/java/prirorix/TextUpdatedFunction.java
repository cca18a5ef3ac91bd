/*
 * Wraps the PriroRix fragment so that any incoming text triggers updateApplyButton, with Unit
 * returned to satisfy Function1.
 */
package prirorix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class TextUpdatedFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public TextUpdatedFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Content and length are ignored; only a null or non-CharSequence argument stops the
        // refresh, by throwing here.
        Intrinsics.checkNotNullParameter((CharSequence)it, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
