/*
 * No-argument callback whose only effect is calling the fragment's updateApplyButton; it returns
 * Unit.
 */
package app.pelmetec.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class ResetAction extends Lambda implements Function0 {

    public final CertifiedPelmeTecFragment fragment;

    public ResetAction(CertifiedPelmeTecFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs synchronously on the invoking thread; the fragment reference never changes.
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
