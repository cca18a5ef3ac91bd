/*
 * Text-change callback for the document-number field. When the document-type field carries a tag,
 * it caps the number field at 16 characters and hides the keyboard once a type "05" number reaches
 * 13 characters.
 */
package app.ui.certifiedadvertising;

import android.text.InputFilter;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class DocumentNumberLengthHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final FragmentCertificadoPublicidadBinding binding;
    public final CertifiedAdvertisingFragment fragment;

    public DocumentNumberLengthHandler(FragmentCertificadoPublicidadBinding binding, CertifiedAdvertisingFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        CharSequence value = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        FragmentCertificadoPublicidadBinding binding = this.binding;
        Object documentTypeId = binding.tvDocumentType.getTag();
        // With no tag on the document-type field, nothing happens, not even the length cap.
        if (documentTypeId != null) {
            // The filter array is replaced on every call, and the cap is 16 for every type;
            // LengthFilter cuts off anything longer.
            InputFilter[] filters = {new InputFilter.LengthFilter(16)};
            binding.etDocumentNumber.setFilters(filters);
            String typeId = documentTypeId.toString();
            int length = value.length();
            value.toString();
            CertifiedAdvertisingFragment fragment = this.fragment;
            // Document type "05" is complete at 13 characters.
            if (Intrinsics.areEqual(typeId, "05") && typeId.length() > 0 && length == 13) {
                ViewUtils.hideKeyboard(fragment);
            }
        }
        return Unit.INSTANCE;
    }
}
