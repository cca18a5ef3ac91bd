package app.office;

import app.ui.error.ErrorModel;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class SelectedOfficeHandler extends k8.k_2 implements j8.l_2 {
    public final OfficeSearchFragment fragment;

    public SelectedOfficeHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Object x(Object obj) {
        // The payload is an ErrorModel, shown through showError; any other type fails the cast.
        ErrorModel errorModel = (ErrorModel) obj;
        k8.i_2.f(errorModel, "it");
        int zero = OfficeSearchFragment.ZERO;
        this.fragment.showError(errorModel);
        z7.o_2 unit = z7.o_2.a;
        return unit;
    }
}
