package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

import app.ui.error.ErrorModel;

/**
 * Function1 observer that hands each ErrorModel to the fragment's showErrorModel. A null value
 * throws at the parameter check before the fragment is touched.
 */
public final class StateObserver extends Lambda implements Function1 {
    public final CertifiedAdvertisingFragment fragment;

    public StateObserver(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        int defaultIndex = CertifiedAdvertisingFragment.DEFAULT_INDEX;
        fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
