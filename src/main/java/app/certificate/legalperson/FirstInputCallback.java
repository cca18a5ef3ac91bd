/*
 * Text-change callback for one of the fragment's inputs that uses the new text only for a null
 * check, then asks the fragment to recompute its search button state.
 */
package app.certificate.legalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

// ─── Input callbacks ─────────────────────────────────────────────────────────

public final class FirstInputCallback extends Lambda implements Function1<CharSequence, Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public FirstInputCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        // The null check throws before updateSearchButton runs if the text is null, so the button
        // only updates when real text is passed in.
        Intrinsics.checkNotNullParameter(charSequence, "it");
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
