/*
 * Builds the accept action of the mandato removal dialog. It keeps the dialog, the list fragment
 * and the item chosen when the dialog was built. When invoked, it calls the dialog's t method,
 * gets the fragment's list view model and starts a DeleteMandatoCoroutine for that view model and
 * that item.
 */
package alerta;

import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinRemoverDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveMandatoAction
        extends Lambda<Unit> implements Function0<Unit> {

    /**
     * The dialog that carries this action; t is called on it before the removal starts.
     */
    public final CymeLinRemoverDialog dialog;
    public final CymeLinListFragment fragment;
    /**
     * The mandato to delete, fixed when the dialog is built, so accepting always removes the item
     * that opened it.
     */
    public final MandatoItemResponse item;

    public RemoveMandatoAction(CymeLinRemoverDialog dialog,
                               CymeLinListFragment fragment,
                               MandatoItemResponse item) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        dialog.t(false, false);
        int DEFAULT_INDEX = CymeLinListFragment.DEFAULT_INDEX;
        // The view model comes from the fragment's viewModel holder at accept time rather than at
        // dialog creation.
        CymeLinListViewModel viewModel = (CymeLinListViewModel)
                this.fragment.viewModel.getValue();
        // Dereferencing the view model fails here if the holder gives null.
        viewModel.getClass();
        MandatoItemResponse mandatoitem = this.item;
        // The item is checked for null before being handed to the coroutine.
        Intrinsics.checkNotNullParameter(mandatoitem, "mandatoitem");
        // The coroutine receives the view model and the captured item; the other arguments are
        // passed as they stand.
        za.f_2.a(
                u4.b0_2.C(viewModel),
                null,
                new DeleteMandatoCoroutine(viewModel,
                        mandatoitem,
                        null),
                3
        );
        return Unit.INSTANCE;
    }
}
