/*
 * Re-runs the fragment's form validation each time it receives text. The text itself is not used
 * beyond a null check, and the fragment is fixed at construction.
 */
package app.certificate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;

/**
 * Input listener: re-validates the form when the text changes.
 */
public final class ClearOnTextHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public ClearOnTextHandler(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object s) {
        // A non-text argument throws ClassCastException here, so validation does not run.
        CharSequence textValue = (CharSequence) s;

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;

        // Null text throws here, so validateForm is never reached for it.
        Intrinsics.checkNotNullParameter(textValue, "it");
        f.validateForm();

        return Unit.INSTANCE;
    }
}
