/*
 * Text-change callback that re-runs the fragment's updateApplyButtonState each time it is invoked,
 * without reading the text. It behaves the same as OnTextChangedApply and OnTextChangedUpdate.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class OnTextChangedRecheck extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedRecheck(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A null or non-CharSequence argument throws before the fragment is called.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updateApplyButtonState();
        return Unit.INSTANCE;
    }
}
