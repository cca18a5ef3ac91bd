/*
 * Callback that receives a Boolean and shows or hides the loading container of the fragment's
 * layout to match it: true shows the container and false hides it. The container is looked up
 * through the fragment's binding on each call.
 */
package app.legalperson;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPersonaLegalBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;

public final class LoadingVisibilityObserver extends Lambda implements Function1 {
    public final CertifiedLegalPersonFragment fragment;

    public LoadingVisibilityObserver(CertifiedLegalPersonFragment certifiedLegalPersonFragment) {
        super(1);
        this.fragment = certifiedLegalPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed directly, so a null value throws NullPointerException before the
        // view is looked up.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        CertifiedLegalPersonFragment certifiedLegalPersonFragment = this.fragment;
        ConstraintLayout constraintLayout = (ConstraintLayout) certifiedLegalPersonFragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");
        if (booleanValue) {
            ViewUtils.show(constraintLayout);
        } else {
            ViewUtils.hide(constraintLayout);
        }
        return Unit.INSTANCE;
    }
}
