/*
 * Binds a NotificationAdapter.ViewHolder to its row. The constructor looks up the icon, title,
 * description, date and clickable content views by id and stores them, and unbind clears them.
 * ButterKnife.bind in the holder's constructor finds this class by name. It runs before the holder
 * captures its default icon and title colors.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iviNotification = Utils.findRequiredViewAsType(source, R.id.iviNotification, "field 'iviNotification'", ImageView.class);
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.tviDescription = Utils.findRequiredViewAsType(source, R.id.tviDescription, "field 'tviDescription'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    // llaContent only needs to exist, so a View of any type is accepted.
    target.llaContent = Utils.findRequiredView(source, R.id.llaContent, "field 'llaContent'");
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviNotification = null;
    target.tviTitle = null;
    target.tviDescription = null;
    target.tviDate = null;
    target.llaContent = null;
  }
}
