/*
 * Binds the onboarding screen: a skip button, a tab strip and a ViewPager2 for the pages. inflate
 * inflates without attaching, adds the root to the parent on request, and calls bind. bind tests
 * the three views in order through nested null checks and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/fragment_onboarding.xml. */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnSkip;
    @NonNull
    public final TabLayout intoTabLayout;
    @NonNull
    public final ViewPager2 viewpager;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSkip,
            @NonNull TabLayout intoTabLayout, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.intoTabLayout = intoTabLayout;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because the root is added through
        // parent.addView rather than by the inflater.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup, so if, for example, intoTabLayout is absent, id still
        // equals R.id.intoTabLayout when control reaches the throw below.
        int id = R.id.btnSkip;
        MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
        if (btnSkip != null) {
            id = R.id.intoTabLayout;
            TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (intoTabLayout != null) {
                id = R.id.viewpager;
                ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
                if (viewpager != null) {
                    return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnSkip, intoTabLayout, viewpager);
                }
            }
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
