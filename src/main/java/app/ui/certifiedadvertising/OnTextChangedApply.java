/*
 * A Function1 of arity one, as the super(1) call records, holding the fragment it notifies.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * Calls the fragment's updateApplyButtonState whenever the text changes. The new text is only null-checked,
 * never read.
 */
public final class OnTextChangedApply extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedApply(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The cast throws ClassCastException for a non-CharSequence, and checkNotNullParameter
        // throws for null, so bad input never reaches the fragment.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updateApplyButtonState();
        return Unit.INSTANCE;
    }
}
