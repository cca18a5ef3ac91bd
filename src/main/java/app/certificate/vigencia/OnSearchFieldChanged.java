/*
 * Text-change callback for the search field. It requires a non-null CharSequence argument,
 * discards the text, and calls the fragment's updateSearchButton so that every keystroke leads to
 * a fresh evaluation of the whole form.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class OnSearchFieldChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public OnSearchFieldChanged(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // Null fails this check, and a non-CharSequence argument fails one step earlier on the
        // cast.
        Intrinsics.checkNotNullParameter((CharSequence) value, "it");
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
