/*
 * A one-argument callback holding the norbefen fragment. Each call casts its argument to
 * ErrorModel, rejects null, hands it to showErrorModel and returns Unit.
 */
package norbefen;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

/**
 * Passes each error model from the norbefen screen to the fragment's error display, unchanged.
 */
public final class NorbefenFieldAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenFieldAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // An argument that is not an ErrorModel fails here with ClassCastException. A null
        // argument passes the cast and is stopped by the check below.
        ErrorModel it = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
