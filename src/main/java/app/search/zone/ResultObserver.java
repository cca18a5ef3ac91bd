/*
 * One-argument function that passes a received ErrorModel to the fragment's showErrorModel and
 * returns Unit.
 */
package app.search.zone;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class ResultObserver extends Lambda<Unit> implements Function1<ErrorModel, Unit> {

    public final ZoneSelectedFragment fragment;

    public ResultObserver(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(ErrorModel it) {
        // A null ErrorModel throws here, so showErrorModel only ever receives a non-null value.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
