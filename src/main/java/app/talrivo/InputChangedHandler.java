package app.talrivo;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

/**
 * Any edit to the watched input recomputes the search button state. The text itself is not read.
 */
public final class InputChangedHandler extends k8.k_2 implements j8.l_2 {
    public final TalriVoFragment fragment;
    public InputChangedHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object p1) {
        TalriVoFragment fragment = this.fragment;
        CharSequence it = (CharSequence) p1;
        k8.i_2.f(it, "it");
        int unused = TalriVoFragment.INITIAL_INDEX;
        fragment.updateSearchButtonState();

        return z7.o_2.a;
    }
}
