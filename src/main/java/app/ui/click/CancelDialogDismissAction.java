/*
 * Dismiss action for the cancel-account dialog. It only closes the dialog through dismissInternal
 * with both flags false and leaves the view model and fragment untouched.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaCancelAccountDialog;

public final class CancelDialogDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlertaCancelAccountDialog dialog;

    public CancelDialogDismissAction(AlertaCancelAccountDialog v) {
        super(0);
        this.dialog = v;
    }

    @Override
    public final Unit invoke() {
        this.dialog.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
