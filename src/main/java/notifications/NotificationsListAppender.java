/*
 * A callback that appends every element of an incoming list after the items already in the
 * notifications adapter, then calls f on that adapter. Nothing is removed, so repeated calls keep
 * adding to the adapter's items.
 */
package notifications;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment;

public final class NotificationsListAppender extends Lambda implements Function1 {

    public final NotificacionesFragment fragment;

    public NotificationsListAppender(NotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.f(it, "it");
        NotificacionesFragment notificacionesFragment = this.fragment;
        NotificacionesFragment.NotificacionesAdapter itemsAdapter = notificacionesFragment.adapter;
        // A null adapter ends the call with an exception before any element is added.
        if (itemsAdapter == null) {
            Intrinsics.l("adapter");
            throw null;
        }
        // Elements go after the existing ones in list order; an empty list adds nothing but f is
        // still called.
        itemsAdapter.items.addAll(it);
        // The field is read and checked again before the call below.
        NotificacionesFragment.NotificacionesAdapter adapter = notificacionesFragment.adapter;
        if (adapter == null) {
            Intrinsics.l("adapter");
            throw null;
        }
        adapter.f();
        return Unit.INSTANCE;
    }
}
