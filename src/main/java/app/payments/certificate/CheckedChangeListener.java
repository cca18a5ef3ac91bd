/*
 * Dispatches a checkbox toggle to one of two handlers chosen by an integer kind. Kind 0 treats
 * target as a CertificatePaymentFragment, records the checked state and refreshes its pay button.
 * Any other kind treats target as a FragmentPaymentBinding and enables its send button only while
 * checked.
 */
package app.payments.certificate;

import android.widget.CompoundButton;

import app.ui.binding.FragmentPaymentBinding;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which handler runs.
    public final int kind;

    /**
     * Either a CertificatePaymentFragment or a FragmentPaymentBinding; pairing it with the wrong
     * kind throws ClassCastException on the first toggle.
     */
    public final Object target;

    public CheckedChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CertificatePaymentFragment paymentFragment = (CertificatePaymentFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                paymentFragment.termsChecked = isChecked;
                paymentFragment.updatePayButtonState();
                return;
            default:
                FragmentPaymentBinding paymentBinding = (FragmentPaymentBinding) this.target;
                Intrinsics.checkNotNullParameter(paymentBinding, "$this_with");
                paymentBinding.sendButton.setEnabled(isChecked);
                return;
        }
    }
}
