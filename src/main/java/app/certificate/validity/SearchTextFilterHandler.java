/*
 * Runs on each text change: it checks that the text is non-null, asks the fragment to refresh its
 * apply button, then limits the number field to 20 characters.
 */
package app.certificate.validity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

public final class SearchTextFilterHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FragmentCertificadoVigenciaPoderBinding binding;
    public final CertifiedValidityOfpowerFragment fragment;

    public SearchTextFilterHandler(CertifiedValidityOfpowerFragment certifiedValidityOfpowerFragment, FragmentCertificadoVigenciaPoderBinding largeFormBinding) {
        super(1);
        this.fragment = certifiedValidityOfpowerFragment;
        this.binding = largeFormBinding;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.updateApplyButton();
        // setFilters replaces every filter already on etNumero. Any other filter set elsewhere is
        // lost after the first change, and a new array is built on each call.
        InputFilter[] lengthFilter = new InputFilter[]{new InputFilter.LengthFilter(20)};
        this.binding.etNumero.setFilters(lengthFilter);
        return Unit.INSTANCE;
    }
}
