/*
 * Confirm action for the success dialog built in ContactSendResultObserver. It first dismisses the
 * dialog, then finds a nav controller from the dialog and follows the action that leads from the
 * send screen to the contact info screen.
 */
package app.contact.send;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog;

public final class DialogDismissAction extends Lambda implements Function0<Unit> {
    public final AlertaCommonDialog dialog;

    public DialogDismissAction(AlertaCommonDialog alertaCommonDialog) {
        super(0);
        this.dialog = alertaCommonDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DialogFragment dialogFragment = this.dialog;
        dialogFragment.dismissInternal(false, false);
        // The navigation action is defined from the send screen, so this expects that screen to be
        // the current destination when the user confirms.
        NavigationHelper.findNavController(dialogFragment).navigate(R.id.action_ContactSendFragment_ContactInfoFragment, null, null);
        return Unit.INSTANCE;
    }
}
