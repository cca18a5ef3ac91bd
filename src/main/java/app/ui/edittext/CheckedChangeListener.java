/*
 * Dispatches a checkbox or switch state change by an integer kind fixed at construction. Kind 0
 * passes the new checked state to a one-argument function, and any other kind asks a zone
 * selection fragment to refresh its send button.
 */
package app.ui.edittext;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                // The target must match the kind. A target of another type throws
                // ClassCastException on the first change, not when the listener is built.
                Function1 onChanged = (Function1) target;
                onChanged.invoke(isChecked);
                break;
            default:
                // Every other kind needs a ZoneSelectedFragment. isChecked is not passed to
                // updateSendButtonState.
                ZoneSelectedFragment zoneSelectedFragment = (ZoneSelectedFragment) target;
                zoneSelectedFragment.updateSendButtonState();
        }
    }
}
