/*
 * Ties the home screen layout's root drawer and its seven child views to final fields. inflate
 * creates the layout and hands its root to bind. bind looks the children up one by one and builds
 * the binding only when every one is found. The first absent id ends the lookup in a
 * NullPointerException that names it, so a caller gets either a complete binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/activity_home.xml (HomeActivity). */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnNotifications;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final NavigationView navView;

    /**
     * Private, so every instance comes from bind and holds only views that were found; the drawer
     * serves as both a field and the root.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout drawerLayout, @NonNull MaterialToolbar toolbar,
            @NonNull ImageView btnBack, @NonNull ImageView btnNotifications, @NonNull LinearLayout menuContainer,
            @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout loadingLayout,
            @NonNull NavigationView navView) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.btnBack = btnBack;
        this.btnNotifications = btnNotifications;
        this.menuContainer = menuContainer;
        this.bottomNavigation = bottomNavigation;
        this.loadingLayout = loadingLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root gets no layout params from
        // a container; the caller places getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. When a lookup returns null, control falls out of
        // the nesting with that id still set. For example, if toolbar and btnBack are found but
        // btnNotifications is not, the message names btnNotifications.
        int id = R.id.toolbar;
        // The lookup's type is inferred from the local, so a view with this id but of another
        // class fails with ClassCastException at the assignment rather than coming back null.
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btnNotifications;
                ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
                if (btnNotifications != null) {
                    id = R.id.menuContainer;
                    LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
                    if (menuContainer != null) {
                        id = R.id.bottomNavigation;
                        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
                        if (bottomNavigation != null) {
                            id = R.id.loadingLayout;
                            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
                            if (loadingLayout != null) {
                                id = R.id.navView;
                                NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                                if (navView != null) {
                                    // The cast needs the inflated root to be a DrawerLayout; any
                                    // other root fails here with ClassCastException even after
                                    // every child was found.
                                    return new ActivityHomeBinding((DrawerLayout) rootView, toolbar, btnBack,
                                            btnNotifications, menuContainer, bottomNavigation, loadingLayout, navView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
