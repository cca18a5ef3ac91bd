/*
 * Callback that takes an error message string and passes it to the fragment's showError, returning
 * Unit. A null message fails the not-null check and throws before showError is reached.
 */
package app.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;

public final class ErrorMessageObserver extends Lambda implements Function1 {
    public final CertifiedLegalPersonFragment fragment;

    public ErrorMessageObserver(CertifiedLegalPersonFragment certifiedLegalPersonFragment) {
        super(1);
        this.fragment = certifiedLegalPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        CertifiedLegalPersonFragment certifiedLegalPersonFragment = this.fragment;
        certifiedLegalPersonFragment.showError(str);
        return Unit.INSTANCE;
    }
}
