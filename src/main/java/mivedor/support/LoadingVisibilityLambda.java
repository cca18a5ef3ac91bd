/*
 * Callback that shows the fragment's loading container when given true and hides it when given
 * false.
 */
package mivedor.support;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class LoadingVisibilityLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public LoadingVisibilityLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The value must be a non-null Boolean, since it is unboxed on this line.
        boolean isVisible = (Boolean) obj;

        // The binding is fetched from the fragment on each call rather than held by this object.
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();

        Intrinsics.checkNotNullExpressionValue(loading, "loading");

        if (isVisible) {
            app.input.ViewUtils.show(loading);
        } else {
            app.input.ViewUtils.hide(loading);
        }

        return Unit.INSTANCE;
    }
}
