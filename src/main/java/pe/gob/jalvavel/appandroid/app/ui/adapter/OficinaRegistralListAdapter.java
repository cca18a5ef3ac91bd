/*
 * Shows OficinaRegistral items in a spinner with the platform's simple spinner layouts, printing
 * each item's Nombre field in place of the toString() text ArrayAdapter would use, in the closed
 * view and in the drop-down alike.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.model.OficinaRegistral;

/**
 * Registry offices in a spinner, by name; the spinner's selected item is the OficinaRegistral itself.
 */
public class OficinaRegistralListAdapter extends ArrayAdapter<OficinaRegistral> {

    public OficinaRegistralListAdapter(Context context, List<OficinaRegistral> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        // Gives the open list the platform's drop-down row layout instead of reusing
        // simple_spinner_item.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The platform spinner item's root is a TextView, so the cast holds; super writes
        // toString(), which Nombre then overwrites.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).Nombre);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same override for open-list rows; both must change together or the two views would show
        // different text.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).Nombre);
        return view;
    }
}
