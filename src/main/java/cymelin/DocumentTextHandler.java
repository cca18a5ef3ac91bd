/*
 * Callback taking a CharSequence: invoke makes Intrinsics throw on a null value, then has
 * CymeLinAddFragment recompute its accept button state. The text itself is ignored, and the
 * handler keeps the fragment it was built with.
 */
package cymelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment;

public final class DocumentTextHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CymeLinAddFragment fragment;

    public DocumentTextHandler(CymeLinAddFragment cymeLinAddFragment) {
        super(1);
        this.fragment = cymeLinAddFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");
        CymeLinAddFragment.updateAcceptButton(this.fragment);
        return Unit.INSTANCE;
    }
}
