package notifications;

import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse;
import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment;

/**
 * Opens the transaction status screen for the clicked request.
 */
public final class NotificationsItemClickAction extends Lambda implements Function1 {

    public final NotificacionesFragment fragment;

    public NotificationsItemClickAction(NotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SolicitudNotiItemResponse it = (SolicitudNotiItemResponse) obj;
        Intrinsics.f(it, "it");
        NavController nav = n4.a_2.l(this.fragment);
        // The destination reads the request under the key "transId", so the key must match what
        // that screen expects.
        nav.navigate(R.id.action_notificacionesFragment_to_transactionStatusFragment2, n4.a_2.k(
                new Pair("transId", it.solicitudId)
        ), null);

        return Unit.INSTANCE;
    }
}
