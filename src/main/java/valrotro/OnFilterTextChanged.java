/*
 * Text-change callback that asks the fragment to recompute the apply button's state. The text is
 * only checked for null and is otherwise ignored.
 */
package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
public final class OnFilterTextChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public OnFilterTextChanged(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A null value throws here, so updateApplyButton is not reached for it.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
