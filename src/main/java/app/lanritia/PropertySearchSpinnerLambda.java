package app.lanritia;

import android.widget.ArrayAdapter;

import app.ui.binding.FormDialogBinding;

import j8.l_2;

import java.util.List;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import z7.o_2;

/**
 * Each list received replaces the dropdown's adapter. An empty list leaves the dropdown with no
 * options.
 */
public final class PropertySearchSpinnerLambda extends k_2 implements l_2 {


    public final PropertySearchFragment fragment;



    public PropertySearchSpinnerLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }



    @Override
    public final Object x(Object obj) {

        List list = (List) obj;

        i_2.f(list, "it");

        int i = PropertySearchFragment.defaultPosition;

        PropertySearchFragment propertySearchFragment = this.fragment;

        FormDialogBinding binding = propertySearchFragment.getBinding();



        // requireContext throws if the fragment is detached when the list arrives.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(propertySearchFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, list);

        binding.dropdown.setAdapter(arrayAdapter);

        return o_2.a;

    }

}
