/*
 * A no-argument Kotlin function that sets the bound layout's asientos RecyclerView to GONE when
 * invoked. It changes only that view's visibility.
 */
package app.certificate;

import android.view.View;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the asientos list (once its last entry is removed).
 */
public final class HideAddButtonHandler extends Lambda implements Function0 {

    public final FragmentCertificadoVigenciaOrganoDirectivoBinding binding;

    public HideAddButtonHandler(FragmentCertificadoVigenciaOrganoDirectivoBinding binding) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        final FragmentCertificadoVigenciaOrganoDirectivoBinding b = binding;

        // GONE, unlike INVISIBLE, also frees the list's space in the layout.
        b.rvAsientos.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
