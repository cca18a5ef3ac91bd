package app.lanritia;

import app.ui.binding.FormDialogBinding;

import j8.l_2;

import k8.i_2;
import k8.k_2;
import k8.w_2;

import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import z7.o_2;

/**
 * Runs on first-field changes. It passes the new length and the date already stored in dateHolder
 * by the date callback.
 */
public final class PropertySearchTextLambda extends k_2 implements l_2 {


    public final PropertySearchFragment fragment;

    public final FormDialogBinding binding;

    public final w_2<String> dateHolder;



    public PropertySearchTextLambda(w_2 dateHolder, FormDialogBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.fragment = propertySearchFragment;

        this.binding = formDialogBinding;

        this.dateHolder = dateHolder;

    }



    @Override
    public final Object x(Object obj) {

        CharSequence sequence = (CharSequence) obj;

        i_2.f(sequence, "it");

        PropertySearchFragment propertySearchFragment = this.fragment;

        FormDialogBinding formDialogBinding = this.binding;

        w_2<String> dateHolder = this.dateHolder;

        // The dropdown must carry a tag, or toString throws on null.
        String tag = formDialogBinding.dropdown.getTag().toString();

        PropertySearchFragment.updateSearchState(propertySearchFragment, tag, sequence.length(), (String) dateHolder.d);

        return o_2.a;

    }

}
