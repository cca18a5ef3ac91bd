/*
 * Assigns ListSearchTIVeActivity's rv_list_search from the tive_rv_list_search view and clears it
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails, naming the field, when that view is missing or has another type.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ListSearchTIVeActivity_ViewBinding implements Unbinder {
    private ListSearchTIVeActivity target;

    public ListSearchTIVeActivity_ViewBinding(ListSearchTIVeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ListSearchTIVeActivity_ViewBinding(ListSearchTIVeActivity target, View source) {
        this.target = target;

        target.rv_list_search = Utils.findRequiredViewAsType(source, R.id.tive_rv_list_search, "field 'rv_list_search'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ListSearchTIVeActivity target = this.target;
        // unbind may run only once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list_search = null;
    }
}
