package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
/**
 * Passes each ErrorModel to the fragment's showErrorModel. A null value throws at the parameter check,
 * so no error is shown for it.
 */
public final class ResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public ResultHandler(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ErrorModel it = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
