/*
 * Responds to a request to delete a mandato by building a CymeLinRemoverDialog for that item and
 * showing it from the list fragment's activity. The dialog's back action dismisses it, and its
 * accept action is a RemoveMandatoAction bound to the same dialog, fragment and item.
 */
package alerta;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinRemoverDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRemoverDialogHandler
        extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CymeLinListFragment fragment;

    public ShowRemoverDialogHandler(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        MandatoItemResponse item = (MandatoItemResponse) value;
        // A null item fails this check before any dialog is created.
        Intrinsics.checkNotNullParameter(item, "mandatoitem");

        CymeLinListFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // If the fragment is no longer attached to an activity, getActivity returns null and the
        // request is dropped silently.
        if (activity != null) {
            CymeLinRemoverDialog dialog = new CymeLinRemoverDialog();
            dialog.onBackClick = new DismissDialogAction(dialog);

            // Each dialog gets a new action bound to the item, so the dialogs for different items
            // do not share state.
            dialog.onAcceptClick = new RemoveMandatoAction(dialog, fragment, item);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The dialog is shown through the activity's fragment manager with the tag "drop".
            dialog.y(fragmentManager, "drop");
        }

        return Unit.INSTANCE;
    }
}
