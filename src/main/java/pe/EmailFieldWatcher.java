/*
 * Recomputes the enter button's enabled state from the registration fragment's e-mail field each
 * time it is invoked. The CharSequence argument is ignored, and the current text is read back from
 * the binding instead.
 */
package pe;

import android.widget.EditText;

import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRegistroBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroFragment;

public final class EmailFieldWatcher extends Lambda<Unit> implements Function1<CharSequence, Unit> {
    public final AlertaRegistroFragment fragment;

    public EmailFieldWatcher(AlertaRegistroFragment alertaRegistroFragment) {
        super(1);
        this.fragment = alertaRegistroFragment;
    }

    // Enables the enter button only while the field holds a valid e-mail address.
    @Override
    public final Unit invoke(CharSequence charSequence) {
        CharSequence text;
        FragmentAlertaRegistroBinding binding = this.fragment.getBinding();
        EditText editText = binding.textInputEmail.getEditText();
        // A missing EditText or null text falls back to the empty string, which cannot match, so
        // the button ends up disabled.
        if (editText == null || (text = editText.getText()) == null) {
            text = "";
        }
        boolean valid = ViewUtils.matcher(text.toString(), "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        MaterialButton materialButton = binding.actionEnter;
        if (valid) {
            ViewUtils.enable(materialButton);
        } else {
            ViewUtils.disable(materialButton);
        }
        return Unit.INSTANCE;
    }
}
