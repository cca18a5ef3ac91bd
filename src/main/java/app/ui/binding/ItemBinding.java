/*
 * Binds a list row made of a ConstraintLayout with a delete button and a title. inflate creates
 * the row for a RecyclerView and checks that both children exist before wrapping them; getRoot
 * returns the row's layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.gob.jalvavel.appandroid.R;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton deleteButton;
    public final TextView titleText;
    public ItemBinding(ConstraintLayout rootLayout, AppCompatImageButton deleteButton, TextView titleText) {
        this.rootLayout = rootLayout;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
    }
    @Override
    public View getRoot() {
        return rootLayout;
    }
    public static ItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView and leaves adding the row to the RecyclerView.
        View root = inflater.inflate(R.layout.layout_simple_item_buttom, parent, false);
        // id follows the current lookup, the delete button first and then the title, so the error
        // below can name whichever child was not found.
        int id = R.id.btn_delete;
        AppCompatImageButton deleteButton = ViewBindings.findChildViewById(root, id);
        if (deleteButton != null) {
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                // The cast assumes the inflated layout's root is a ConstraintLayout.
                return new ItemBinding((ConstraintLayout) root, deleteButton, titleText);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
