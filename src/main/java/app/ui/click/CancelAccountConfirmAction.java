/*
 * Confirm action for the cancel-account dialog. It closes the dialog, then launches
 * CancelAccountSuspendLambda for the fragment's view model in that model's scope with default
 * start.
 */
package app.ui.click;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaCancelAccountDialog;

public final class CancelAccountConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final AlertaCancelAccountDialog dialog;
    public final AlertaAccountDetailFragment fragment;

    public CancelAccountConfirmAction(AlertaCancelAccountDialog dialog, AlertaAccountDetailFragment fragment) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // The dialog is dismissed before the work starts, so it is already closed while the cancel
        // request runs.
        this.dialog.dismissInternal(false, false);
        AlertaAccountDetailViewModel model = this.fragment.getViewModel();
        // Because the coroutine is launched in the view-model scope, it keeps running after the
        // dialog and fragment are gone, and it is cancelled only when the model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new CancelAccountSuspendLambda(model).invokeSuspend(scope, continuation));
        return Unit.INSTANCE;
    }
}
