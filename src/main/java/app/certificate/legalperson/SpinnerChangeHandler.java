package app.certificate.legalperson;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ExtendedFormBinding;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;

public final class SpinnerChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public SpinnerChangeHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs when the certificate-type spinner changes. The three inputs are emptied first, because
     * values typed for the previous type do not carry over.
     */
    @Override
    public final Object invoke(Object value) {
        ItemSpinner itemSpinner = (ItemSpinner) value;
        Intrinsics.checkNotNullParameter(itemSpinner, "it");
        ExtendedFormBinding extendedFormBinding = (ExtendedFormBinding) this.fragment.getBinding();
        extendedFormBinding.editG.setText("");
        extendedFormBinding.editE.setText("");
        extendedFormBinding.editC.setText("");
        // Visibility 0 is VISIBLE and 8 is GONE. The special type shows panel, hides rowB and
        // starts LoadLegalBooksTask for the current certificateType. Other types do the reverse.
        if (this.fragment.getViewModel().isSpecialType()) {
            extendedFormBinding.panel.setVisibility(0);
            extendedFormBinding.rowB.setVisibility(8);
            CertificadoVigenciaPoderPJViewModel viewModel = this.fragment.getViewModel();
            CertificateType certificateType = this.fragment.certificateType;
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLegalBooksTask(viewModel, certificateType, null));
        } else {
            extendedFormBinding.panel.setVisibility(8);
            extendedFormBinding.rowB.setVisibility(0);
        }
        // This runs last so the button state reflects the emptied fields and the new visibility.
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
