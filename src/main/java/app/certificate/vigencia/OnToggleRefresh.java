/*
 * Boolean-change callback that ignores the new state and only asks the fragment to recompute its
 * search button through updateSearchButton.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;

public final class OnToggleRefresh extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Fragment whose search button is refreshed on each call.
     */
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public OnToggleRefresh(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        ((Boolean) value).booleanValue();
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
