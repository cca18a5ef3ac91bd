/*
 * A callback for a tapped notification. It checks the item is non-null and navigates from the
 * notifications screen to the transaction status screen, passing the item's solicitud id under the
 * key transId.
 */
package notifications;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse;
import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment;

public final class NotificationsItemClickAction extends Lambda<Unit> implements Function1<SolicitudNotiItemResponse, Unit> {

    public final NotificacionesFragment fragment;

    public NotificationsItemClickAction(NotificacionesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SolicitudNotiItemResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host; the bundle carries only transId and no navigation options are given.
        NavController nav = NavHostFragment.findNavController(this.fragment);
        nav.navigate(R.id.action_notificacionesFragment_to_transactionStatusFragment2, BundleKt.bundleOf(
                new Pair("transId", it.getSolicitudId())
        ), null);

        return Unit.INSTANCE;
    }
}
