/*
 * Observer for a boolean value. On true, it resets the account form and then refills it from the
 * login data through the fragment; on false, it leaves the form as it is.
 */
package app.ui.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class AccountSuccessObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public AccountSuccessObserver(AlertaAccountDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null value fails this unboxing with a NullPointerException.
        boolean isCancelled = ((Boolean) obj).booleanValue();
        AlertaAccountDetailFragment detailFragment = this.fragment;
        if (isCancelled) {
            detailFragment.resetAccountForm();
            detailFragment.populateFromLogin();
        }
        return Unit.INSTANCE;
    }
}
