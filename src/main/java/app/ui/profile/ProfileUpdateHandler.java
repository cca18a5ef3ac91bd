/*
 * Typed callback that passes each ErrorModel to ProfileFragment.showErrorModel and then returns
 * Unit.
 */
package app.ui.profile;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.home.profile.ProfileFragment;

public final class ProfileUpdateHandler extends Lambda<Unit> implements Function1<ErrorModel, Unit> {

    public final ProfileFragment fragment;

    public ProfileUpdateHandler(ProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ErrorModel it) {

        // A null ErrorModel throws here, and showErrorModel is not called.
        Intrinsics.checkNotNullParameter(it, "it");

        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
