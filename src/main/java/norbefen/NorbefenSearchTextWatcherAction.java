/*
 * Runs on each text change: it checks the incoming text is non-null and then calls the fragment's
 * updateApplyButton. The text's content plays no part in the result.
 */
package norbefen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenSearchTextWatcherAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenSearchTextWatcherAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // An argument that is not a CharSequence fails at this cast with ClassCastException, so
        // updateApplyButton is not called.
        CharSequence it = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
