/*
 * Observer that navigates from the account detail fragment to the home destination when it
 * receives true; false does nothing.
 */
package app.ui.click;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class HomeNavigationObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public HomeNavigationObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean goHome = ((Boolean) obj).booleanValue();
        AlertaAccountDetailFragment detailFragment = this.fragment;
        if (goHome) {
            // The action runs from the current navigation destination with no arguments and no
            // options. navigate throws if that action is not reachable from where the controller
            // currently is.
            FragmentKt.findNavController(detailFragment).navigate(R.id.action_to_HomeApp, (Bundle) null, (NavOptions) null);
        }
        return Unit.INSTANCE;
    }
}
