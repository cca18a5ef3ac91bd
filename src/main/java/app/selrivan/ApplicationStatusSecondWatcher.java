/*
 * Refreshes the application status search button state on each non-null character sequence,
 * exactly as ApplicationStatusNumberWatcher does.
 */
package app.selrivan;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.applicationstatus.ApplicationStatusFragment;

import kotlin.Unit;

public final class ApplicationStatusSecondWatcher extends Lambda<Unit> implements Function1<Object, Unit> {


    public final ApplicationStatusFragment fragment;



    public ApplicationStatusSecondWatcher(ApplicationStatusFragment fragment) {

        super(1);

        this.fragment = fragment;

    }



    @Override
    public final Unit invoke(Object obj) {

        CharSequence s = (CharSequence) obj;

        // The sequence is only null-checked; the static updateSearchButtonState call receives the
        // fragment alone.
        Intrinsics.checkNotNullParameter(s, "it");

        ApplicationStatusFragment fragment = this.fragment;

        ApplicationStatusFragment.updateSearchButtonState(fragment);

        return Unit.INSTANCE;

    }

}
