/*
 * Shows or hides the fragment's loading overlay according to a Boolean flag.
 */
package app.lanritia;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchLoadingLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PropertySearchFragment fragment;

    public PropertySearchLoadingLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Unit invoke(Object obj) {

        // Unboxing throws NullPointerException if null is passed instead of a Boolean.
        boolean it = ((Boolean) obj).booleanValue();

        FragmentPropertySearchBinding binding = this.fragment.getBinding();

        // loadingContainer is a nested binding; its root View is cast to ConstraintLayout, which
        // throws ClassCastException if the layout root is another type.
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.loadingContainer.getRoot();

        Intrinsics.checkNotNullExpressionValue(constraintLayout, "loading");

        // true shows the overlay, false hides it.
        if (it) {

            ViewUtils.show(constraintLayout);

        } else {

            ViewUtils.hide(constraintLayout);

        }

        return Unit.INSTANCE;

    }

}
