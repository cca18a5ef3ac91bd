/*
 * Callback taking an ItemSpinner: invoke casts its argument, which throws ClassCastException for
 * other types, then discards it and asks CymeLinAddFragment to recompute the accept button. Unlike
 * the text handlers, it does not reject null.
 */
package cymelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class ItemSpinnerHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public ItemSpinnerHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ItemSpinner itemSpinner = (ItemSpinner) obj;
        CymeLinAddFragment.updateAcceptButton(this.fragment);
        return Unit.INSTANCE;
    }
}
