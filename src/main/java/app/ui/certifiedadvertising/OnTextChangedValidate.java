package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * On every text change, re-runs the fragment's checkFields. The CharSequence is only null-checked
 * and never inspected.
 */
public final class OnTextChangedValidate extends Lambda implements Function1 {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedValidate(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.checkFields();
        return Unit.INSTANCE;
    }
}
