/*
 * Maps a Boolean loading flag onto the fragment's loading overlay: true shows the root view of
 * loadingContainer and false hides it, both through ViewUtils.
 */
package app.certificate;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;

public final class LoadingVisibilityListener extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public LoadingVisibilityListener(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // Unboxing throws NullPointerException if a null Boolean is emitted, so the source must
        // send non-null values.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // Assumes the fragment binding is a FragmentCertificadoVigenciaOrganoDirectivoBinding and the loading view is a
        // ConstraintLayout; either cast fails otherwise.
        ConstraintLayout cl = (ConstraintLayout) ((FragmentCertificadoVigenciaOrganoDirectivoBinding) this.fragment.getBinding()).loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(cl, "loading");
        // Each call sets the visibility outright instead of toggling it, so repeated true or
        // repeated false values leave the overlay unchanged.
        if (zBooleanValue) {
            ViewUtils.show(cl);
        } else {
            ViewUtils.hide(cl);
        }
        return Unit.INSTANCE;
    }
}
