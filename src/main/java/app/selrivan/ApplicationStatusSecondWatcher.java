package app.selrivan;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.applicationstatus.ApplicationStatusFragment;

import z7.o_2;

/**
 * Any change to the second field re-evaluates the search button. The text itself is never read.
 */
public final class ApplicationStatusSecondWatcher extends k_2 implements l_2 {


    public final ApplicationStatusFragment fragment;



    public ApplicationStatusSecondWatcher(ApplicationStatusFragment fragment) {

        super(1);

        this.fragment = fragment;

    }



    @Override
    public final Object x(Object obj) {

        CharSequence s = (CharSequence) obj;

        i_2.f(s, "it");

        ApplicationStatusFragment fragment = this.fragment;

        ApplicationStatusFragment.updateSearchButtonState(fragment);

        return o_2.a;

    }

}
