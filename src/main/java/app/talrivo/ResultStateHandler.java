package app.talrivo;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

/**
 * Passes each emitted ErrorModel to the fragment's showError without changing it.
 */
public final class ResultStateHandler extends k8.k_2 implements j8.l_2 {
    public final TalriVoFragment fragment;
    public ResultStateHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object p1) {
        TalriVoFragment fragment = this.fragment;
        ErrorModel it = (ErrorModel) p1;
        k8.i_2.f(it, "it");
        int unused = TalriVoFragment.INITIAL_INDEX;
        fragment.showError(it);

        return z7.o_2.a;
    }
}
