/*
 * Adapts a Kotlin one-argument function to the fragment's loading state: each Boolean it receives
 * is unboxed and passed straight to setLoadingVisible.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class LoadingStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OfficeSearchFragment fragment;

    public LoadingStateHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing throws a NullPointerException if a null Boolean is delivered, so callers must
        // emit non-null values.
        boolean booleanValue = obj.booleanValue();
        this.fragment.setLoadingVisible(booleanValue);
        return Unit.INSTANCE;
    }
}
