/*
 * Enables the add-asiento button of the bound layout whenever the received text is non-empty and
 * disables it when the text is empty. It is a one-argument Kotlin function that fits a text-change
 * callback. The binding is fixed at construction and read again on every call.
 */
package app.certificate;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Input listener: toggles the add-asiento button depending on
 * whether the text is empty.
 */
public final class AddButtonVisibilityHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * Layout binding whose btnAddAsiento view is toggled. It is assigned once, in the constructor.
     */
    public final FragmentCertificadoVigenciaOrganoDirectivoBinding binding;

    public AddButtonVisibilityHandler(FragmentCertificadoVigenciaOrganoDirectivoBinding binding) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.binding = binding;
    }

    @Override
    public final kotlin.Unit invoke(Object s) {
        // The argument must be a CharSequence; any other type throws ClassCastException here.
        CharSequence textValue = (CharSequence) s;

        final FragmentCertificadoVigenciaOrganoDirectivoBinding b = binding;

        // Null text throws here, before the button is touched.
        Intrinsics.checkNotNullParameter(textValue, "it");
        // Only the length decides, so a single space (length 1) enables the button.
        if (textValue.length() > 0) {
            final MaterialButton btnAddAsiento = b.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(btnAddAsiento, "btnAddAsiento");
            ViewUtils.enable(btnAddAsiento);
        } else {
            final MaterialButton btnAddAsiento2 = b.btnAddAsiento;
            Intrinsics.checkNotNullExpressionValue(btnAddAsiento2, "btnAddAsiento");
            ViewUtils.disable(btnAddAsiento2);
        }

        return Unit.INSTANCE;
    }
}
