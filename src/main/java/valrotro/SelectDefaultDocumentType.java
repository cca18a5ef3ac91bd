/*
 * Loads the document types into the document type dropdown and preselects the entry named DNI when
 * it is present. The field is cleared and given an ArrayAdapter over the list. The list is then
 * scanned for the first DocumentReference whose name equals DNI. When one is found, its name is
 * written into the field without filtering and the cursor is placed after it.
 */
package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.payment.DocumentReference;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
public final class SelectDefaultDocumentType extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public SelectDefaultDocumentType(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List<DocumentReference> it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedValroTroFragment fragment = this.fragment;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = fragment.getBinding().tvDocumentType;
        Intrinsics.checkNotNullExpressionValue(materialAutoCompleteTextView, "binding.tvDocumentType");
        // Clearing before the adapter is swapped stops text from an earlier list from lingering.
        EditTextUtilsKt.clear(materialAutoCompleteTextView);
        fragment.getBinding().tvDocumentType.setAdapter(new ArrayAdapter(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        // Preselect the "DNI" document type when the list contains it.
        Iterator<DocumentReference> it2 = it.iterator();
        DocumentReference documentReference;
        // Linear search that stops at the first match, so any later duplicates are ignored. An
        // empty list or a list with no match leaves documentReference null, and nothing is
        // preselected.
        while (true) {
            if (it2.hasNext()) {
                Object next = it2.next();
                if (Intrinsics.areEqual(((DocumentReference) next).name, "DNI")) {
                    documentReference = (DocumentReference) next;
                    break;
                }
            } else {
                documentReference = null;
                break;
            }
        }
        DocumentReference documentReference2 = documentReference;
        if (documentReference2 != null) {
            // Logs the match's position at error level, for example 0 when DNI is the first item.
            Log.e("Index", String.valueOf(it.indexOf(documentReference2)));
            // Passing false suppresses filtering, so setting the text does not open the suggestion
            // popup.
            fragment.getBinding().tvDocumentType.setText(documentReference2.name, false);
            // The fixed offset 3 equals the length of DNI, which places the cursor at the end of
            // the text just set.
            fragment.getBinding().tvDocumentType.setSelection(3);
        }
        return Unit.INSTANCE;
    }
}
