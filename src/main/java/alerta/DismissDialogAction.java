/*
 * Wraps dialog.dismiss() as a Kotlin no-argument function, so it can be stored as the remover
 * dialog's back action.
 */
package alerta;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinRemoverDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DismissDialogAction
        extends Lambda<Unit> implements Function0<Unit> {

    public final CymeLinRemoverDialog dialog;

    public DismissDialogAction(CymeLinRemoverDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // Each invocation dismisses the same dialog instance captured at construction.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
