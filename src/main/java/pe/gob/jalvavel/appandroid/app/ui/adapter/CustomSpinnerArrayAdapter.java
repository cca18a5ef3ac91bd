/*
 * Supplies spinner rows from a list of arbitrary objects, each shown through its toString in the
 * row_spinner_item layout. getView and getDropDownView both call createItemView and pick the mode
 * with its last argument. Mode 0 is the open drop-down, where position 0 gets an empty placeholder
 * view. Any other value is the closed spinner, which renders every position, including 0.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public class CustomSpinnerArrayAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private List<Object> items;
    private LayoutInflater mInflater;

    public CustomSpinnerArrayAdapter(@NonNull Context context, List spinnerItems) {
        // Passing 0 as both the resource and the text view id works only because both view methods
        // are overridden and inflate their own layout.
        super(context, 0, 0, spinnerItems);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        items = spinnerItems;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent, 0);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent, 1);
    }

    /**
     * item selects the mode rather than a position: 0 comes from getDropDownView and 1 from
     * getView.
     */
    private View createItemView(int position, View convertView, ViewGroup parent, int item) {
        switch (item){
            case 0:
                final View viewDropDown = mInflater.inflate(R.layout.row_spinner_item, parent, false);

                // the first entry is hidden in the drop-down list
                if (position == 0) {
                    return new View(getContext());
                } else {
                    TextView tviTitle = viewDropDown.findViewById(R.id.tviTitle);
                    tviTitle.setText(items.get(position).toString());
                }

                return viewDropDown;
            default:
                final View viewDrop = mInflater.inflate(R.layout.row_spinner_item, parent, false);

                TextView tviTitle = viewDrop.findViewById(R.id.tviTitle);
                tviTitle.setText(items.get(position).toString());

                return viewDrop;
        }
    }
}
