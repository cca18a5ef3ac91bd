package app.lanritia;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FormDialogBinding;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import z7.o_2;

/**
 * Shows or hides the loading overlay: true calls G, false calls v.
 */
public final class PropertySearchLoadingLambda extends k_2 implements l_2 {


    public final PropertySearchFragment fragment;



    public PropertySearchLoadingLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }



    @Override
    public final Object x(Object obj) {

        boolean it = ((Boolean) obj).booleanValue();

        int i = PropertySearchFragment.defaultPosition;

        FormDialogBinding binding = this.fragment.getBinding();

        // The cast assumes the included loading root is a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.loadingInclude.loading;

        i_2.e(constraintLayout, "loading");

        if (it) {

            androidx.activity.k_2.G(constraintLayout);

        } else {

            androidx.activity.k_2.v(constraintLayout);

        }

        return o_2.a;

    }

}
