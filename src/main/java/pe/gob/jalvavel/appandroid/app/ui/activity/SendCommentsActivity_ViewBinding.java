/*
 * Assigns SendCommentsActivity's eight view fields from its layout and clears them again, in the
 * ButterKnife Unbinder form. The constructor looks each view up by resource id, casting the text
 * field, counter, preview and checkbox to their widget types; the other four stay plain Views
 * because the activity only sets their visibility or click listeners. unbind() nulls every field
 * and drops the target, and a second call throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class SendCommentsActivity_ViewBinding implements Unbinder {
  private SendCommentsActivity target;

  @UiThread
  public SendCommentsActivity_ViewBinding(SendCommentsActivity target) {
    // The one-argument form searches under the window's decor view, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommentsActivity_ViewBinding(SendCommentsActivity target, View source) {
    this.target = target;

    target.eteComments = Utils.findRequiredViewAsType(source, R.id.eteComments, "field 'eteComments'", EditText.class);
    target.tviMaxText = Utils.findRequiredViewAsType(source, R.id.tviMaxText, "field 'tviMaxText'", TextView.class);
    target.llaAddImage = Utils.findRequiredView(source, R.id.llaAddImage, "field 'llaAddImage'");
    target.tviRemplaceImage = Utils.findRequiredView(source, R.id.tviRemplaceImage, "field 'tviRemplaceImage'");
    target.iviCapture = Utils.findRequiredViewAsType(source, R.id.iviCapture, "field 'iviCapture'", ImageView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviSendMessage = Utils.findRequiredView(source, R.id.tviSendMessage, "field 'tviSendMessage'");
    // The checkbox is looked up last, but each lookup is independent, so the order of these
    // assignments does not matter.
    target.cbxSendImage = Utils.findRequiredViewAsType(source, R.id.cbxSendImage, "field 'cbxSendImage'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SendCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eteComments = null;
    target.tviMaxText = null;
    target.llaAddImage = null;
    target.tviRemplaceImage = null;
    target.iviCapture = null;
    target.rlaLoading = null;
    target.tviSendMessage = null;
    target.cbxSendImage = null;
  }
}
