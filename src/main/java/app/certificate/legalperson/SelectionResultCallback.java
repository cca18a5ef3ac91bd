/*
 * Passes an incoming error model to the fragment's showErrorModel so the error is displayed.
 */
package app.certificate.legalperson;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

// ─── Error model callback ────────────────────────────────────────────────────

public final class SelectionResultCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public SelectionResultCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object errorModel_) {
        // The argument arrives as Object, so a value that is not an ErrorModel fails here with
        // ClassCastException, and a null fails the check on the next line.
        ErrorModel it = (ErrorModel) errorModel_;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
