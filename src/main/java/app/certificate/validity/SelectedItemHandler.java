/*
 * Takes an ErrorModel, checks that it is not null and passes it to the fragment to show. Any
 * argument that is not an ErrorModel throws ClassCastException before the check runs.
 */
package app.certificate.validity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

public final class SelectedItemHandler extends Lambda implements Function1 {
    public final CertifiedValidityOfpowerFragment fragment;

    public SelectedItemHandler(CertifiedValidityOfpowerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel p1 = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        // The fragment decides how the error is shown; this callback only forwards it.
        this.fragment.showErrorModel(p1);
        return Unit.INSTANCE;
    }
}
