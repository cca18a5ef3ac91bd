package app.certificate.legalperson;

import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class RegistralBookSelectedHandler extends k8.k_2 implements j8.l_2 {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public RegistralBookSelectedHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The chosen book is not stored here. Only the search button is re-evaluated, so any readiness
     * rule lives in updateSearchButton.
     */
    @Override
    public final Object x(Object value) {
        LibroRegistral libroRegistral = (LibroRegistral) value;
        k8.i_2.f(libroRegistral, "it");
        this.fragment.updateSearchButton();
        return z7.o_2.a;
    }
}
