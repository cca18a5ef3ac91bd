/*
 * Shows the fragment's loading overlay while the received flag is true and hides it when the flag
 * is false. ViewUtils.show and hide act on the root view of the binding's loadingContainer.
 */
package app.pelmetec.coroutines;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class LoadingVisibilityHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public LoadingVisibilityHandler(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        // Unboxing a null Boolean throws NullPointerException before any view is touched.
        boolean loading = (Boolean) object;

        CertifiedPelmeTecFragment fragment = this.fragment;
        ConstraintLayout loadingContainer;

        loadingContainer = (ConstraintLayout) fragment.getBinding()
                .loadingContainer.getRoot();

        // Throws if the loading root view is null, before show or hide is reached.
        Intrinsics.checkNotNullExpressionValue(loadingContainer, "loading");

        if (loading) {
            ViewUtils.show(loadingContainer);
        } else {
            ViewUtils.hide(loadingContainer);
        }

        return Unit.INSTANCE;
    }
}
