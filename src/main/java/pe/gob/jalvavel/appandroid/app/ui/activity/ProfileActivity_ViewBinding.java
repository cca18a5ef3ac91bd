/*
 * Looks up each view that ProfileActivity needs by resource id under one root view and stores it
 * straight into the activity's fields, and later lets unbind clear those same fields. All binding
 * happens in the constructor, so the fields are set as soon as the binding object exists. unbind
 * drops the link to the activity, nulls every field it set, and throws if called a second time.
 * The fields cover a read-only profile group and a parallel set of "Edit" views, plus the
 * incProfileEdit view, which is found in the same root.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards, which is how unbind detects a
   * repeated call.
   */
  private ProfileActivity target;

  /**
   * Uses the activity window's decor view as the search root, so the activity must already have
   * set its content view, or the required lookups fail.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent under source and names the field in its
   * message. The AsType variants also cast to the given class, so a layout element of another type
   * fails here rather than later in the activity.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // rlaLoading, tviSave, iviCloseSession and incProfileEdit are bound as plain View, so the
    // activity can use only View methods on them without a cast.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviSave = Utils.findRequiredView(source, R.id.tviSave, "field 'tviSave'");
    target.eteNameUser = Utils.findRequiredViewAsType(source, R.id.eteNameUser, "field 'eteNameUser'", EditText.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
    target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
    target.eteNumberDocument = Utils.findRequiredViewAsType(source, R.id.eteNumberDocument, "field 'eteNumberDocument'", EditText.class);
    target.etePhone = Utils.findRequiredViewAsType(source, R.id.etePhone, "field 'etePhone'", EditText.class);
    target.eteEmail = Utils.findRequiredViewAsType(source, R.id.eteEmail, "field 'eteEmail'", EditText.class);
    target.iviUser = Utils.findRequiredViewAsType(source, R.id.iviUser, "field 'iviUser'", ImageView.class);
    target.iviCapturePhoto = Utils.findRequiredViewAsType(source, R.id.iviCapturePhoto, "field 'iviCapturePhoto'", ImageView.class);
    target.tviTypeSexo = Utils.findRequiredViewAsType(source, R.id.tviTypeSexo, "field 'tviTypeSexo'", TextView.class);
    target.tviTypeDocumentEdit = Utils.findRequiredViewAsType(source, R.id.tviTypeDocumentEdit, "field 'tviTypeDocumentEdit'", TextView.class);
    target.tviBirthdayDate = Utils.findRequiredViewAsType(source, R.id.tviBirthdayDate, "field 'tviBirthdayDate'", TextView.class);
    target.tviHistory = Utils.findRequiredViewAsType(source, R.id.tviHistory, "field 'tviHistory'", TextView.class);
    target.iviCloseSession = Utils.findRequiredView(source, R.id.iviCloseSession, "field 'iviCloseSession'");
    target.eteNameUserEdit = Utils.findRequiredViewAsType(source, R.id.eteNameUserEdit, "field 'eteNameUserEdit'", EditText.class);
    target.eteLastNameEdit = Utils.findRequiredViewAsType(source, R.id.eteLastNameEdit, "field 'eteLastNameEdit'", EditText.class);
    target.eteMotherLastNameEdit = Utils.findRequiredViewAsType(source, R.id.eteMotherLastNameEdit, "field 'eteMotherLastNameEdit'", EditText.class);
    target.eteNumberDocumentEdit = Utils.findRequiredViewAsType(source, R.id.eteNumberDocumentEdit, "field 'eteNumberDocumentEdit'", EditText.class);
    target.etePhoneEdit = Utils.findRequiredViewAsType(source, R.id.etePhoneEdit, "field 'etePhoneEdit'", EditText.class);
    target.eteEmailEdit = Utils.findRequiredViewAsType(source, R.id.eteEmailEdit, "field 'eteEmailEdit'", EditText.class);
    target.iviUserEdit = Utils.findRequiredViewAsType(source, R.id.iviUserEdit, "field 'iviUserEdit'", ImageView.class);
    target.iviCapturePhotoEdit = Utils.findRequiredViewAsType(source, R.id.iviCapturePhotoEdit, "field 'iviCapturePhotoEdit'", ImageView.class);
    target.spnTypeSexoEdit = Utils.findRequiredViewAsType(source, R.id.spnTypeSexoEdit, "field 'spnTypeSexoEdit'", Spinner.class);
    target.spnTypeDocumentEdit = Utils.findRequiredViewAsType(source, R.id.spnTypeDocumentEdit, "field 'spnTypeDocumentEdit'", Spinner.class);
    target.tviBirthdayDateEdit = Utils.findRequiredViewAsType(source, R.id.tviBirthdayDateEdit, "field 'tviBirthdayDateEdit'", TextView.class);
    target.incProfileEdit = Utils.findRequiredView(source, R.id.incProfileEdit, "field 'incProfileEdit'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local first so the activity's fields can still be cleared after
    // this.target is nulled.
    ProfileActivity target = this.target;
    // This guard makes unbind single-use: a second call finds target null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; any code that reads
    // these fields after unbind gets null.
    target.rlaLoading = null;
    target.tviSave = null;
    target.eteNameUser = null;
    target.eteLastName = null;
    target.eteMotherLastName = null;
    target.eteNumberDocument = null;
    target.etePhone = null;
    target.eteEmail = null;
    target.iviUser = null;
    target.iviCapturePhoto = null;
    target.tviTypeSexo = null;
    target.tviTypeDocumentEdit = null;
    target.tviBirthdayDate = null;
    target.tviHistory = null;
    target.iviCloseSession = null;
    target.eteNameUserEdit = null;
    target.eteLastNameEdit = null;
    target.eteMotherLastNameEdit = null;
    target.eteNumberDocumentEdit = null;
    target.etePhoneEdit = null;
    target.eteEmailEdit = null;
    target.iviUserEdit = null;
    target.iviCapturePhotoEdit = null;
    target.spnTypeSexoEdit = null;
    target.spnTypeDocumentEdit = null;
    target.tviBirthdayDateEdit = null;
    target.incProfileEdit = null;
  }
}
