/*
 * Looks up the refresh layout, search field and list view of
 * ServiciosPersonasJuridicasListaActivity by id, stores them in its fields, and clears those
 * fields on unbind.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ServiciosPersonasJuridicasListaActivity_ViewBinding implements Unbinder {
  private ServiciosPersonasJuridicasListaActivity target;

  public ServiciosPersonasJuridicasListaActivity_ViewBinding(
      ServiciosPersonasJuridicasListaActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiciosPersonasJuridicasListaActivity_ViewBinding(
      ServiciosPersonasJuridicasListaActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.lstPersonasJuridicas = Utils.findRequiredViewAsType(source, R.id.lstPersonasJuridicas, "field 'lstPersonasJuridicas'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiciosPersonasJuridicasListaActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity.
    this.target = null;

    // Nulls the fields so the activity no longer holds the views after unbind.
    target.sreRefreshLayout = null;
    target.edtSearch = null;
    target.lstPersonasJuridicas = null;
  }
}
