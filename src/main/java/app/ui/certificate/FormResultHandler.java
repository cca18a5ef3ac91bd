/*
 * A one-argument Kotlin function for CertificateLiteralDepartmentFragment. It casts each value it
 * receives to ErrorModel, shows it through the fragment's showErrorModel and returns Unit. A value
 * of any other type throws ClassCastException.
 */
package app.ui.certificate;

import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import app.ui.error.ErrorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FormResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public FormResultHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        ErrorModel it = (ErrorModel) p1;
        fragment.showErrorModel(it);
        return Unit.INSTANCE;
    }
}
