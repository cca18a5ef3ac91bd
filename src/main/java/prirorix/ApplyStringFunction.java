/*
 * Wraps a PriroRix fragment as a one-argument Kotlin function for error text: invoke casts to
 * String, rejects null, calls showError and returns Unit.
 */
package prirorix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class ApplyStringFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public ApplyStringFunction(PriroRixFragment fragment) {
        // super(1) declares the lambda's arity as one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        String it = (String)error;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.showError(it);
        return Unit.INSTANCE;
    }
}
