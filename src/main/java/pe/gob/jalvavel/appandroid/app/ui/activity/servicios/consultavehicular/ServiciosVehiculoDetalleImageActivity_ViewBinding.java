/*
 * Connects the image screen's request button, plate image and loading overlay to the views with
 * the matching IDs. The root is the activity's decor view unless another view is given. unbind
 * nulls those fields, and a second call throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ServiciosVehiculoDetalleImageActivity_ViewBinding implements Unbinder {
    private ServiciosVehiculoDetalleImageActivity target;

    public ServiciosVehiculoDetalleImageActivity_ViewBinding(ServiciosVehiculoDetalleImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiciosVehiculoDetalleImageActivity_ViewBinding(ServiciosVehiculoDetalleImageActivity target, View source) {
        this.target = target;

        target.butRequestBoleta = Utils.findRequiredViewAsType(source, R.id.butRequestBoleta, "field 'butRequestBoleta'", Button.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.ImagePlate, "field 'image'", ImageView.class);
        // The loading overlay is looked up as a plain View with no type check, because the
        // activity only changes its visibility.
        target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    }

    @Override
    public void unbind() {
        ServiciosVehiculoDetalleImageActivity target = this.target;
        // Clearing this.target is what makes a repeated unbind detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.butRequestBoleta = null;
        target.image = null;
        target.rlaLoading = null;
    }
}
