/*
 * Observer callback that shows or hides the fragment's loading overlay. The overlay is the root
 * view of the binding's loading container, and ViewUtils does the showing and hiding.
 */
package app.certificate.legalperson;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class LoadingVisibilityHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public LoadingVisibilityHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // The value is cast straight to Boolean, so a null or non-Boolean emission throws here
        // before any view is touched.
        boolean booleanValue = ((Boolean) value).booleanValue();
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
        // show or hide the loading overlay
        if (booleanValue) {
            ViewUtils.show(constraintLayout);
        } else {
            ViewUtils.hide(constraintLayout);
        }
        // Returns Unit because the handler is used as a Kotlin Function1 observer.
        return Unit.INSTANCE;
    }
}
