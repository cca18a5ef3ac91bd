/*
 * Refreshes the pay button each time a watched text input changes. The new text is only
 * null-checked; updatePayButtonState takes no argument, so the text itself is not passed on.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class RefreshOnTextChangeCallback extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final CertificatePaymentFragment fragment;

    public RefreshOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence obj) {
        // A null text throws here before the refresh runs.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
