package synerio;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands every ErrorModel to fragment.handleError. A null value fails the check first.
 */
public final class PaymentResultObserver extends Lambda implements Function1 {
    public final SyneRioFragment fragment;

    public PaymentResultObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        SyneRioFragment fragment = this.fragment;
        fragment.handleError(errorModel);

        return Unit.INSTANCE;
    }
}
