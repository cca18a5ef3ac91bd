/*
 * Recomputes the pay button state whenever a watched input's text changes. The text is only
 * checked for null, then the fragment's updatePayButtonState runs.
 */
package app.payments.certificate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class UpdateOnTextChangeCallback extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final CertificatePaymentFragment fragment;

    public UpdateOnTextChangeCallback(CertificatePaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence obj) {
        // The non-null check on the changed text comes first; a null argument throws before the
        // update.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updatePayButtonState();
        return Unit.INSTANCE;
    }
}
