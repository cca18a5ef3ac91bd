/*
 * A callback that takes a Boolean loading flag and reads the loading layout from the notifications
 * fragment's binding. It passes that layout to G for true and to v for false.
 */
package notifications;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ScrollListBinding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment;

public final class NotificationsLoadingAction extends Lambda implements Function1 {

    public final NotificacionesFragment fragment;

    public NotificationsLoadingAction(NotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null flag fails at unboxing with NullPointerException; a non-Boolean fails with
        // ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int spanCount = NotificacionesFragment.DEFAULT_SPAN_COUNT;
        // The binding must be a ScrollListBinding3 and loading a ConstraintLayout, or this line
        // throws ClassCastException.
        ConstraintLayout loading = (ConstraintLayout) ((ScrollListBinding3) this.fragment.getBinding()).sectionBinding.loading;
        Intrinsics.e(loading, "loading");
        if (booleanValue) {
            androidx.activity.k_2.G(loading);
        } else {
            androidx.activity.k_2.v(loading);
        }
        return Unit.INSTANCE;
    }
}
