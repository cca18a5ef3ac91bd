/*
 * Binds the fragment_alerta_registro layout: a title, an email input layout, a button and an
 * included loading container under a ConstraintLayout root. inflate builds the tree and hands it
 * to bind. bind finds each view in turn and throws a NullPointerException naming the first absent
 * id. Otherwise it wraps the loading container in its own binding and returns all four fields
 * non-null.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_registro, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaRegistroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a field so the title text can be changed at run time, unlike the text views that
   * are not bound.
   */
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final MaterialButton actionEnter;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public, so a caller can bypass bind and the missing-view checks it makes; arguments follow the
   * field order.
   */
  public FragmentAlertaRegistroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTitle, @NonNull TextInputLayout textInputEmail, @NonNull MaterialButton actionEnter, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textInputEmail = textInputEmail;
    this.actionEnter = actionEnter;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaRegistroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root is returned; attaching happens after,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alerta_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaRegistroBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: text_view_title, text_input_email, action_enter, loading_container. For
    // example, if action_enter is missing, the loop of checks stops there and the message names
    // action_enter, not the later loading_container.
    missingId: {
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      id = R.id.action_enter;
      MaterialButton actionEnter = ViewBindings.findChildViewById(rootView, id);
      if (actionEnter == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // The included layout is found as a plain View under its include id and bound separately
      // below.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // Any rules about the included layout's own children are applied inside
      // LoadingContainerBinding.bind, not here.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentAlertaRegistroBinding((ConstraintLayout) rootView, textViewTitle, textInputEmail, actionEnter, loadingContainer);
    }
    // Only reached by a break, when id holds the id of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
