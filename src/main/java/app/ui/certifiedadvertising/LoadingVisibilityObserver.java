package app.ui.certifiedadvertising;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentCertifiedAdvertisingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class LoadingVisibilityObserver extends Lambda implements Function1 {
    public final CertifiedAdvertisingFragment fragment;

    public LoadingVisibilityObserver(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Shows the loading overlay while loading, hides it otherwise.
    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean is posted, so the observed value
        // must be non-null.
        boolean isLoading = (Boolean) obj;
        int defaultIndex = CertifiedAdvertisingFragment.DEFAULT_INDEX;
        ConstraintLayout loading = (ConstraintLayout) ((FragmentCertifiedAdvertisingBinding) fragment.getBinding()).loading.root;
        // The check throws here rather than passing a null view on.
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (isLoading) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
