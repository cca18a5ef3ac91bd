/*
 * A callback that takes a Boolean flag and finds the loading container's root in the fragment's
 * binding. It shows that root through ViewUtils for true and hides it for false.
 */
package norbefen;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;

/**
 * Acts on the norbefen screen's loading layout whenever the loading flag changes.
 */
public final class NorbefenLoadingAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenLoadingAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Unboxing throws NullPointerException on a null flag and ClassCastException on a
        // non-Boolean, so only true or false reach the branch below.
        boolean loadItem = ((Boolean) obj).booleanValue();
        // The binding is fetched on every call rather than kept in a field; a root that is not a
        // ConstraintLayout fails this cast.
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (loadItem) ViewUtils.show(loading); else ViewUtils.hide(loading);

        return Unit.INSTANCE;
    }
}
