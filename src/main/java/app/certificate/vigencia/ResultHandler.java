/*
 * Error callback that receives an ErrorModel, rejects null, and hands the model to the fragment's
 * showErrorModel, returning Unit.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class ResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Fragment that receives each error passed to this handler.
     */
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public ResultHandler(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // Any other argument type fails on this cast with ClassCastException before the null check
        // runs.
        ErrorModel errorModel = (ErrorModel) value;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        // The same ErrorModel instance is forwarded unchanged.
        certificadoVigenciaPoderPersJuridicaFragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
