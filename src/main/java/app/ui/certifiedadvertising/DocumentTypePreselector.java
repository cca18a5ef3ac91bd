package app.ui.certifiedadvertising;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.edittext.EditTextUtils;

import app.ui.binding.FragmentCertifiedAdvertisingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.payment.DocumentType;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

/**
 * Fills the document type dropdown and preselects the first entry whose description is exactly
 * "DNI".
 */
public final class DocumentTypePreselector extends Lambda implements Function1 {
    public final CertifiedAdvertisingFragment fragment;

    public DocumentTypePreselector(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        int defaultIndex = CertifiedAdvertisingFragment.DEFAULT_INDEX;
        CertifiedAdvertisingFragment fragment = this.fragment;
        MaterialAutoCompleteTextView tvDocumentType = ((FragmentCertifiedAdvertisingBinding) fragment.getBinding()).tvDocumentType;
        Intrinsics.checkNotNullExpressionValue(tvDocumentType, "binding.tvDocumentType");
        EditTextUtils.clear(tvDocumentType);
        FragmentCertifiedAdvertisingBinding binding = (FragmentCertifiedAdvertisingBinding) fragment.getBinding();
        ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(),
                R.layout.layout_simple_spinner_item, R.id.tv_title,
                list);
        binding.tvDocumentType.setAdapter(adapter);
        // Preselect the "DNI" document type when it is in the list.
        Iterator iterator = ((Iterable) list).iterator();
        Object candidate;
        // This is a linear search for the first match. Every element must be a DocumentType, or
        // the cast throws ClassCastException. With no match, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((DocumentType) candidate).description, "DNI"));
        DocumentType documentType = (DocumentType) candidate;
        // Nothing is preselected when no entry matches. Passing false to setText sets the text
        // without filtering, so the suggestion list does not open.
        if (documentType != null) {
            Log.e("Index", String.valueOf(list.indexOf(documentType)));
            ((FragmentCertifiedAdvertisingBinding) fragment.getBinding()).tvDocumentType.setText(documentType.description, false);
            ((FragmentCertifiedAdvertisingBinding) fragment.getBinding()).tvDocumentType.setSelection(3);
        }
        return Unit.INSTANCE;
    }
}
