/*
 * Text-change callback for the book field that re-evaluates the fragment's search button. It
 * requires a non-null CharSequence but ignores its content, then calls updateSearchButton, so each
 * edit triggers a fresh check of the form.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class OnBookFieldChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public OnBookFieldChanged(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // A null argument fails here, and an argument that is not a CharSequence already fails on
        // the cast.
        Intrinsics.checkNotNullParameter((CharSequence) value, "it");
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
