package app.certificate.vigencia;

import kotlin.Unit;

import app.ui.binding.CertificadoVigenciaPoderPersJuridicaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * No-argument callback that hides the asientos section of this binding.
 */
public final class HideContainerAction extends Lambda implements Function0 {
    public final CertificadoVigenciaPoderPersJuridicaBinding binding;

    public HideContainerAction(CertificadoVigenciaPoderPersJuridicaBinding certificadoVigenciaPoderPersJuridicaBinding) {
        super(0);
        this.binding = certificadoVigenciaPoderPersJuridicaBinding;
    }

    @Override
    public final Object invoke() {
        // 8 is View.GONE, so the section also stops taking layout space.
        this.binding.asientosSection.setVisibility(8);
        return Unit.INSTANCE;
    }
}
