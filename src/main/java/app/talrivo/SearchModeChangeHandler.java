/*
 * Reacts to a new search type selection in TalriVoFragment. After refreshing the search button
 * state, it shows either the number field or the tomo/folio container. In the tomo/folio case it
 * also launches a coroutine in the view model's scope that loads the registral books for the
 * fragment's current certificate type.
 */
package app.talrivo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel;

import androidx.lifecycle.ViewModelKt;

public final class SearchModeChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public SearchModeChangeHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        ItemSpinner it = (ItemSpinner) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentCertificadoCargosBinding binding = fragment.getBinding();
        fragment.updateSearchButtonState();

        // Only one of the two input groups is VISIBLE; GONE also removes the other from the
        // layout.
        if (fragment.getViewModel().isSpecialTypeSelected()) {
            binding.tilNumero.setVisibility(View.VISIBLE);
            binding.tomoFolioContainer.setVisibility(View.GONE);
        } else {
            binding.tilNumero.setVisibility(View.GONE);
            binding.tomoFolioContainer.setVisibility(View.VISIBLE);
            TalriVoViewModel viewModel = fragment.getViewModel();
            // The certificate type is captured at this point, so later changes to the fragment
            // field do not reach this load.
            CertificateType certificateType = fragment.certificateType;
            viewModel.getClass();
            // The load runs in viewModelScope and is cancelled along with the view model. Each new
            // tomo/folio selection starts another load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LibrosRegistralesCoroutineKt.getLibrosRegistrales(viewModel, certificateType, continuation));
        }

        return Unit.INSTANCE;
    }
}
