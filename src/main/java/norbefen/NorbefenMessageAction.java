/*
 * A callback that takes a message string, rejects null, passes it unchanged to the fragment's
 * showError and returns Unit.
 */
package norbefen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenMessageAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenMessageAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // An argument that is not a String fails at this cast with ClassCastException before
        // showError is reached; a null one is stopped by the check below.
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "it");
        this.fragment.showError(message);
        return Unit.INSTANCE;
    }
}
