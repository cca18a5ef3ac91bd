/*
 * Forwards an ErrorModel to the fragment's showErrorModel. invoke casts the argument, throwing
 * ClassCastException for other types, then rejects null through Intrinsics, so only an actual
 * ErrorModel reaches the fragment.
 */
package cymelin;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class ResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public ResultHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
