/*
 * Collapses the asientos section. It is a no-argument Kotlin function that hides
 * binding.boxAsientosHost and returns Unit, so it can be handed to any caller that expects such a
 * callback.
 */
package app.certificate.vigencia;

import android.view.View;
import kotlin.Unit;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class HideContainerAction extends Lambda implements Function0 {
    /**
     * Binding that holds boxAsientosHost; fixed at construction.
     */
    public final FragmentCertificadoVigenciaPoderPersonaJuridicaBinding binding;

    public HideContainerAction(FragmentCertificadoVigenciaPoderPersonaJuridicaBinding certificadoVigenciaPoderPersJuridicaBinding) {
        super(0);
        this.binding = certificadoVigenciaPoderPersJuridicaBinding;
    }

    @Override
    public final Object invoke() {
        // GONE, so the section also stops taking layout space.
        this.binding.boxAsientosHost.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
