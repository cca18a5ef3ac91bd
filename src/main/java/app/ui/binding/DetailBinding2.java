/*
 * Binds a ConstraintLayout that holds a guideline and two text views. The static bind method looks
 * up each child by ID under a given root and builds the object only when all three are found; the
 * constructor just stores views that were already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.gob.jalvavel.appandroid.R;

public final class DetailBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final TextView descriptionText;
    public final TextView titleText;
    public DetailBinding2(
        ConstraintLayout rootLayout,
        Guideline guideline,
        TextView descriptionText,
        TextView titleText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
    public static DetailBinding2 bind(View rootView) {
        // id always holds the ID of the lookup in progress, so after a failed lookup it names the
        // child that could not be found.
        int id;
        missingId:
        {
            id = R.id.guideline_form;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                id = R.id.tv_description;
                TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.tv_title;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The cast requires rootView itself to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return new DetailBinding2((ConstraintLayout) rootView, guideline, descriptionText, titleText);
                    }
                }
            }

        }
        // Reached only when a lookup returned null. For example, if the guideline is found but
        // tv_description is not, id still holds R.id.tv_description and the message carries that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
