/*
 * Handles button clicks on two screens through one listener class, with the screen chosen by kind.
 * On the validity-of-power form it reads the attorney name fields and checks them against the
 * fragment's person type. It then either appends a grantor item to the list adapter and empties
 * the fields, or shows a message; both paths refresh the apply button. On the property search
 * screen it either starts a property search coroutine in the view model's scope or packs the
 * entered person data into a UserInformation and goes to the property list.
 */
package app.certificate.validity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.ListAdapterItems;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;
import app.input.ViewUtils;
import app.property.SearchPropertiesCoroutine;
import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.UserInformation;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchViewModel;

import androidx.lifecycle.ViewModelKt;

/**
 * Kind 0 expects a CertifiedValidityOfpowerFragment, a FragmentCertificadoVigenciaPoderBinding and a ListAdapterItems.
 * Any other kind expects a PropertySearchFragment, a FragmentPropertySearchBinding and a Ref.ObjectRef (the issue date). Other types
 * throw ClassCastException.
 */
public final class ValidityOfpowerClickListener implements View.OnClickListener {
  /**
   * Chooses the branch in onClick: 0 is the validity-of-power form and every other value is the
   * property search screen.
   */
  public final int kind;
  public final BaseFragment fragment;
  public final androidx.viewbinding.ViewBinding binding;
  public final Object extra;

  public ValidityOfpowerClickListener(BaseFragment fragment, androidx.viewbinding.ViewBinding binding, Object extra, int kind) {
    this.kind = kind;
    this.fragment = fragment;
    this.binding = binding;
    this.extra = extra;
  }

  /**
   * Copies the fields into locals and dispatches on kind; each branch casts its inputs first, so a
   * wrong combination fails before any view is touched.
   */
  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    Object extra = this.extra;
    androidx.viewbinding.ViewBinding binding = this.binding;
    BaseFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        CertifiedValidityOfpowerFragment certifiedFragment = (CertifiedValidityOfpowerFragment)fragment;
        FragmentCertificadoVigenciaPoderBinding largeBinding = (FragmentCertificadoVigenciaPoderBinding)binding;
        ListAdapterItems grantorDataSource = (ListAdapterItems)extra;
        Intrinsics.checkNotNullParameter(certifiedFragment, "this$0");
        Intrinsics.checkNotNullParameter(largeBinding, "$this_with");
        Intrinsics.checkNotNullParameter(grantorDataSource, "$adapterApoderadoItems");
        // The keyboard is hidden on every kind 0 click, whether or not the input passes.
        ViewUtils.hideKeyboard(certifiedFragment);
        TextInputLayout layoutC = largeBinding.tilFirstLastnameApoderado;

        EditText editTextC = layoutC.getEditText();
        Object textC;
        // Each of the four fields falls back to an empty string when its EditText or its text is
        // missing, so the length checks below never see null.
        if (editTextC == null || (textC = editTextC.getText()) == null) {
          textC = "";
        }

        String valueC = textC.toString();
        TextInputLayout layoutJ = largeBinding.tilSecondLastnameApoderado;

        EditText editTextJ = layoutJ.getEditText();
        Object textJ;
        if (editTextJ == null || (textJ = editTextJ.getText()) == null) {
          textJ = "";
        }

        String valueJ = textJ.toString();
        TextInputLayout layoutE = largeBinding.tilNamesApoderado;

        EditText editTextE = layoutE.getEditText();
        Object textE;
        if (editTextE == null || (textE = editTextE.getText()) == null) {
          textE = "";
        }

        String valueE = textE.toString();
        TextInputLayout layoutI = largeBinding.tilBusinessNameApoderado;

        EditText editTextI = layoutI.getEditText();
        Object textI;
        if (editTextI == null || (textI = editTextI.getText()) == null) {
          textI = "";
        }

        String valueI = textI.toString();
        // Type N needs both the names and the first surname, type J needs only the business name,
        // and the second surname is never required. For example, type N with names Ana and an
        // empty first surname fails.
        if (Intrinsics.areEqual(certifiedFragment.personType, "N") && valueE.length() > 0 && valueC.length() > 0
            || Intrinsics.areEqual(certifiedFragment.personType, "J") && valueI.length() > 0) {
          // The kind passed to GrantorItem is 2 for type J and 1 for everything else.
          int personKind = Intrinsics.areEqual(certifiedFragment.personType, "J") ? 2 : 1;

          // Arguments follow the constructor order: a fixed 6, the person kind, names, first
          // surname, second surname and business name.
          GrantorItem grantorItem = new GrantorItem(6, personKind, valueE, valueC, valueJ, valueI);
          grantorDataSource.items.add(grantorItem);
          grantorDataSource.refresh();

          // The fields are emptied only after a successful add, so rejected input stays in place
          // for the user to correct.
          TextView clearedC = layoutC.getEditText();
          if (clearedC != null) {
            clearedC.setText("");
          }

          TextView clearedJ = layoutJ.getEditText();
          if (clearedJ != null) {
            clearedJ.setText("");
          }

          TextView clearedE = layoutE.getEditText();
          if (clearedE != null) {
            clearedE.setText("");
          }

          TextView clearedI = layoutI.getEditText();
          if (clearedI != null) {
            clearedI.setText("");
          }

          // The apply button state is re-evaluated on the success path and on both failure paths.
          certifiedFragment.updateApplyButton();
        } else {
          // Any person type other than N gets the business-name message, including J with an empty
          // business name and an unset type.
          boolean isNatural = Intrinsics.areEqual(certifiedFragment.personType, "N");
          ConstraintLayout container = largeBinding.container;
          if (isNatural) {
            Intrinsics.checkNotNullExpressionValue(container, "container");
            ViewUtils.showMessage(container, "Para agregar un Apoderado ingrese sus nombres completos");
            certifiedFragment.updateApplyButton();
          } else {
            Intrinsics.checkNotNullExpressionValue(container, "container");
            ViewUtils.showMessage(container, "Ingrese la Razón Social");
            certifiedFragment.updateApplyButton();
          }
        }

        return;
      }
      default: {
        // This is the property search branch; a fragment, binding or extra of the wrong type
        // throws ClassCastException here.
        PropertySearchFragment searchFragment = (PropertySearchFragment)fragment;
        FragmentPropertySearchBinding searchBinding = (FragmentPropertySearchBinding)binding;
        Ref.ObjectRef<String> dateRight = (Ref.ObjectRef<String>)extra;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(searchBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(dateRight, "$dateRight");
        boolean searchInPlace = searchFragment.awaitingDocument;
        TextInputLayout firstLayout = searchBinding.tilDocumentNumber;
        View dropdown = searchBinding.autoCompleteDocumentType;
        // When a document type has been picked, the search runs through the view model.
        // Otherwise the entered data goes to the property list screen.
        if (searchInPlace) {
          PropertySearchViewModel property = searchFragment.getViewModel();
          // The document type comes from the dropdown's tag, so a tag must already be set; a null
          // tag throws NullPointerException on toString.
          String documentType = dropdown.getTag().toString();
          EditText firstEditText = firstLayout.getEditText();
          // A missing EditText gives the text null through String.valueOf, not an empty string.
          String documentNumber = String.valueOf(firstEditText != null ? firstEditText.getText() : null);
          String issueDate = dateRight.element;
          Intrinsics.checkNotNullParameter(documentType, "documentType");
          // The issue date in dateRight must be non-null by now, or this check throws before the
          // search starts.
          Intrinsics.checkNotNullParameter(issueDate, "issueDate");
          SearchPropertiesCoroutine search = new SearchPropertiesCoroutine(property, documentType, issueDate, documentNumber);
          // The search runs in the view model's scope with the default start mode, so its lifetime
          // follows the view model rather than the fragment.
          BuildersKt.launch(ViewModelKt.getViewModelScope(property), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> search.invoke(continuation));
        } else {
          EditText fourthEditText = searchBinding.tilNames.getEditText();
          EditText secondEditText = searchBinding.tilFirstLastname.getEditText();
          EditText fifthEditText = searchBinding.tilSecondLastname.getEditText();
          EditText firstEditText = firstLayout.getEditText();
          // The constructor order is names, first surname, second surname, document type tag and
          // document number, and each text gets the same null-to-text conversion.
          UserInformation userInformation = new UserInformation(
              String.valueOf(fourthEditText != null ? fourthEditText.getText() : null),
              String.valueOf(secondEditText != null ? secondEditText.getText() : null),
              String.valueOf(fifthEditText != null ? fifthEditText.getText() : null),
              dropdown.getTag().toString(),
              String.valueOf(firstEditText != null ? firstEditText.getText() : null));
          NavHostFragment.findNavController(searchFragment).navigate(R.id.action_propertySearchFragment_to_propertyListFragment, BundleKt.bundleOf(new kotlin.Pair<>("user", userInformation)), null);
        }
        return;
      }
    }
  }
}
