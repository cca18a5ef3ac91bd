/*
 * Toggles the fragment's loading overlay from a Boolean: true shows the root of the binding's
 * loadingContainer through ViewUtils.show, and false hides it through ViewUtils.hide.
 */
package cymelin;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class LoadingStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public LoadingStateHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Unboxing a null Boolean throws NullPointerException, so a null value never reaches the
        // show/hide branch.
        boolean booleanValue = (Boolean) obj;
        ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (booleanValue) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
