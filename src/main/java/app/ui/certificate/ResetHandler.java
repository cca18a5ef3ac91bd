/*
 * A one-argument Kotlin function that discards the value it receives, calls updateRequestButton on
 * the held CertificateLiteralDepartmentFragment and returns Unit. Any value passed to it, null
 * included, triggers that update.
 */
package app.ui.certificate;

import kotlin.Unit;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ResetHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public ResetHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        fragment.updateRequestButton();
        return Unit.INSTANCE;
    }
}
