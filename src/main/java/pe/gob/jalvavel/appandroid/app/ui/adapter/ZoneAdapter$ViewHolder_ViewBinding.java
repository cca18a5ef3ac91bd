/*
 * Fills a ZoneAdapter.ViewHolder's name text, check icon and content layout fields with views
 * looked up by id in the row view, and sets them back to null on unbind.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZoneAdapter.ViewHolder target;

    public ZoneAdapter$ViewHolder_ViewBinding(ZoneAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has a different type,
        // rather than leaving a null field.
        target.tviName = Utils.findRequiredViewAsType(source, R.id.tviName, "field 'tviName'", TextView.class);
        target.iviCheck = Utils.findRequiredViewAsType(source, R.id.iviCheck, "field 'iviCheck'", ImageView.class);
        target.llaContent = Utils.findRequiredViewAsType(source, R.id.llaContent, "field 'llaContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZoneAdapter.ViewHolder target = this.target;
        // Unbinding works once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tviName = null;
        target.iviCheck = null;
        target.llaContent = null;
    }
}
