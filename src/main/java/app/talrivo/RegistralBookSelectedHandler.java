package app.talrivo;

import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

/**
 * Choosing a registral book can make the search button active or inactive, so its state is
 * recomputed.
 */
public final class RegistralBookSelectedHandler extends k8.k_2 implements j8.l_2 {
    public final TalriVoFragment fragment;
    public RegistralBookSelectedHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object p1) {
        TalriVoFragment fragment = this.fragment;
        LibroRegistral it = (LibroRegistral) p1;
        k8.i_2.f(it, "it");
        int unused = TalriVoFragment.INITIAL_INDEX;
        fragment.updateSearchButtonState();

        return z7.o_2.a;
    }
}
