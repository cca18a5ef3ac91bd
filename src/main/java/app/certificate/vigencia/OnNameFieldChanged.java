/*
 * Text-change callback for a name field that re-evaluates the fragment's search button. The
 * argument must be a non-null CharSequence, but only the fact of the change matters: its content
 * is ignored before updateSearchButton runs.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class OnNameFieldChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public OnNameFieldChanged(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // A null argument fails this check; a value that is not a CharSequence already fails on
        // the cast.
        Intrinsics.checkNotNullParameter((CharSequence) value, "it");
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
