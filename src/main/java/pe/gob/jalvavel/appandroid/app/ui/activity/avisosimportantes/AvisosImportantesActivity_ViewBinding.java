/*
 * Looks up three views of the activity's layout by id and stores them in the activity's fields,
 * then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view; the other searches any view it is given. A lookup that finds nothing, or
 * finds a view of the wrong type, fails at once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

/**
 * Binds the notices pager, the loading overlay and the empty text of AvisosImportantesActivity,
 * and clears them again on unbind.
 */
public class AvisosImportantesActivity_ViewBinding implements Unbinder {
  private AvisosImportantesActivity target;

  @UiThread
  public AvisosImportantesActivity_ViewBinding(AvisosImportantesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvisosImportantesActivity_ViewBinding(AvisosImportantesActivity target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviEmptyAnnouncement = Utils.findRequiredViewAsType(source, R.id.tviEmptyAnnouncement, "field 'tviEmptyAnnouncement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvisosImportantesActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.rlaLoading = null;
    target.tviEmptyAnnouncement = null;
  }
}
