/*
 * Stores the string it receives in the fragment's guid field, then starts the fragment's timer
 * with the fragment's own timerDurationMs.
 */
package app.alerta.validate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeFragment;

import kotlin.Unit;

public final class CodeSubmitLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaValidateCodeFragment fragment;

    public CodeSubmitLambda(AlertaValidateCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // guid is assigned before startTimer runs, so the new value is already in place when the
        // timer starts.
        this.fragment.guid = str;
        this.fragment.startTimer(this.fragment.timerDurationMs);
        return Unit.INSTANCE;
    }
}
