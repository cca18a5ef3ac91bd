/*
 * Enables the fragment's enter button only while the code field holds exactly 8 characters, and
 * disables it otherwise. The text passed to invoke is null-checked but not measured. The length is
 * read back from the field through the fragment's binding.
 */
package app.alerta.validate;

import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import app.input.ViewUtils;
import app.ui.binding.FragmentAlertaValidateCodeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeFragment;

import kotlin.Unit;

public final class CodeLengthLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaValidateCodeFragment fragment;

    public CodeLengthLambda(AlertaValidateCodeFragment fragment) {
        // Arity 1 matches the single text argument taken by invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Object text;
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        FragmentAlertaValidateCodeBinding buttonTextBinding = this.fragment.getBinding();
        EditText editText = buttonTextBinding.etCode.getEditText();
        // A missing EditText or null text counts as empty, giving length 0, so the button is
        // disabled; 7 or 9 characters disable it as well.
        if (editText == null || (text = editText.getText()) == null) {
            text = "";
        }
        // The action button is only enabled once the code has all 8 characters
        if (text.toString().length() == 8) {
            MaterialButton materialButton = buttonTextBinding.actionEnter;
            Intrinsics.checkNotNullExpressionValue(materialButton, "actionEnter");
            ViewUtils.enable(materialButton);
        } else {
            MaterialButton materialButton2 = buttonTextBinding.actionEnter;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "actionEnter");
            ViewUtils.disable(materialButton2);
        }
        return Unit.INSTANCE;
    }
}
