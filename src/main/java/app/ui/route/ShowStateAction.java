/*
 * Kotlin function object that rejects a null argument, then forwards each ErrorModel it receives
 * to the fragment's showState; it returns Unit because the function type requires it.
 */
package app.ui.route;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteFragment;

import app.ui.error.ErrorModel;

public final class ShowStateAction extends Lambda<Unit> implements Function1<ErrorModel, Unit> {

    public final OfficeRouteFragment fragment;

    public ShowStateAction(OfficeRouteFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ErrorModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showState(it);
        return Unit.INSTANCE;
    }
}
