/*
 * Callback that runs with the list of document types. It empties the document-type autocomplete
 * field, backs it with a new ArrayAdapter over the list and, when an element's description is
 * exactly "DNI", shows that entry as the field's text. Without such an element, the field stays
 * empty and no entry is preselected.
 */
package app.ui.certifiedadvertising;

import app.ui.edittext.EditTextUtilsKt;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;


import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import app.payment.DocumentReference;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class DocumentTypePreselector extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public DocumentTypePreselector(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        CertifiedAdvertisingFragment fragment = this.fragment;
        MaterialAutoCompleteTextView tvDocumentType = fragment.getBinding().tvDocumentType;
        Intrinsics.checkNotNullExpressionValue(tvDocumentType, "binding.tvDocumentType");
        EditTextUtilsKt.clear(tvDocumentType);
        FragmentCertificadoPublicidadBinding binding = fragment.getBinding();
        ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(),
                R.layout.layout_simple_spinner_item, R.id.tv_title,
                list);
        // Each element's toString() becomes the row text in tv_title.
        binding.tvDocumentType.setAdapter(adapter);
        // Preselect the "DNI" document type when it is in the list.
        Iterator iterator = list.iterator();
        Object candidate;
        // This is a linear search for the first match. Every element must be a DocumentReference, or
        // the cast throws ClassCastException. With no match, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((DocumentReference) candidate).description, "DNI"));
        DocumentReference documentType = (DocumentReference) candidate;
        if (documentType != null) {
            // Logs the matched position at error level under the tag "Index"; this has no effect
            // on the selection.
            Log.e("Index", String.valueOf(list.indexOf(documentType)));
            // Passing false to setText keeps the autocomplete from filtering on the new text.
            fragment.getBinding().tvDocumentType.setText(documentType.description, false);
            // The text here is always "DNI", which is three characters long, so position 3 puts
            // the cursor at its end.
            fragment.getBinding().tvDocumentType.setSelection(3);
        }
        return Unit.INSTANCE;
    }
}
