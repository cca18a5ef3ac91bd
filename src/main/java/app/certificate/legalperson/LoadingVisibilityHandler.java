package app.certificate.legalperson;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExtendedFormBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class LoadingVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
    public final Object invoke(Object value) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        ConstraintLayout constraintLayout = (ConstraintLayout) ((ExtendedFormBinding) this.fragment.getBinding()).loadingInclude.loading;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
        // show or hide the loading overlay
        if (booleanValue) {
            ViewUtils.show(constraintLayout);
        } else {
            ViewUtils.hide(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
