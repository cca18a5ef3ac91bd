/*
 * Text watcher that asks the fragment to recompute its send button state after each edit of the
 * watched field. The before-change and on-change callbacks do nothing.
 */
package app.search.zone;

import android.text.Editable;
import android.text.TextWatcher;

import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class ParticipantSearchTextWatcher implements TextWatcher {

    /**
     * The fragment whose updateSendButtonState is called after each change.
     */
    public final ZoneSelectedFragment f$0;

    public ParticipantSearchTextWatcher(ZoneSelectedFragment zoneSelectedFragment) {
        this.f$0 = zoneSelectedFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // This runs after the edit has been applied, so the fragment sees the final text.
        final ZoneSelectedFragment fragment = this.f$0;
        fragment.updateSendButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
