package valrotro;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
/**
 * Forwards each string to the fragment's showError. A null value fails the parameter check, so
 * the fragment is never reached.
 */
public final class FragmentStringHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValroTroFragment fragment;

    public FragmentStringHandler(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showError(it);
        return Unit.INSTANCE;
    }
}
