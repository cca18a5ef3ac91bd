/*
 * Observer that passes each message string to the fragment's showError. A null value fails
 * checkNotNullParameter with an exception naming the parameter "it", and a non-String value fails
 * the cast.
 */
package app.ui.certifiedadvertising;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class MessageObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public MessageObserver(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String message = (String) obj;
        Intrinsics.checkNotNullParameter(message, "it");
        fragment.showError(message);
        return Unit.INSTANCE;
    }
}
