/*
 * Callback that forwards each non-null ErrorModel it receives to TalriVoFragment.showErrorModel,
 * which handles the display.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class ResultStateHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public ResultStateHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        ErrorModel it = (ErrorModel) p1;
        // A null model throws here and never reaches the fragment.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.showErrorModel(it);

        return Unit.INSTANCE;
    }
}
