/*
 * Feeds DrawerItem objects to an AdapterView as drawer rows, each showing the item's icon and
 * text. One row, chosen by index through setItemSelect, is drawn highlighted: its marker image
 * shows and its background is a flat gray color. Every other row hides the marker and uses a
 * selector drawable as its background. The highlight index is read only inside getView, so a
 * change shows only once rows are redrawn.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.DrawerItem;

public class DrawerListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<DrawerItem> mItems;
    /**
     * Index of the highlighted row. It starts at 0, so the first item is highlighted until
     * setItemSelect is called. An index outside the list highlights no row.
     */
    private int itemSelect = 0;

    public DrawerListAdapter(Context mContext, List<DrawerItem> mItems) {
        this.mContext = mContext;
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerItem item = (DrawerItem) getItem(position);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused, so both branches
        // below start from the layout's defaults.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_drawer, null);
        ImageView imgItem = (ImageView) layout.findViewById(R.id.imgDrawerItem);
        ImageView imgItemSelect = (ImageView) layout.findViewById(R.id.iviItemSelect);
        TextView txtItem = (TextView) layout.findViewById(R.id.txtDrawerItem);
        View contentItem = (View) layout.findViewById(R.id.llaContentItemDrawer);

        imgItem.setImageResource(item.icono);
        txtItem.setText(item.texto);

        if (itemSelect == position) {
            imgItemSelect.setVisibility(View.VISIBLE);
            contentItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorGray_3));
        } else {
            imgItemSelect.setVisibility(View.GONE);
            contentItem.setBackgroundResource(R.drawable.selector_item_menu_drawer);
        }

        return layout;
    }

    /**
     * Only stores the index. The caller must call notifyDataSetChanged afterwards for visible rows
     * to redraw.
     */
    public void setItemSelect(int position) {
        this.itemSelect = position;
    }
}
