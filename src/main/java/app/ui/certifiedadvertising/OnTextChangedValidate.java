/*
 * Holds the fragment it notifies and takes one argument, as super(1) records. It behaves the same
 * as OnTextChangedApply.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * On every text change, re-runs the fragment's updateApplyButtonState. The CharSequence is only null-checked
 * and never inspected.
 */
public final class OnTextChangedValidate extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedValidate(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Null input throws from checkNotNullParameter, and non-CharSequence input throws from the
        // cast; in both cases this happens before updateApplyButtonState runs.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updateApplyButtonState();
        return Unit.INSTANCE;
    }
}
