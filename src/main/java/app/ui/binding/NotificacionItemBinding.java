/*
 * Binds the views of one notification card: a LinearLayout container and three TextViews under a
 * CardView root. inflate builds the layout detached and adds it to the parent only when asked.
 * bind then finds each child by id and builds the binding through the private constructor, so
 * every instance comes from bind with all four views present. The first missing child ends bind
 * with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.gob.jalvavel.appandroid.R;

/** View binding of layout notificacion_item (written by hand; the build runs no binding generator). */
public final class NotificacionItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView busqueda;
    @NonNull
    public final TextView fecha;
    @NonNull
    public final TextView estado;

    /**
     * Private: bind is the only caller, and it reaches this point only after all four null checks
     * pass.
     */
    private NotificacionItemBinding(@NonNull CardView rootView, @NonNull LinearLayout container, @NonNull TextView busqueda, @NonNull TextView fecha, @NonNull TextView estado) {
        this.rootView = rootView;
        this.container = container;
        this.busqueda = busqueda;
        this.fecha = fecha;
        this.estado = estado;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificacionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificacionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the card itself; with attachToParent true, a null
        // parent throws NullPointerException on the next line.
        View root = inflater.inflate(R.layout.notificacion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view the binding needs is missing from the layout. */
    @NonNull
    public static NotificacionItemBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            // missing never returns normally; its return type just lets each check end bind with a
            // return. Checks run container, busqueda, fecha, estado, so only the first absent view
            // is named.
            return missing(rootView, id);
        }
        id = R.id.busqueda;
        TextView busqueda = ViewBindings.findChildViewById(rootView, id);
        if (busqueda == null) {
            return missing(rootView, id);
        }
        id = R.id.fecha;
        TextView fecha = ViewBindings.findChildViewById(rootView, id);
        if (fecha == null) {
            return missing(rootView, id);
        }
        id = R.id.estado;
        TextView estado = ViewBindings.findChildViewById(rootView, id);
        if (estado == null) {
            return missing(rootView, id);
        }
        return new NotificacionItemBinding((CardView) rootView, container, busqueda, fecha, estado);
    }

    private static NotificacionItemBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
