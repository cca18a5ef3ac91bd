/*
 * A function object that casts its argument to String and hands it to SyneRioFragment.showError. A
 * non-String argument throws ClassCastException, and a null one fails the check before anything is
 * shown.
 */
package synerio;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final SyneRioFragment fragment;

    public ErrorMessageObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String message = (String)obj;
        Intrinsics.checkNotNullParameter(message, "it");
        fragment.showError(message);
        return Unit.INSTANCE;
    }
}
