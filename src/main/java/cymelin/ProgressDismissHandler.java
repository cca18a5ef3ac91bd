/*
 * Pops the fragment's navigation back stack when given true and does nothing for false. A null
 * value throws on unboxing, and findNavController throws IllegalStateException if the fragment has
 * no navigation controller.
 */
package cymelin;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class ProgressDismissHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public ProgressDismissHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
