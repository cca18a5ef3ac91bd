/*
 * A text-change handler that ignores the text it receives and asks SyneRioFragment to recompute
 * the apply button state. It still requires a non-null CharSequence.
 */
package synerio;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadObserver extends Lambda implements Function1 {
    public final SyneRioFragment fragment;

    public ReloadObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Function1 is used raw here, so invoke takes and returns Object and the argument type is
        // enforced only by this cast.
        CharSequence charSequence = (CharSequence)obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
