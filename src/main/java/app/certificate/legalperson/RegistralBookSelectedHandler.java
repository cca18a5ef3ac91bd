/*
 * Reacts to a legal book selection by asking the fragment to recompute its search button. The book
 * value itself is not used beyond the null check.
 */
package app.certificate.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;

public final class RegistralBookSelectedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public RegistralBookSelectedHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        LibroRegistral libroRegistral = (LibroRegistral) value;
        // A null value throws here, so updateSearchButton is not reached.
        Intrinsics.checkNotNullParameter(libroRegistral, "it");
        this.fragment.updateSearchButton();
        return Unit.INSTANCE;
    }
}
