/*
 * Fills the document type dropdown with a list of items.
 */
package app.lanritia;

import android.widget.ArrayAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;

import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchSpinnerLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PropertySearchFragment fragment;

    public PropertySearchSpinnerLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Unit invoke(Object obj) {

        List list = (List) obj;

        Intrinsics.checkNotNullParameter(list, "it");

        PropertySearchFragment propertySearchFragment = this.fragment;

        FragmentPropertySearchBinding binding = propertySearchFragment.getBinding();

        // Each item is shown with the layout_simple_spinner_item layout, with its text placed in
        // that layout's tv_title view; ArrayAdapter takes that text from each item's toString().
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(propertySearchFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list);

        // Setting a new adapter replaces any list shown before, so only the latest list is
        // offered.
        binding.autoCompleteDocumentType.setAdapter(arrayAdapter);

        return Unit.INSTANCE;

    }

}
