package app.office;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class LoadingStateHandler extends k8.k_2 implements j8.l_2 {
    public final OfficeSearchFragment fragment;

    public LoadingStateHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Object x(Object obj) {
        // obj must be a non-null Boolean: a wrong type fails the cast and null fails unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int zero = OfficeSearchFragment.ZERO;
        this.fragment.setLoadingVisible(booleanValue);
        z7.o_2 unit = z7.o_2.a;
        return unit;
    }
}
