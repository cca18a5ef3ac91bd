/*
 * Text-change callback for a third fragment input; after a null check on the new text it calls
 * updateSearchButton, so the button reflects the latest form contents.
 */
package app.certificate.legalperson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class ThirdInputCallback extends Lambda implements Function1<CharSequence, Unit> {

    public final CertificadoVigenciaPoderPJFragment fragment;

    public ThirdInputCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CharSequence charSequence) {
        // A null text throws here, so updateSearchButton is skipped on that call.
        Intrinsics.checkNotNullParameter(charSequence, "it");
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
