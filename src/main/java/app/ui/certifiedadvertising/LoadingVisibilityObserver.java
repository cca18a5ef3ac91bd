/*
 * Observer of a loading flag that shows or hides the root view of the fragment's included loading
 * layout.
 */
package app.ui.certifiedadvertising;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class LoadingVisibilityObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public LoadingVisibilityObserver(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Shows the loading overlay while loading, hides it otherwise.
    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Unboxing means a null value throws NullPointerException, and a non-Boolean value throws
        // ClassCastException.
        boolean isLoading = (Boolean) obj;
        // The included layout's root must be a ConstraintLayout, or this cast fails.
        ConstraintLayout loading = (ConstraintLayout) fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (isLoading) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
