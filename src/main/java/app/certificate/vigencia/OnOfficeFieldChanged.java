/*
 * Text-change callback for the office field that re-checks the fragment's search button. It
 * validates that the argument is a non-null CharSequence, never reads its content, and delegates
 * the decision to updateSearchButton.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class OnOfficeFieldChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public OnOfficeFieldChanged(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // A null argument fails this check; an argument that is not a CharSequence already fails
        // on the cast.
        Intrinsics.checkNotNullParameter((CharSequence) value, "it");
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
