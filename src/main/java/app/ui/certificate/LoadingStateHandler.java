/*
 * Shows or hides the fragment's loading overlay from a Boolean value. True shows the root of
 * loadingContainer and false hides it, both through ViewUtils.
 */
package app.ui.certificate;

import app.input.ViewUtils;

import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class LoadingStateHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public LoadingStateHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // value.
        boolean it = ((Boolean) p1).booleanValue();
        FragmentLiteralDepartmentCertificateBinding binding = fragment.getBinding();
        // The included layout's root is cast to ConstraintLayout, so the loading layout's root
        // view must be one.
        ConstraintLayout layoutLoading = (ConstraintLayout) binding.loadingContainer.getRoot();
        if (it) {
            ViewUtils.show(layoutLoading);
        } else {
            ViewUtils.hide(layoutLoading);
        }
        return Unit.INSTANCE;
    }
}
