/*
 * Observer that shows or hides the phone label and phone field from a boolean and mirrors the same
 * value into the view model's phone-visible live data.
 */
package app.ui.click;

import android.view.View;
import app.ui.binding.AlertaAccountDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class FormVisibilityObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;
    public final AlertaAccountDetailBinding binding;

    public FormVisibilityObserver(AlertaAccountDetailFragment fragment, AlertaAccountDetailBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null value fails this unboxing with a NullPointerException.
        boolean it = ((Boolean) obj).booleanValue();
        // The view model is updated before the views change. LiveData.setValue is main-thread
        // only, so invoking this observer from a background thread throws.
        this.fragment.getViewModel().getPhoneVisible().setValue(it);
        AlertaAccountDetailBinding alertaAccountDetailBinding = this.binding;
        if (it) {
            // Hidden fields (GONE) also give up their layout space.
            alertaAccountDetailBinding.phoneLabel.setVisibility(View.VISIBLE);
            alertaAccountDetailBinding.etNroCelular.setVisibility(View.VISIBLE);
        } else {
            alertaAccountDetailBinding.phoneLabel.setVisibility(View.GONE);
            alertaAccountDetailBinding.etNroCelular.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
