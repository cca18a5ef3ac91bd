/*
 * No-argument callback that asks the fragment to recompute its search button through
 * updateSearchButton and returns Unit, so it can be passed wherever a Kotlin Function0 is
 * expected.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class RefreshAction extends Lambda implements Function0 {
    /**
     * Fragment held for the lifetime of this callback; each invoke calls into it.
     */
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public RefreshAction(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(0);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final Object invoke() {
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
