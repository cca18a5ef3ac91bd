/*
 * Responds to a new certificate type selection. It empties the tomo, number and folio inputs and
 * shows either the tomo/folio inputs or the number input. For the special type it also starts
 * loading legal books. Last, it refreshes the search button.
 */
package app.certificate.legalperson;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;

public final class SpinnerChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public SpinnerChangeHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        ItemSpinner itemSpinner = (ItemSpinner) value;
        // The item is only null-checked. The branch below depends on the view model's
        // isSpecialType, not on this item directly.
        Intrinsics.checkNotNullParameter(itemSpinner, "it");
        FragmentCertificadoVigenciaPoderPjBinding extendedFormBinding = this.fragment.getBinding();
        // All three inputs are cleared on every change. Text typed for one type therefore never
        // reaches the partida number that the payment handlers build for another type.
        extendedFormBinding.etTomo.setText("");
        extendedFormBinding.etNumero.setText("");
        extendedFormBinding.etFolio.setText("");
        // The special type shows panel, hides rowB and
        // starts loadLegalBooksTask for the current certificateType. Other types do the reverse.
        if (this.fragment.getViewModel().isSpecialType()) {
            extendedFormBinding.tomoFolioContainer.setVisibility(View.VISIBLE);
            extendedFormBinding.tilNumero.setVisibility(View.GONE);
            CertificadoVigenciaPoderPJViewModel viewModel = this.fragment.getViewModel();
            CertificateType certificateType = this.fragment.certificateType;
            viewModel.getClass();
            // Books are requested every time the special type is chosen. The fragment's
            // certificateType is passed on even if it is null.
            LoadLegalBooksTaskKt.loadLegalBooksTask(viewModel, certificateType);
        } else {
            extendedFormBinding.tomoFolioContainer.setVisibility(View.GONE);
            extendedFormBinding.tilNumero.setVisibility(View.VISIBLE);
        }
        // This runs after the fields are cleared and the visibility is set, so the button state
        // reflects the emptied form.
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
