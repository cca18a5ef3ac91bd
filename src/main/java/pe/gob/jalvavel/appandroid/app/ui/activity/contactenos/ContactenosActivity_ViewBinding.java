/*
 * Connects ContactenosActivity's nine ImageView fields to the views with matching ids in a layout,
 * and later disconnects them. The constructor looks up each id under the source view and assigns
 * the result to the target's field. unbind sets those same fields back to null so the views are no
 * longer held.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.contactenos;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ContactenosActivity_ViewBinding implements Unbinder {
  private ContactenosActivity target;

  @UiThread
  public ContactenosActivity_ViewBinding(ContactenosActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactenosActivity_ViewBinding(ContactenosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
    // quoted field name appears in that error message.
    target.imgContactenos = Utils.findRequiredViewAsType(source, R.id.imgContactenos, "field 'imgContactenos'", ImageView.class);
    target.imgAloJalvavel = Utils.findRequiredViewAsType(source, R.id.imgAloJalvavel, "field 'imgAloJalvavel'", ImageView.class);
    target.imgCorreo = Utils.findRequiredViewAsType(source, R.id.imgCorreo, "field 'imgCorreo'", ImageView.class);
    target.imgPaginaWeb = Utils.findRequiredViewAsType(source, R.id.imgPaginaWeb, "field 'imgPaginaWeb'", ImageView.class);
    target.imgFacebook = Utils.findRequiredViewAsType(source, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    target.imgYoutube = Utils.findRequiredViewAsType(source, R.id.imgYoutube, "field 'imgYoutube'", ImageView.class);
    target.imgTwitter = Utils.findRequiredViewAsType(source, R.id.imgTwitter, "field 'imgTwitter'", ImageView.class);
    target.iviLinkedin = Utils.findRequiredViewAsType(source, R.id.iviLinkedin, "field 'iviLinkedin'", ImageView.class);
    target.iviInstagram = Utils.findRequiredViewAsType(source, R.id.iviInstagram, "field 'iviInstagram'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactenosActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContactenos = null;
    target.imgAloJalvavel = null;
    target.imgCorreo = null;
    target.imgPaginaWeb = null;
    target.imgFacebook = null;
    target.imgYoutube = null;
    target.imgTwitter = null;
    target.iviLinkedin = null;
    target.iviInstagram = null;
  }
}
