package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * Text-change callback that re-runs the fragment's updateApplyButtonState on every edit. The text itself is
 * only null-checked, never read.
 */
public final class OnTextChangedRefresh extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedRefresh(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updateApplyButtonState();
        return Unit.INSTANCE;
    }
}
