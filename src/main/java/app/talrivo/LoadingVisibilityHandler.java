package app.talrivo;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ScrollFormWideBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

/**
 * Shows or hides the loading overlay of TalriVoFragment according to each loading flag
 * it receives.
 */
public final class LoadingVisibilityHandler extends k8.k_2 implements j8.l_2 {
    public final TalriVoFragment fragment;
    public LoadingVisibilityHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object x(Object p1) {
        TalriVoFragment fragment = this.fragment;
        // Unboxing a null flag throws here, so the source must always emit true or false.
        boolean isLoading = (Boolean) p1;
        int unused = TalriVoFragment.INITIAL_INDEX;
        ConstraintLayout clLoading = (ConstraintLayout) ((ScrollFormWideBinding) fragment.getBinding()).sectionBinding.loading;
        k8.i_2.e(clLoading, "loading");
        // True and false go to two separate calls on the same overlay view.
        if (isLoading) {
            androidx.activity.k_2.G(clLoading);
        } else {
            androidx.activity.k_2.v(clLoading);
        }

        return z7.o_2.a;
    }
}
