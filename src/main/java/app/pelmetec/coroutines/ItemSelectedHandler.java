package app.pelmetec.coroutines;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

/**
 * Forwards each ErrorModel it receives to the fragment's showErrorModel. A null value throws from the
 * not-null check first.
 */
public final class ItemSelectedHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public ItemSelectedHandler(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        ErrorModel error = (ErrorModel) object;

        Intrinsics.checkNotNullParameter(error, "it");

        fragment.showErrorModel(error);
        return Unit.INSTANCE;
    }
}
