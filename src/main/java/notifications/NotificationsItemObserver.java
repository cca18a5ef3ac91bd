/*
 * A callback that casts its argument to ErrorModel, hands it to the notifications fragment's
 * showErrorModel and returns Unit.
 */
package notifications;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment;

public final class NotificationsItemObserver extends Lambda implements Function1 {

    public final NotificacionesFragment fragment;

    public NotificationsItemObserver(NotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an ErrorModel fails at this cast with ClassCastException before
        // the fragment is reached.
        ErrorModel err = (ErrorModel) obj;
        Intrinsics.f(err, "it");
        int spanCount = NotificacionesFragment.DEFAULT_SPAN_COUNT;
        this.fragment.showErrorModel(err);
        return Unit.INSTANCE;
    }
}
