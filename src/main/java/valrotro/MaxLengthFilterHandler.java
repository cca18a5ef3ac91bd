package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
/**
 * Invoked with a CharSequence that is only null-checked. The document type tag alone decides
 * whether lastNameInput gets its length filter.
 */
public final class MaxLengthFilterHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FragmentCertificadoDuenoVehiculoBinding binding;
    public final CertifiedValroTroFragment fragment;

    public MaxLengthFilterHandler(FragmentCertificadoDuenoVehiculoBinding binding, CertifiedValroTroFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FragmentCertificadoDuenoVehiculoBinding personFormBinding = this.binding;
        Object tag = personFormBinding.tvDocumentType.getTag();
        // The 16-character limit applies only once the document type field carries a tag.
        if (tag != null) {
            // setFilters replaces every filter on the document number, so any earlier filter there is
            // dropped. The cap is set again on each call while the tag is present.
            InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(16)};
            personFormBinding.etDocumentNumber.setFilters(inputFilterArr);
            tag.toString();
            it.length();
            it.toString();
            this.fragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
