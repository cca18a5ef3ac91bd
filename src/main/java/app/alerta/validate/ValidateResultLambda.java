/*
 * Passes the ErrorModel it receives straight to the fragment's showErrorModel and returns Unit. It
 * keeps no state beyond the fragment reference given at construction.
 */
package app.alerta.validate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeFragment;

import kotlin.Unit;

public final class ValidateResultLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaValidateCodeFragment fragment;

    public ValidateResultLambda(AlertaValidateCodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        // A null argument fails this check before the fragment is called.
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
