/*
 * Observer for the recovery confirmation screen that passes each ErrorModel to the fragment's
 * showErrorModel. A null value throws from checkNotNullParameter, and a value of another type
 * fails the cast.
 */
package recovery.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmFragment;

import app.ui.error.ErrorModel;

public final class RecoveryConfirmResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecoveryConfirmFragment fragment;

    public RecoveryConfirmResultHandler(RecoveryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorModel it = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
