package app.ui.click;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaCancelAccountDialog;

/**
 * Dismisses the dialog before starting the cancel request. The request runs in the view model's
 * scope, so it outlives the dialog.
 */
public final class CancelAccountConfirmAction extends Lambda implements Function0 {
    public final AlertaCancelAccountDialog dialog;
    public final AlertaAccountDetailFragment fragment;

    public CancelAccountConfirmAction(AlertaCancelAccountDialog v, AlertaAccountDetailFragment v2) {
        super(0);
        this.dialog = v;
        this.fragment = v2;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissInternal(false, false);
        AlertaAccountDetailViewModel model = this.fragment.getViewModel();
        // The trailing 3 leaves the coroutine context and start mode at their defaults.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(model), null, new CancelAccountSuspend(model, null), 3);
        return Unit.INSTANCE;
    }
}
