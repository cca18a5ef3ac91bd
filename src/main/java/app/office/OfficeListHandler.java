package app.office;

import java.util.List;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class OfficeListHandler extends k8.k_2 implements j8.l_2 {
    public final OfficeSearchFragment fragment;

    public OfficeListHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Object x(Object obj) {
        List list = (List) obj;
        k8.i_2.f(list, "it");
        int zero = OfficeSearchFragment.ZERO;
        // The list is passed on unchanged, even when empty; the raw cast accepts any element type.
        this.fragment.showOffices(list);
        z7.o_2 unit = z7.o_2.a;
        return unit;
    }
}
