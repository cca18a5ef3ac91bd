/*
 * Callback with no arguments that returns Unit. The dialog reference it holds is used both for
 * dismissal and for locating the NavController.
 */
package app.register;

/**
 * Closes the alert dialog, then leaves registration confirmation for
 * the login screen with an empty argument bundle.
 */
public final class ConfirmDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog dialog;

    public ConfirmDialogAction(pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final java.lang.Object invoke() {
        pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog alertDialog = this.dialog;
        alertDialog.dismiss();
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(alertDialog);
        // The arguments are an empty Bundle and the navigation options are null, so the action
        // runs with its default options.
        navController.navigate(pe.gob.jalvavel.appandroid.R.id.action_RegisterConfirmFragment_to_LoginActivity, new android.os.Bundle(), null);
        return kotlin.Unit.INSTANCE;
    }
}
