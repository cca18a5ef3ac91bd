package app.lanritia;

import app.ui.error.ErrorModel;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import z7.o_2;

/**
 * Forwards every error model to showErrorModel with no filtering.
 */
public final class PropertySearchResponseLambda extends k_2 implements l_2 {


    public final PropertySearchFragment fragment;



    public PropertySearchResponseLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }



    @Override
    public final Object x(Object obj) {

        ErrorModel it = (ErrorModel) obj;

        i_2.f(it, "it");

        int i = PropertySearchFragment.defaultPosition;

        this.fragment.showErrorModel(it);

        return o_2.a;

    }

}
