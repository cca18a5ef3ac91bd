/*
 * Change callback for the reference field. The text is only checked for null and never read; each
 * change makes the fragment recompute the save button, and a null input throws at the parameter
 * check.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class ReferenceTextChangeObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public ReferenceTextChangeObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        this.fragment.updateSaveButton();
        return Unit.INSTANCE;
    }
}
