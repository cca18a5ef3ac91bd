package app.recovery.verify;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyFragment;

import app.ui.error.ErrorModel;

import z7.Unit;

/**
 * Forwards each error model to the fragment as is. A null model is rejected first.
 */
public final class VerifyStateHandler extends Lambda implements Function1 {
    public final RecoveryVerifyFragment fragment;

    public VerifyStateHandler(RecoveryVerifyFragment recoveryVerifyFragment) {
        super(1);
        this.fragment = recoveryVerifyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.f(errorModel, "it");
        int i = RecoveryVerifyFragment.DEFAULT_POSITION;
        this.fragment.showErrorModel(errorModel);
        return Unit.a;
    }
}
