/*
 * Callback that maps a Boolean loading flag onto the visibility of the root view of the loading
 * container in TalriVoFragment's binding.
 */
package app.talrivo;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

/**
 * Shows or hides the loading overlay of TalriVoFragment according to each loading flag
 * it receives.
 */
public final class LoadingVisibilityHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public LoadingVisibilityHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        // Unboxing throws on a null Boolean, so the source must emit only true or false.
        boolean isLoading = (Boolean) p1;
        // The included layout's root is cast to ConstraintLayout; a root of any other type would
        // throw ClassCastException.
        ConstraintLayout clLoading = (ConstraintLayout) fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(clLoading, "loading");
        // true goes to ViewUtils.show and false to ViewUtils.hide; no other view is touched.
        if (isLoading) {
            ViewUtils.show(clLoading);
        } else {
            ViewUtils.hide(clLoading);
        }

        return Unit.INSTANCE;
    }
}
