/*
 * Connects a PersonaAdapter.ViewHolder to its row layout. The constructor finds tviTitle and
 * iviDelete in the source view and assigns them to the holder, and unbind sets both back to null.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class PersonaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonaAdapter.ViewHolder target;

  public PersonaAdapter$ViewHolder_ViewBinding(PersonaAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.iviDelete = Utils.findRequiredViewAsType(source, R.id.iviDelete, "field 'iviDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonaAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws, because target was set to null
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviTitle = null;
    target.iviDelete = null;
  }
}
