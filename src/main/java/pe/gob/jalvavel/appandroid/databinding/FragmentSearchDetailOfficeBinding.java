/*
 * Holds the office-search detail screen's views: a search text field, a search button and a
 * results list, each also exposed under a second field name. Both inflate overloads lead into
 * bind, which looks up the three views in order. Any missing view is handed to a helper that
 * throws with that view's resource name.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_search_detail_office (written by hand; the build runs no binding generator). */
public final class FragmentSearchDetailOfficeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText etSearch;
    @NonNull
    public final MaterialButton btnSearch;
    @NonNull
    public final RecyclerView rvResultSearch;
    /** The same view as etSearch, under the name the Java handlers read. */
    @NonNull
    public final TextInputEditText searchEditText;
    /** The same view as rvResultSearch, under the name the Java handlers read. */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only three views are passed in; the two alias fields are filled from the same references, so
     * both names always point to one object.
     */
    private FragmentSearchDetailOfficeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText etSearch, @NonNull MaterialButton btnSearch, @NonNull RecyclerView rvResultSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
        this.rvResultSearch = rvResultSearch;
        this.searchEditText = etSearch;
        this.recyclerView = rvResultSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchDetailOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchDetailOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_detail_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentSearchDetailOfficeBinding bind(@NonNull View rootView) {
        int id = 0;
        // Each id is set before its lookup, so missing() receives the id of the view that was not
        // found.
        id = R.id.etSearch;
        TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
        if (etSearch == null) {
            // missing() always throws, so returning its result only lets this branch compile; no
            // value ever comes back from it.
            return missing(rootView, id);
        }
        id = R.id.btnSearch;
        MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
        if (btnSearch == null) {
            return missing(rootView, id);
        }
        id = R.id.rvResultSearch;
        RecyclerView rvResultSearch = ViewBindings.findChildViewById(rootView, id);
        if (rvResultSearch == null) {
            return missing(rootView, id);
        }
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FragmentSearchDetailOfficeBinding((ConstraintLayout) rootView, etSearch, btnSearch, rvResultSearch);
    }

    /**
     * Declared to return the binding type although it never returns, so each failed check in bind
     * can end with return; the message names the id as package:id/name.
     */
    private static FragmentSearchDetailOfficeBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
