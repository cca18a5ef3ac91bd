/*
 * Reacts to a new ItemSpinner selection by revalidating the form and choosing which number input
 * is visible. When the view model reports the special type, the tomo/folio row is shown, the
 * single number field is hidden, and a coroutine is launched in the view model's scope to load
 * registral books for the fragment's current certificate type. Otherwise the number field is shown
 * and the tomo/folio row is hidden. The selected item itself is only null-checked.
 */
package app.certificate;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel;

import androidx.lifecycle.ViewModelKt;

public final class SpinnerSelectionHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public SpinnerSelectionHandler(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ItemSpinner itemSpinner = (ItemSpinner) obj;
        Intrinsics.checkNotNullParameter(itemSpinner, "it");
        CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment = this.fragment;
        FragmentCertificadoVigenciaOrganoDirectivoBinding multiRowFormBinding = (FragmentCertificadoVigenciaOrganoDirectivoBinding) certificadoVigenciaOrganoDirectivoFragment.getBinding();
        // Validation runs before the visibility switch, so it sees the inputs as they were laid
        // out before this selection.
        certificadoVigenciaOrganoDirectivoFragment.validateForm();
        if (certificadoVigenciaOrganoDirectivoFragment.getViewModel().isSpecialType()) {
            // GONE also removes the row from layout.
            multiRowFormBinding.tomoFolioContainer.setVisibility(View.VISIBLE);
            multiRowFormBinding.tilNumero.setVisibility(View.GONE);
            CertificadoVigenciaOrganoDirectivoViewModel viewModel = certificadoVigenciaOrganoDirectivoFragment.getViewModel();
            // The certificate type is captured now, and the coroutine uses this value even if the
            // fragment's field changes before the load runs.
            CertificateType certificateType = certificadoVigenciaOrganoDirectivoFragment.certificateType;
            viewModel.getClass();
            // launches the loading of the registral books in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadLibrosRegistralesContinuationKt.loadLibrosRegistrales(viewModel, certificateType, continuation));
        } else {
            // Nothing in this branch clears books loaded by an earlier special-type selection.
            // Choosing the special type again launches another load.
            multiRowFormBinding.tomoFolioContainer.setVisibility(View.GONE);
            multiRowFormBinding.tilNumero.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
