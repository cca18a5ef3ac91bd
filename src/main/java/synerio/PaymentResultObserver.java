/*
 * A function object that casts its argument to ErrorModel and passes it to
 * SyneRioFragment.showErrorModel. A null argument fails the check, and a value of another type
 * throws ClassCastException.
 */
package synerio;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentResultObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final SyneRioFragment fragment;

    public PaymentResultObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The cast runs before the null check, so the order of the two failures is fixed.
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        SyneRioFragment fragment = this.fragment;
        fragment.showErrorModel(errorModel);

        return Unit.INSTANCE;
    }
}
