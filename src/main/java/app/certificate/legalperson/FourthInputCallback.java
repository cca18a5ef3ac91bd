/*
 * Text-change callback for another fragment input; after a null check on the text it calls
 * updateSearchButton, so every edit re-evaluates the search button.
 */
package app.certificate.legalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class FourthInputCallback extends Lambda implements Function1<CharSequence, Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public FourthInputCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        // The changed text is not forwarded, so any decision about the button rests on what
        // updateSearchButton itself examines.
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
