/*
 * Opens a non-cancelable AlertTerminosDialog on the given FragmentManager when clicked. All three
 * kind branches run the same steps, so kind does not change the result.
 */
package app.payments.certificate;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.common.AlertTerminosDialog;

public final class TermsDialogClickListener implements View.OnClickListener {

    // Selects which screen's handler runs.
    public final int kind;

    /**
     * Captured at construction and reused on every click, so each click shows a new dialog
     * instance on that same manager.
     */
    public final FragmentManager fragmentManager;

    public TermsDialogClickListener(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentManager fg = this.fragmentManager;
                Intrinsics.checkNotNullParameter(fg, "$fm");
                DialogFragment dialog = new AlertTerminosDialog();
                // setCancelable(false) stops back presses and outside touches from dismissing it,
                // so only the dialog's own controls can close it.
                dialog.setCancelable(false);
                // The class name serves as the fragment tag; nothing here stops a second click
                // from adding another dialog under the same tag.
                dialog.show(fg, AlertTerminosDialog.class.getName());
                return;
            case 1:
                FragmentManager fg2 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(fg2, "$fm");
                DialogFragment dialog2 = new AlertTerminosDialog();
                dialog2.setCancelable(false);
                dialog2.show(fg2, AlertTerminosDialog.class.getName());
                return;
            default:
                FragmentManager fg3 = this.fragmentManager;
                Intrinsics.checkNotNullParameter(fg3, "$fm");
                DialogFragment dialog3 = new AlertTerminosDialog();
                dialog3.setCancelable(false);
                dialog3.show(fg3, AlertTerminosDialog.class.getName());
                return;
        }
    }
}
