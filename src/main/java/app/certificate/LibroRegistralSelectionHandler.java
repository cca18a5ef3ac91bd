/*
 * Runs when a LibroRegistral value arrives and asks the fragment to recheck its form. The book is
 * only null-checked.
 */
package app.certificate;

import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LibroRegistralSelectionHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public LibroRegistralSelectionHandler(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        LibroRegistral libroRegistral = (LibroRegistral) obj;
        Intrinsics.checkNotNullParameter(libroRegistral, "it");
        // The chosen book is not passed on, because validateForm takes no argument and must fetch
        // whatever it checks itself.
        this.fragment.validateForm();
        return Unit.INSTANCE;
    }
}
