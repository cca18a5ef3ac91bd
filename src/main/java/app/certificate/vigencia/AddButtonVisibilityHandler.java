package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.button.MaterialButton;

import app.ui.binding.CertificadoVigenciaPoderPersJuridicaBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
/**
 * Shows the add-asiento button only while the watched text is non-empty.
 */
public final class AddButtonVisibilityHandler extends Lambda implements Function1 {
    public final CertificadoVigenciaPoderPersJuridicaBinding binding;

    public AddButtonVisibilityHandler(CertificadoVigenciaPoderPersJuridicaBinding certificadoVigenciaPoderPersJuridicaBinding) {
        super(1);
        this.binding = certificadoVigenciaPoderPersJuridicaBinding;
    }

    @Override
    public final Object invoke(Object value) {
        CharSequence sequence = (CharSequence) value;
        // A null text throws here, before any visibility change.
        Intrinsics.checkNotNullParameter(sequence, "it");
        // Only length is checked, so whitespace-only text such as " " still shows the button.
        if (sequence.length() > 0) {
            MaterialButton materialButton = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddAsiento");
            ViewVisibility.show(materialButton);
        } else {
            MaterialButton materialButton2 = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnAddAsiento");
            ViewVisibility.hide(materialButton2);
        }
        return Unit.INSTANCE;
    }
}
