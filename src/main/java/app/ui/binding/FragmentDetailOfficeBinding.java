/*
 * Ties the office detail screen's scroll root to its info list, three cards and the phones text.
 * inflate passes the created root to bind, which looks the five views up in order. bind returns
 * early through missing on the first view that is absent. missing always throws, so bind either
 * yields a complete binding or ends in a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout fragment_detail_office (written by hand; the build runs no binding generator). */
public final class FragmentDetailOfficeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final MaterialCardView boxShare;
    @NonNull
    public final MaterialCardView boxRutas;
    @NonNull
    public final MaterialCardView boxPhones;
    @NonNull
    public final TextView tvPhones;

    /**
     * Private, so instances come only from bind, with every view found.
     */
    private FragmentDetailOfficeBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvInfo, @NonNull MaterialCardView boxShare, @NonNull MaterialCardView boxRutas, @NonNull MaterialCardView boxPhones, @NonNull TextView tvPhones) {
        this.rootView = rootView;
        this.rvInfo = rvInfo;
        this.boxShare = boxShare;
        this.boxRutas = boxRutas;
        this.boxPhones = boxPhones;
        this.tvPhones = tvPhones;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_detail_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static FragmentDetailOfficeBinding bind(@NonNull View rootView) {
        // The initial 0 is overwritten before any use. Each lookup sets id first, so missing
        // receives the id that failed.
        int id = 0;
        id = R.id.rvInfo;
        // The lookup's type is inferred from the local, so a view with this id but of another
        // class fails with ClassCastException instead of reaching missing.
        RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
        if (rvInfo == null) {
            // missing is declared to return the binding only so the call can sit in a return
            // statement; it never actually returns.
            return missing(rootView, id);
        }
        id = R.id.boxShare;
        MaterialCardView boxShare = ViewBindings.findChildViewById(rootView, id);
        if (boxShare == null) {
            return missing(rootView, id);
        }
        id = R.id.boxRutas;
        MaterialCardView boxRutas = ViewBindings.findChildViewById(rootView, id);
        if (boxRutas == null) {
            // For example, a layout without boxRutas throws here after rvInfo and boxShare were
            // found, and the message names boxRutas.
            return missing(rootView, id);
        }
        id = R.id.boxPhones;
        MaterialCardView boxPhones = ViewBindings.findChildViewById(rootView, id);
        if (boxPhones == null) {
            return missing(rootView, id);
        }
        id = R.id.tvPhones;
        TextView tvPhones = ViewBindings.findChildViewById(rootView, id);
        if (tvPhones == null) {
            return missing(rootView, id);
        }
        // The cast needs the layout root to be a ScrollView; any other root fails with
        // ClassCastException.
        return new FragmentDetailOfficeBinding((ScrollView) rootView, rvInfo, boxShare, boxRutas, boxPhones, tvPhones);
    }

    /**
     * Always throws. getResourceName gives the id in package:type/name form for the message, and
     * itself throws Resources.NotFoundException for an unknown id.
     */
    private static FragmentDetailOfficeBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
