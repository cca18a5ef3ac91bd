/*
 * Connects NotificationActivity's view fields to the views of its inflated layout, and later
 * releases them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor assigns each field through ButterKnife's Utils lookups, which report the quoted
 * field name when a view is missing or has the wrong type. unbind sets every field back to null
 * and may run only once per binding.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which marks the binding
   * as already cleared.
   */
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches the whole window from its root, so it finds views only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.rviNotification = Utils.findRequiredViewAsType(source, R.id.rviNotification, "field 'rviNotification'", RecyclerView.class);
    // rlaLoading, rlaContentImage and rlaContentAlertPublicity are declared as plain View, so they
    // use findRequiredView with no type check; the other fields are checked against their declared
    // class.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.iviImage = Utils.findRequiredViewAsType(source, R.id.iviImage, "field 'iviImage'", ImageView.class);
    target.rlaContentImage = Utils.findRequiredView(source, R.id.rlaContentImage, "field 'rlaContentImage'");
    target.rlaContentAlertPublicity = Utils.findRequiredView(source, R.id.rlaContentAlertPublicity, "field 'rlaContentAlertPublicity'");
    target.iviClose = Utils.findRequiredViewAsType(source, R.id.iviClose, "field 'iviClose'", ImageView.class);
    target.iviCloseAlertPublicity = Utils.findRequiredViewAsType(source, R.id.iviCloseAlertPublicity, "field 'iviCloseAlertPublicity'", ImageView.class);
    target.tviNumberAtention = Utils.findRequiredViewAsType(source, R.id.tviNumberAtention, "field 'tviNumberAtention'", TextView.class);
    target.tviServicePublicity = Utils.findRequiredViewAsType(source, R.id.tviServicePublicity, "field 'tviServicePublicity'", TextView.class);
    target.tviDocument = Utils.findRequiredViewAsType(source, R.id.tviDocument, "field 'tviDocument'", TextView.class);
    target.tviNameSolicit = Utils.findRequiredViewAsType(source, R.id.tviNameSolicit, "field 'tviNameSolicit'", TextView.class);
    target.tviNumberPart = Utils.findRequiredViewAsType(source, R.id.tviNumberPart, "field 'tviNumberPart'", TextView.class);
    target.tviSede = Utils.findRequiredViewAsType(source, R.id.tviSede, "field 'tviSede'", TextView.class);
    target.tviDate = Utils.findRequiredViewAsType(source, R.id.tviDate, "field 'tviDate'", TextView.class);
    target.tviMessage = Utils.findRequiredViewAsType(source, R.id.tviMessage, "field 'tviMessage'", TextView.class);
    target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // while the fields are being nulled.
    this.target = null;

    // Clearing each field drops the activity's references to its views, so the views can be
    // garbage-collected once the screen is gone.
    target.rviNotification = null;
    target.rlaLoading = null;
    target.iviImage = null;
    target.rlaContentImage = null;
    target.rlaContentAlertPublicity = null;
    target.iviClose = null;
    target.iviCloseAlertPublicity = null;
    target.tviNumberAtention = null;
    target.tviServicePublicity = null;
    target.tviDocument = null;
    target.tviNameSolicit = null;
    target.tviNumberPart = null;
    target.tviSede = null;
    target.tviDate = null;
    target.tviMessage = null;
    target.sreRefreshLayout = null;
  }
}
