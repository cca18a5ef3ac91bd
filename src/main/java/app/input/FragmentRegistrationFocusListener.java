/*
 * Focus-change listener holding an int mode that is set once in the constructor and read only by
 * the switch in onFocusChange, whose 0, 1 and default branches all exit at once.
 */
package app.input;

import android.view.View;


public final class FragmentRegistrationFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    public FragmentRegistrationFocusListener(int mode) {
        this.mode = mode;
    }

    // Does nothing on focus changes in any mode
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                return;
        }
    }
}
