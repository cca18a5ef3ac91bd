package app.certificate;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;

/**
 * Shows the received error on the fragment.
 */
public final class SelectedRecordHandler extends Lambda implements Function1 {

    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public SelectedRecordHandler(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The argument must be an ErrorModel, or the cast fails. It is handed unchanged to the
     * fragment's showErrorModel.
     */
    @Override
    public final Object invoke(Object error) {
        ErrorModel errorModel = (ErrorModel) error;
        Intrinsics.checkNotNullParameter(errorModel, "it");

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;
        f.showErrorModel(errorModel);

        return Unit.INSTANCE;
    }
}
