/*
 * Holds a short scrolling form under a NestedScrollView root: a submit button, a name input, a
 * document-type drop-down and a nested loading-container binding. The constructor only stores the
 * references, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialAutoCompleteTextView documentTypeInput;

  /**
   * Nested binding, not a view; its own getRoot gives the loading view.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  public ScrollFormBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditText nameInput,
      @NonNull MaterialAutoCompleteTextView documentTypeInput,
      @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.documentTypeInput = documentTypeInput;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
