/*
 * Binds the payment result screen: a title block with icon, title and description, a content list
 * and two buttons. Both inflate overloads inflate the layout detached, attach it by hand if asked,
 * and end in bind. bind resolves seven children in a fixed order inside a labeled block, leaving
 * the block at the first null so the code after it can report that id. Only when every child is
 * found does it cast the root to ConstraintLayout and build the binding.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_payment_result, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnBack;

  private FragmentPaymentResultBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleContainer, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull RecyclerView rvContent, @NonNull MaterialButton btnSend, @NonNull MaterialButton btnBack) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.rvContent = rvContent;
    this.btnSend = btnSend;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created on its own, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params only; addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    // break missingId exits here with id still set to the lookup that failed; for example, if
    // rv_content is missing, the first four lookups succeed and the message names rv_content.
    missingId: {
      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      // Casting to ConstraintLayout throws ClassCastException if the layout's root is of another
      // type.
      return new FragmentPaymentResultBinding((ConstraintLayout) rootView, titleContainer, ivIcon, tvTitle, tvDescription, rvContent, btnSend, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
