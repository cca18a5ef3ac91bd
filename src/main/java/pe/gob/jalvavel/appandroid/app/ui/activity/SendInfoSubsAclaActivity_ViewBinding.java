/*
 * Binds SendInfoSubsAclaActivity's seven view fields to its layout by resource id and releases
 * them, in the ButterKnife Unbinder form. The detail field, title, file button and path label are
 * cast to their widget types, while the send button, back button and loading overlay stay plain
 * Views used for clicks and visibility. unbind() can run once; it nulls each field, and a repeat
 * call throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class SendInfoSubsAclaActivity_ViewBinding implements Unbinder {
  private SendInfoSubsAclaActivity target;

  @UiThread
  public SendInfoSubsAclaActivity_ViewBinding(SendInfoSubsAclaActivity target) {
    // Without a given root, lookups start at the window's decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInfoSubsAclaActivity_ViewBinding(SendInfoSubsAclaActivity target, View source) {
    this.target = target;

    target.eteDetail = Utils.findRequiredViewAsType(source, R.id.eteDetail, "field 'eteDetail'", EditText.class);
    target.tviSend = Utils.findRequiredView(source, R.id.tviSend, "field 'tviSend'");
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.btnChooseFile = Utils.findRequiredViewAsType(source, R.id.btnChooseFile, "field 'btnChooseFile'", Button.class);
    target.txtFilePath = Utils.findRequiredViewAsType(source, R.id.txtFilePath, "field 'txtFilePath'", TextView.class);
  }

  @Override
  public void unbind() {
    SendInfoSubsAclaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eteDetail = null;
    target.tviSend = null;
    target.iviBack = null;
    target.tviTitle = null;
    target.rlaLoading = null;
    target.btnChooseFile = null;
    target.txtFilePath = null;
  }
}
