/*
 * Text-change hook that calls the fragment's updatePayButtonState after each edit. The changed
 * text is checked for null but not otherwise used.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ReloadOnTextChangeCallback extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final CertificatePaymentFragment fragment;

    public ReloadOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence obj) {
        // The null check throws before the button state is recomputed.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
