/*
 * Wraps a PriroRix fragment as a one-argument Kotlin function that reports an error model. invoke
 * casts its argument to ErrorModel, rejects null, hands it to showErrorModel and returns Unit.
 */
package prirorix;

import app.ui.error.ErrorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class ApplyResultFunction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final PriroRixFragment fragment;

    public ApplyResultFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object error) {
        // An argument that is not an ErrorModel fails here with ClassCastException; a null passes
        // the cast and is rejected by the check on the next line.
        ErrorModel it = (ErrorModel)error;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
