/*
 * Text-change callback that ignores the text itself and asks the fragment to recompute the save
 * button after each change to the address. A null text fails the parameter check before that call
 * is made.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class AddressTextChangeObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public AddressTextChangeObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        CharSequence it = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.updateSaveButton();
        return Unit.INSTANCE;
    }
}
