/*
 * Collects the views of a map screen under a ConstraintLayout root: a custom office map view,
 * zoom-in and zoom-out buttons, a search field, a submit button, a fragment container and a nested
 * LoadingContainerBinding section. The constructor stores them as given, and getRoot returns that
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import pe.gob.jalvavel.appandroid.core.custom.ui.PreDetailOfficeMapView;

public final class MapBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The map has the custom PreDetailOfficeMapView type, so callers get that type's own API here
     * rather than a plain View.
     */
    public final PreDetailOfficeMapView mapView;
    public final FloatingActionButton zoomInButton;
    public final FloatingActionButton zoomOutButton;
    public final MaterialButton submitButton;
    public final TextInputEditText searchInput;
    /**
     * The section is its own binding object; its views are reached through it rather than through
     * fields of this class.
     */
    public final LoadingContainerBinding sectionBinding;
    public final FragmentContainerView fragmentContainer;
    public MapBinding(
        ConstraintLayout rootLayout,
        PreDetailOfficeMapView mapView,
        FloatingActionButton zoomInButton,
        FloatingActionButton zoomOutButton,
        MaterialButton submitButton,
        TextInputEditText searchInput,
        LoadingContainerBinding sectionBinding,
        FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.sectionBinding = sectionBinding;
        this.fragmentContainer = fragmentContainer;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
