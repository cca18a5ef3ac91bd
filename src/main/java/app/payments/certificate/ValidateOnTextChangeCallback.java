/*
 * Text-change listener that hands control to the fragment's updatePayButtonState on every edit.
 * The edited text is null-checked but not inspected.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ValidateOnTextChangeCallback extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final CertificatePaymentFragment fragment;

    public ValidateOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence obj) {
        // A null argument stops here with an exception, so the button state is only recomputed for
        // non-null text.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
