/*
 * Kotlin callback taking one CharSequence that asks the PriroRix fragment to refresh its apply
 * button each time it is invoked.
 */
package prirorix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class TextEditedFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public TextEditedFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast and the null check are the only use of the text; any non-null CharSequence,
        // even an empty one, leads to updateApplyButton.
        Intrinsics.checkNotNullParameter((CharSequence)it, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
