/*
 * Selection callback that asks the fragment to recompute the save button for every emitted
 * ItemSpinner. The item is cast but never read, and a null item passes the cast and still triggers
 * the recompute.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class SpinnerSelectObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public SpinnerSelectObserver(AlertaAccountDetailFragment v) {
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
