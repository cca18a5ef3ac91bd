/*
 * Hands each received ErrorModel to the fragment's showErrorModel. It is a one-argument Kotlin
 * function that fits an observer callback, and the fragment is fixed at construction.
 */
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
public final class SelectedRecordHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * Fragment that displays the error. It is set once in the constructor.
     */
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public SelectedRecordHandler(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object error) {
        // A value that is not an ErrorModel throws ClassCastException, and the null check below
        // throws before the fragment is reached, so a null error is never shown.
        ErrorModel errorModel = (ErrorModel) error;
        Intrinsics.checkNotNullParameter(errorModel, "it");

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;
        f.showErrorModel(errorModel);

        return Unit.INSTANCE;
    }
}
