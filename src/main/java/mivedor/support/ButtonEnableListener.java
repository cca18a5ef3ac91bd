/*
 * Keeps the payment form's send button enabled exactly while the watched compound button is
 * checked, and disables it again when unchecked.
 */
package mivedor.support;

import android.widget.CompoundButton;

import app.ui.binding.FragmentPaymentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentPaymentBinding binding;

    public ButtonEnableListener(FragmentPaymentBinding fragmentPaymentBinding) {
        this.binding = fragmentPaymentBinding;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(this.binding, "$this_with");
        // The checked flag is passed straight through, so nothing else gates the button in this
        // listener.
        this.binding.sendButton.setEnabled(checked);
    }
}
