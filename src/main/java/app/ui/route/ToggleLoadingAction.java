/*
 * Kotlin function object that passes each Boolean it receives to the fragment's toggleLoading and
 * returns Unit.
 */
package app.ui.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteFragment;

public final class ToggleLoadingAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final OfficeRouteFragment fragment;

    public ToggleLoadingAction(OfficeRouteFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean object) {
        // Unboxing a null Boolean here would throw a NullPointerException.
        boolean isLoading = (Boolean) object;
        this.fragment.toggleLoading(isLoading);
        return Unit.INSTANCE;
    }
}
