/*
 * Text-change callback that calls the fragment's updateApplyButtonState on every invocation and
 * ignores what the text contains.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class OnTextChangedUpdate extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public OnTextChangedUpdate(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Only the argument's type and non-nullness are checked; a null or non-CharSequence value
        // throws, and then the fragment is not called.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        fragment.updateApplyButtonState();
        return Unit.INSTANCE;
    }
}
