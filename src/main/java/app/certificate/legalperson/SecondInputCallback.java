/*
 * Text-change callback for a second fragment input; it null-checks the new text, then calls
 * updateSearchButton, with the same effect as the other input callbacks.
 */
package app.certificate.legalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class SecondInputCallback extends Lambda implements Function1<CharSequence, Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public SecondInputCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        // Because the text is discarded, typing and deleting both trigger the same refresh.
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
