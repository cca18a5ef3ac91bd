package app.ui.certificate;

import kotlin.Unit;

import androidx.activity.ViewVisibility;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RadioSearchBinding;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import app.runtime.Lambda;
import app.functions.Function1;
import app.core.Unit;

/**
 * Shows the loading overlay while the flag is true and hides it when it is false.
 */
public final class LoadingStateHandler extends Lambda implements Function1 {
    public final CertificateLiteralDepartmentFragment fragment;

    public LoadingStateHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Boolean, or unboxing throws.
        boolean it = ((Boolean) p1).booleanValue();
        // static read that forces class initialization
        int i = CertificateLiteralDepartmentFragment.INITIAL_INDEX;
        RadioSearchBinding this_with = fragment.getBinding();
        ConstraintLayout layoutLoading = (ConstraintLayout) this_with.contentBinding.rootLayout;
        if (it) {
            ViewVisibility.show(layoutLoading);
        } else {
            ViewVisibility.hide(layoutLoading);
        }
        return Unit.INSTANCE;
    }
}
