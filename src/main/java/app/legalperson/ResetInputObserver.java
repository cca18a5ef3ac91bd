/*
 * Callback that receives a CharSequence, ignores its content and asks the fragment to re-evaluate
 * its apply button through updateApplyButton. A null argument throws before that call is made.
 */
package app.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;

public final class ResetInputObserver extends Lambda implements Function1 {
    public final CertifiedLegalPersonFragment fragment;

    public ResetInputObserver(CertifiedLegalPersonFragment certifiedLegalPersonFragment) {
        super(1);
        this.fragment = certifiedLegalPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
