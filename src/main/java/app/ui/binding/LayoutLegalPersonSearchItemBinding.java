/*
 * Binds one legal person result. inflate creates the item layout and looks up four included rows,
 * and Row.bind ties each row to its title, description and guideline. Both levels use find, which
 * throws a NullPointerException naming the first absent id, so inflate either returns a complete
 * binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.layout_legal_person_search_item (one found legal person: four rows of
 * R.layout.layout_legal_person_row, each a title and a description split by a guideline).
 */
public final class LayoutLegalPersonSearchItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final Row legalPersonIncl;
    @NonNull
    public final Row acronymIncl;
    @NonNull
    public final Row requestIncl;
    @NonNull
    public final Row officeIncl;

    /**
     * Private and called only from inflate, so every Row it receives is already bound.
     */
    private LayoutLegalPersonSearchItemBinding(View rootView, Row legalPersonIncl, Row acronymIncl, Row requestIncl, Row officeIncl) {
        this.rootView = rootView;
        this.legalPersonIncl = legalPersonIncl;
        this.acronymIncl = acronymIncl;
        this.requestIncl = requestIncl;
        this.officeIncl = officeIncl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLegalPersonSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. There is no bind(View), so a view inflated elsewhere cannot be
        // wrapped.
        View root = inflater.inflate(R.layout.layout_legal_person_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments are evaluated left to right, so the includes are checked in the order
        // legal_person_incl, acronym_incl, request_incl, office_incl, and the first missing one is
        // the one reported.
        return new LayoutLegalPersonSearchItemBinding(root, Row.bind(find(root, R.id.legal_person_incl)),
                Row.bind(find(root, R.id.acronym_incl)), Row.bind(find(root, R.id.request_incl)),
                Row.bind(find(root, R.id.office_incl)));
    }

    /**
     * T is inferred from the caller, so a view of another class fails with ClassCastException
     * where the result is used, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /** One row of the item: R.layout.layout_legal_person_row. */
    public static final class Row {
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView tvDescription;
        @NonNull
        public final Guideline guideline;

        private Row(TextView titleText, TextView tvDescription, Guideline guideline) {
            this.titleText = titleText;
            this.tvDescription = tvDescription;
            this.guideline = guideline;
        }

        /**
         * Searches only under the given include root, so the ids title_text, tv_description and
         * guideline can repeat in all four rows without clashing.
         */
        static Row bind(View root) {
            return new Row(find(root, R.id.title_text), find(root, R.id.tv_description), find(root, R.id.guideline));
        }
    }
}
