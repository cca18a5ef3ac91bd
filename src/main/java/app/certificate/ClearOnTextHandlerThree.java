/*
 * Triggers validation of the fragment's form whenever text arrives. Apart from a null check the
 * text is ignored, and the fragment is bound once at construction.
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
public final class ClearOnTextHandlerThree extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public ClearOnTextHandlerThree(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object s) {
        // A value of any other type fails this cast with ClassCastException.
        CharSequence textValue = (CharSequence) s;

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;

        // This check throws on null, so validation only runs for real text.
        Intrinsics.checkNotNullParameter(textValue, "it");
        f.validateForm();

        return Unit.INSTANCE;
    }
}
