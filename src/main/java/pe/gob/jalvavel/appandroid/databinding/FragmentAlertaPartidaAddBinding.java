/*
 * Binds the fragment_alerta_partida_add layout to twelve typed fields, plus the FrameLayout root.
 * These are a scroll container, three auto-complete fields, two linear layouts, three edit texts,
 * a button, a RecyclerView and an included loading container. inflate builds the view tree and
 * passes it to bind. bind searches the ids in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. A returned binding therefore has
 * every field non-null, and the loading container is reached through its own binding class.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_partida_add, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaPartidaAddBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; bind casts to this type, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView searchContainer;

  @NonNull
  public final MaterialAutoCompleteTextView etAgencia;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteView3;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteView2;

  /**
   * Both linear layouts are exposed as fields too, and a missing one stops bind just as a missing
   * input would.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final EditText etDocumento;

  @NonNull
  public final EditText etFolioFoja;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final EditText etPlaca;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final RecyclerView rvListPartidas;

  /**
   * Holds the binding of the included loading layout rather than the raw view found under
   * loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public and unchecked: a caller passing views directly skips the lookups in bind. Arguments
   * must follow the field order.
   */
  public FragmentAlertaPartidaAddBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView searchContainer, @NonNull MaterialAutoCompleteTextView etAgencia, @NonNull MaterialAutoCompleteTextView autoCompleteView3, @NonNull MaterialAutoCompleteTextView autoCompleteView2, @NonNull LinearLayoutCompat linearLayout, @NonNull EditText etDocumento, @NonNull EditText etFolioFoja, @NonNull LinearLayoutCompat linearLayout2, @NonNull EditText etPlaca, @NonNull MaterialButton btnAccept, @NonNull RecyclerView rvListPartidas, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.etAgencia = etAgencia;
    this.autoCompleteView3 = autoCompleteView3;
    this.autoCompleteView2 = autoCompleteView2;
    this.linearLayout = linearLayout;
    this.etDocumento = etDocumento;
    this.etFolioFoja = etFolioFoja;
    this.linearLayout2 = linearLayout2;
    this.etPlaca = etPlaca;
    this.btnAccept = btnAccept;
    this.rvListPartidas = rvListPartidas;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaPartidaAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaPartidaAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return is the layout's FrameLayout and not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_alerta_partida_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaPartidaAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so when a break leaves the block, id names the first view found
    // missing. For example, if et_placa is absent, the first eight lookups succeed and the ninth
    // breaks. btn_accept, rv_list_partidas and loading_container are then never searched, and the
    // message names et_placa.
    missingId: {
      id = R.id.search_container;
      NestedScrollView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      id = R.id.et_agencia;
      MaterialAutoCompleteTextView etAgencia = ViewBindings.findChildViewById(rootView, id);
      if (etAgencia == null) {
        break missingId;
      }
      id = R.id.autoCompleteView3;
      MaterialAutoCompleteTextView autoCompleteView3 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteView3 == null) {
        break missingId;
      }
      id = R.id.autoCompleteView2;
      MaterialAutoCompleteTextView autoCompleteView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteView2 == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.et_documento;
      EditText etDocumento = ViewBindings.findChildViewById(rootView, id);
      if (etDocumento == null) {
        break missingId;
      }
      id = R.id.et_folio_foja;
      EditText etFolioFoja = ViewBindings.findChildViewById(rootView, id);
      if (etFolioFoja == null) {
        break missingId;
      }
      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }
      id = R.id.et_placa;
      EditText etPlaca = ViewBindings.findChildViewById(rootView, id);
      if (etPlaca == null) {
        break missingId;
      }
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }
      id = R.id.rv_list_partidas;
      RecyclerView rvListPartidas = ViewBindings.findChildViewById(rootView, id);
      if (rvListPartidas == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // loading_container is the last id checked, so the nested binding is built only after all
      // eleven earlier views were found.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The bare view is handed to the included layout's own binding class; any checks on its
      // children happen there.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // Arguments match the constructor's parameter order; the root cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new FragmentAlertaPartidaAddBinding((FrameLayout) rootView, searchContainer, etAgencia, autoCompleteView3, autoCompleteView2, linearLayout, etDocumento, etFolioFoja, linearLayout2, etPlaca, btnAccept, rvListPartidas, loadingContainer);
    }
    // Reached only by a break; id then holds the failed lookup's id, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
