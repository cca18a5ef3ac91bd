package valrotro;

import app.input.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PersonFormBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
/**
 * Toggles the loading container from a Boolean emission. A null value throws on unboxing, and true
 * and false go to two separate helpers.
 */
public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final CertifiedValroTroFragment fragment;

    public LoadingVisibilityHandler(CertifiedValroTroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int initialValue = CertifiedValroTroFragment.initialValue;
        ConstraintLayout loading = (ConstraintLayout) ((PersonFormBinding) this.fragment.getBinding()).loadingContainer.loadingLayout;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        if (booleanValue) {
            ViewUtils.show(loading);
        } else {
            ViewUtils.hide(loading);
        }
        return Unit.INSTANCE;
    }
}
