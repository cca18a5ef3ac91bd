/*
 * Fills the PriroRix document-type picker from a list of DocumentReference items and preselects
 * the DNI entry. invoke clears the picker, installs an ArrayAdapter over the list, and searches
 * for the first item named exactly DNI. If one is found it writes that name into the field; either
 * way it then marks the fragment's document as valid.
 */
package prirorix;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.payment.DocumentReference;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding;
import app.ui.edittext.EditTextUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class SelectDniFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public SelectDniFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object listObj) {
        // Every element the search reaches must be a DocumentReference; any other type fails with
        // ClassCastException at the cast inside the loop.
        List docTypes = (List)listObj;
        Intrinsics.checkNotNullParameter(docTypes, "it");
        final PriroRixFragment unionFragment = fragment;
        final MaterialAutoCompleteTextView documentType = unionFragment.getBinding().tvDocumentType;
        Intrinsics.checkNotNullExpressionValue(documentType, "binding.tvDocumentType");
        EditTextUtilsKt.clear(documentType);
        ArrayAdapter adapter =
            new ArrayAdapter(
                unionFragment.requireContext(),
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                docTypes
            );
        FragmentCertificadoUnionBinding inputFormBinding = unionFragment.getBinding();
        inputFormBinding.tvDocumentType.setAdapter(adapter);

        // Seleccionar el DNI
        Object objSelected = null;

        // Linear search that stops at the first match, so with duplicates the earliest DNI wins.
        // An empty list or no match leaves objSelected null.
        Iterator it = docTypes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                Object element = it.next();
                if (Intrinsics.areEqual(((DocumentReference) element).name, "DNI")) {
                    objSelected = element;
                    break;
                }
            }
        }
        DocumentReference docTypeSelected = (DocumentReference) objSelected;

        if (docTypeSelected != null) {
            int indexToSelect = docTypes.indexOf(docTypeSelected);
            Log.e("Index", String.valueOf(indexToSelect));
            // Passing false writes the text without triggering the adapter's filtering. For
            // example, for the list [RUC, DNI] the log shows 1 and the field reads DNI.
            unionFragment.getBinding().tvDocumentType.setText(docTypeSelected.name, false);

            // Coloca el cursor en la posición 3
            unionFragment.getBinding().tvDocumentType.setSelection(3);
        }

        unionFragment.isDocumentValid = true;

        return Unit.INSTANCE;
    }
}
