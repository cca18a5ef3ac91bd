/*
 * Shows DrawerItem entries as row_menu rows in a RecyclerView, each with the item's icon, text and
 * detail. It has no click handling or selection state. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.model.DrawerItem;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private List<DrawerItem> drawerItemList;
    private Context context;

    public MenuAdapter(List<DrawerItem> drawerItemList, Context context){
        this.drawerItemList = drawerItemList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_menu, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DrawerItem drawerItem = drawerItemList.get(position);
        // A null entry binds nothing, so a reused holder keeps its previous content.
        if(drawerItem!=null){
            holder.iviMenu.setImageResource(drawerItem.getIcono());
            holder.tviTitle.setText(drawerItem.getTexto());
            holder.tviDetalle.setText(drawerItem.getDetalle());
        }
    }

    @Override
    public int getItemCount() {
        return drawerItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iviMenu)
        ImageView iviMenu;
        @BindView(R.id.tviTitle)
        TextView tviTitle;
        @BindView(R.id.tviDetalle)
        TextView tviDetalle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through MenuAdapter$ViewHolder_ViewBinding. A
            // missing or wrongly typed view throws IllegalStateException here.
            ButterKnife.bind(this, itemView);
        }
    }
}
