package app.recovery.send;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendFragment;

/**
 * Error callback for the recovery send screen. The argument is cast to ErrorModel, which throws on
 * any other type, and is passed to the fragment's showErrorModel.
 */
public final class RecoverySendAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public RecoverySendAction(RecoverySendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final RecoverySendFragment fragment;

    @Override
    public final Unit invoke(Object p1) {
        ErrorModel it = (ErrorModel) p1;
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
