/*
 * Acts as a Kotlin (ErrorModel) -> Unit function that hands each received ErrorModel to the
 * fragment's showErrorModel and returns Unit.
 */
package app.services;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;

public final class StateObserver extends Lambda<Unit> implements Function1<ErrorModel, Unit> {

    public final CertifiedBoatsFragment fragment;

    public StateObserver(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ErrorModel it) {
        // A null model throws here, so showErrorModel is only reached with a value.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
