/*
 * Passes an ErrorModel received as a one-argument function to
 * RecoveryVerifyFragment.showErrorModel and returns Unit.
 */
package app.recovery.verify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;

import app.ui.error.ErrorModel;

public final class VerifyStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecoveryVerifyFragment fragment;

    public VerifyStateHandler(RecoveryVerifyFragment recoveryVerifyFragment) {
        super(1);
        this.fragment = recoveryVerifyFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Null survives the cast but is stopped by checkNotNullParameter, so the fragment only
        // ever receives a non-null model.
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
