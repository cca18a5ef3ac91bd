/*
 * A callback that accepts a SaveProcess and throws NullPointerException if it is null. Otherwise
 * it returns Unit without changing any state.
 */
package norbefen;

import app.payment.SaveProcess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

public final class NorbefenResetAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenResetAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        SaveProcess it = (SaveProcess) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws NullPointerException if the held fragment is null; no other effect.
        this.fragment.getClass();
        return Unit.INSTANCE;
    }
}
