/*
 * Toggles the add-entry button from the text it receives. As a one-argument Kotlin function fed a
 * CharSequence, it shows binding.btnAddAsiento when the text is non-empty and hides it otherwise,
 * and always returns Unit.
 */
package app.certificate.vigencia;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


import com.google.android.material.button.MaterialButton;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class AddButtonVisibilityHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * View binding whose btnAddAsiento button this handler shows or hides; set once in the
     * constructor.
     */
    public final FragmentCertificadoVigenciaPoderPersonaJuridicaBinding binding;

    public AddButtonVisibilityHandler(FragmentCertificadoVigenciaPoderPersonaJuridicaBinding certificadoVigenciaPoderPersJuridicaBinding) {
        super(1);
        this.binding = certificadoVigenciaPoderPersJuridicaBinding;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // An argument that is not a CharSequence fails on this cast with ClassCastException.
        CharSequence sequence = (CharSequence) value;
        Intrinsics.checkNotNullParameter(sequence, "it");
        // Any character counts, so a lone space still shows the button, while "" hides it.
        if (sequence.length() > 0) {
            MaterialButton materialButton = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton, "btnAddAsiento");
            ViewUtils.show(materialButton);
        } else {
            MaterialButton materialButton2 = this.binding.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "btnAddAsiento");
            ViewUtils.hide(materialButton2);
        }
        return Unit.INSTANCE;
    }
}
