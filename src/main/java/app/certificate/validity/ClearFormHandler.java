/*
 * A no-argument callback that asks the fragment to re-evaluate its apply button, then returns Unit
 * as Function0 requires.
 */
package app.certificate.validity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

public final class ClearFormHandler extends Lambda implements Function0 {
    public final CertifiedValidityOfpowerFragment fragment;

    public ClearFormHandler(CertifiedValidityOfpowerFragment certifiedValidityOfpowerFragment) {
        super(0);
        // The fragment reference is held for as long as this callback exists.
        this.fragment = certifiedValidityOfpowerFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
