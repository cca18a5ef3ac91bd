/*
 * Callback for a SaveProcess result that only checks the value is not null and returns Unit.
 * invoke does not use the fragment it holds.
 */
package app.pelmetec.coroutines;

import app.payment.SaveProcess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class ResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public ResultHandler(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        SaveProcess saveProcess = (SaveProcess) object;

        // A null SaveProcess throws here; the value is not read any further.
        Intrinsics.checkNotNullParameter(saveProcess, "it");

        return Unit.INSTANCE;
    }
}
