/*
 * Binds a document row's title text and its clickable content area into
 * DocumentCertificateAdapter.ViewHolder, and clears both on unbind. A missing id, or a tviTitle
 * that is not a TextView, throws while the holder is being created.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class DocumentCertificateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentCertificateAdapter.ViewHolder target;

  public DocumentCertificateAdapter$ViewHolder_ViewBinding(
      DocumentCertificateAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tviTitle = Utils.findRequiredViewAsType(source, R.id.tviTitle, "field 'tviTitle'", TextView.class);
    target.llaContent = Utils.findRequiredView(source, R.id.llaContent, "field 'llaContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentCertificateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tviTitle = null;
    target.llaContent = null;
  }
}
