/*
 * Text-change callback that refreshes the fragment's apply button state for each non-null change.
 * The text value itself is discarded.
 */
package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
public final class OnSearchTextChanged extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public OnSearchTextChanged(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The null check runs first, so null input never reaches updateApplyButton.
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
