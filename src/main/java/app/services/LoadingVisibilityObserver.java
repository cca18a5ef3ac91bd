/*
 * Acts as a Kotlin (Boolean) -> Unit function that shows the fragment's loading container on true
 * and hides it on false, so a boolean loading state can drive the overlay.
 */
package app.services;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;

public final class LoadingVisibilityObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final CertifiedBoatsFragment fragment;

    public LoadingVisibilityObserver(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean it) {
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        // The Boolean is unboxed here, so a null value throws a NullPointerException instead of
        // hiding the container.
        if (it) {
            app.input.ViewUtils.show(loading);
        } else {
            app.input.ViewUtils.hide(loading);
        }

        return Unit.INSTANCE;
    }
}
