/*
 * Selection observer that casts the value to ItemSpinner without reading it and asks the fragment
 * to recompute the save button. Unlike the text observers, it has no null check, so a null
 * selection still triggers the recompute.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class SpinnerSelectAlternateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public SpinnerSelectAlternateObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        ItemSpinner it = (ItemSpinner) obj;
        this.fragment.updateSaveButton();
        return Unit.INSTANCE;
    }
}
