/*
 * No-argument callback that makes the fragment recompute its search button state, so it can run
 * where no text value is supplied.
 */
package app.certificate.legalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class RefreshFragmentCallback extends Lambda implements Function0<Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public RefreshFragmentCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        // Unlike the input callbacks, there is no text to check, so the refresh happens
        // unconditionally on every call.
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
