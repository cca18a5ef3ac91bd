/*
 * Observer that hands each ErrorModel to the fragment's showErrorModel and leaves all display to
 * the fragment.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

import app.ui.error.ErrorModel;

public final class StateObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public StateObserver(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A value that is not an ErrorModel fails this cast, and a null one fails the not-null
        // check, so showErrorModel never receives null.
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
