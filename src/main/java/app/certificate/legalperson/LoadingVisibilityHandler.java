package app.certificate.legalperson;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExtendedFormBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class LoadingVisibilityHandler extends k8.k_2 implements j8.l_2 {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public LoadingVisibilityHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Receives a Boolean flag. A non-Boolean value fails the cast, and a null one fails on
     * unboxing. The fragment's binding must exist, so this must run only while its view is alive.
     */
    @Override
    public final Object x(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        ConstraintLayout constraintLayout = (ConstraintLayout) ((ExtendedFormBinding) this.fragment.getBinding()).loadingInclude.loading;
        k8.i_2.e(constraintLayout, "loading");
        // show or hide the loading overlay
        if (booleanValue) {
            androidx.activity.k_2.G(constraintLayout);
        } else {
            androidx.activity.k_2.v(constraintLayout);
        }
        return z7.o_2.a;
    }
}
