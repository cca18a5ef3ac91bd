/*
 * Reacts to the natural/legal person radio choice in three certificate forms by resetting and
 * reshaping their input fields. Which form is handled is fixed by kind at construction, and the
 * stored fragment and binding are cast to that form's classes on each change. In every branch, the
 * checked id is compared against one radio button id, and any other id takes the legal-person
 * ("J") path. The payment and advertising forms finish by asking their view model for document
 * types with "N" or "J". The power-of-attorney form instead stores the code on the fragment and
 * updates its search button.
 */
package app.payments.certificate;

import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.input.ViewUtils;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding;
import app.ui.certifiedadvertising.GetDocumentTypeCoroutineKt;
import app.ui.edittext.EditTextUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel;

/**
 * Listens for person-type switches in three forms. Kind 0 expects CertificatePaymentFragment with
 * FragmentCertificadoPaymentBinding, and kind 1 expects CertificadoVigenciaPoderPersJuridicaFragment with its
 * binding. Any other kind expects CertifiedAdvertisingFragment with ProfileFormBinding.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which form's handler runs.
    public final int kind;

    /**
     * Paired with fragment; it must be the binding class the kind expects, or the cast throws
     * ClassCastException.
     */
    public final ViewBinding viewBinding;

    public final BaseFragment fragment;

    /**
     * Stores the pair without checks; the casts happen only when the radio selection first
     * changes.
     */
    public RadioCheckedListener(BaseFragment baseFragment, ViewBinding formBinding, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.viewBinding = formBinding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String nombres;
        String nombres2;
        // Default person type for the advertising branch; it becomes "N" only when the
        // natural-person button is checked.
        String personType = "J";
        switch (this.kind) {
            case 0:
                CertificatePaymentFragment paymentFragment = (CertificatePaymentFragment) this.fragment;
                FragmentCertificadoPaymentBinding paymentBinding = (FragmentCertificadoPaymentBinding) this.viewBinding;
                // checkNotNullParameter here only rejects null; a wrong class has already failed
                // at the cast above.
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentBinding, "$this_with");
                // documentNumberInput is the binding's emailInput, which this code treats as the
                // document-number field.
                TextView namesInput = paymentBinding.namesInput;
                TextInputEditText documentNumberInput = paymentBinding.emailInput;
                // Only R.id.rb_person selects the natural-person setup; any other checked id,
                // including -1 when the group is cleared, takes the legal-person branch.
                if (checkedId == R.id.rb_person) {
                    nombres = "N";
                    paymentFragment.pendingStatus = nombres;
                    paymentFragment.showNameFields();
                    // Code "09" goes with the natural person here and "05" with the legal person;
                    // the advertising branch tags its document type with the same "09".
                    paymentFragment.defaultDocumentTypeCode = "09";
                    Intrinsics.checkNotNullExpressionValue(namesInput, "etNames");
                    namesInput.setText("");
                    Intrinsics.checkNotNullExpressionValue(documentNumberInput, "etDocumentNumber");
                    // The document field is emptied before the keyboard opens on it, so each
                    // natural-person entry starts blank.
                    documentNumberInput.setText("");
                    Log.e("tipo de documento DNI", paymentFragment.defaultDocumentTypeCode);
                    // An empty array removes every InputFilter previously set, and null removes
                    // any focus listener, so no earlier setup stays on the field.
                    documentNumberInput.setFilters(new InputFilter[0]);
                    documentNumberInput.setOnFocusChangeListener(null);
                    ViewUtils.showKeyboard(documentNumberInput);
                } else {
                    nombres = "J";
                    paymentFragment.pendingStatus = nombres;
                    paymentFragment.defaultDocumentTypeCode = "05";
                    // Fields are reached through getBinding() as well as through the listener's
                    // own binding, so several inputs are cleared twice in this branch.
                    FragmentCertificadoPaymentBinding binding = paymentFragment.getBinding();
                    // The send button is disabled here; further down, the terms box is unchecked
                    // and documentValid is set to FALSE, so a legal-person switch starts from an
                    // unconfirmed form.
                    binding.sendButton.setEnabled(false);
                    TextInputEditText etNames = binding.namesInput;
                    Intrinsics.checkNotNullExpressionValue(etNames, "etNames");
                    ViewUtils.focusField(etNames);
                    View tilFirstLastname = binding.firstLastNameLayout;
                    Intrinsics.checkNotNullExpressionValue(tilFirstLastname, "tilFirstLastname");
                    // GONE, so the hidden last-name layouts take no space.
                    tilFirstLastname.setVisibility(View.GONE);
                    TextInputEditText etFirstLastname = binding.firstLastNameInput;
                    Intrinsics.checkNotNullExpressionValue(etFirstLastname, "etFirstLastname");
                    EditTextUtilsKt.enable(etFirstLastname);
                    etFirstLastname.setText("");
                    View tilSecondLastname = binding.secondLastNameLayout;
                    Intrinsics.checkNotNullExpressionValue(tilSecondLastname, "tilSecondLastname");
                    tilSecondLastname.setVisibility(View.GONE);
                    TextInputEditText etSecondLastname = binding.secondLastNameInput;
                    Intrinsics.checkNotNullExpressionValue(etSecondLastname, "etSecondLastname");
                    etSecondLastname.setText("");
                    EditTextUtilsKt.enable(etSecondLastname);
                    TextInputEditText etDocumentNumber = binding.emailInput;
                    Intrinsics.checkNotNullExpressionValue(etDocumentNumber, "etDocumentNumber");
                    EditTextUtilsKt.enable(etDocumentNumber);
                    etDocumentNumber.setText("");
                    ViewUtils.formatDocumentInput(etDocumentNumber);
                    MaterialAutoCompleteTextView materialAutocompleteTv = binding.documentInput;
                    Intrinsics.checkNotNullExpressionValue(materialAutocompleteTv, "tvDocumentType");
                    ViewUtils.clearDropdown(materialAutocompleteTv);
                    // The names field doubles as the legal-person name field and gets the
                    // label_legal_person hint.
                    etNames.setHint(paymentFragment.getString(R.string.label_legal_person));
                    etNames.setText("");
                    binding.termsCheckBox.setChecked(false);
                    paymentFragment.documentValid = Boolean.FALSE;
                    Intrinsics.checkNotNullExpressionValue(namesInput, "etNames");
                    namesInput.setText("");
                    Intrinsics.checkNotNullExpressionValue(documentNumberInput, "etDocumentNumber");
                    documentNumberInput.setText("");
                    Log.e("tipo de documento RUC", paymentFragment.defaultDocumentTypeCode);
                    TextView etFirstLastName = paymentBinding.firstLastNameInput;
                    Intrinsics.checkNotNullExpressionValue(etFirstLastName, "etFirstLastname");
                    etFirstLastName.setText("");
                    TextView etSecondLastName = paymentBinding.secondLastNameInput;
                    Intrinsics.checkNotNullExpressionValue(etSecondLastName, "etSecondLastname");
                    etSecondLastName.setText("");
                    // Filters and the focus listener are cleared after the first
                    // formatDocumentInput call, and then it runs again, so what it installs last
                    // is the setup left on the field.
                    documentNumberInput.setFilters(new InputFilter[0]);
                    documentNumberInput.setOnFocusChangeListener(null);
                    ViewUtils.formatDocumentInput(documentNumberInput);
                }
                // Both branches reach this point, so the document-type list is reloaded on every
                // change, with nombres as the person type code.
                CertificatePaymentViewModel paymentViewModel = paymentFragment.getViewModel();
                // getClass() serves only as a null check: it throws NullPointerException if the
                // view model is null.
                paymentViewModel.getClass();
                // Starts GetDocumentTypeJob with the person type chosen above.
                GetDocumentTypeJobKt.loadDocumentTypes(paymentViewModel, nombres);
                return;
            case 1:
                CertificadoVigenciaPoderPersJuridicaFragment poderFragment = (CertificadoVigenciaPoderPersJuridicaFragment) this.fragment;
                FragmentCertificadoVigenciaPoderPersonaJuridicaBinding poderBinding = (FragmentCertificadoVigenciaPoderPersonaJuridicaBinding) this.viewBinding;
                Intrinsics.checkNotNullParameter(poderFragment, "this$0");
                Intrinsics.checkNotNullParameter(poderBinding, "$this_with");
                CompoundButton compoundButton = poderBinding.checkDeclaro;
                View lyPerJur = poderBinding.boxJuridica;
                View lyPerNat = poderBinding.boxNatural;
                TextView etRazonSocial = poderBinding.etRazonSocial;
                TextView etCargoDato = poderBinding.etCargoDato;
                TextView etCargoApod = poderBinding.etCargoOApoderado;
                TextView etApePaterno = poderBinding.etApePaterno;
                TextView etApeMaterno = poderBinding.etApeMaterno;
                TextView etNombres = poderBinding.etNombres;
                if (checkedId == R.id.rb_representante_natural) {
                    // Both branches clear the same six text fields and uncheck checkDeclaro, so
                    // the declaration must be ticked again after every switch.
                    Intrinsics.checkNotNullExpressionValue(etNombres, "etNombres");
                    etNombres.setText("");
                    Intrinsics.checkNotNullExpressionValue(etApeMaterno, "etApeMaterno");
                    etApeMaterno.setText("");
                    Intrinsics.checkNotNullExpressionValue(etApePaterno, "etApePaterno");
                    etApePaterno.setText("");
                    Intrinsics.checkNotNullExpressionValue(etCargoApod, "etCargoOApoderado");
                    etCargoApod.setText("");
                    Intrinsics.checkNotNullExpressionValue(etCargoDato, "etCargoDato");
                    etCargoDato.setText("");
                    Intrinsics.checkNotNullExpressionValue(etRazonSocial, "etRazonSocial");
                    etRazonSocial.setText("");
                    // The rb_representante_natural branch stores "N" yet shows boxJuridica and
                    // hides boxNatural; the other id stores "J" and swaps the two.
                    lyPerNat.setVisibility(View.GONE);
                    lyPerJur.setVisibility(View.VISIBLE);
                    compoundButton.setChecked(false);
                    nombres2 = "N";
                } else {
                    Intrinsics.checkNotNullExpressionValue(etNombres, "etNombres");
                    etNombres.setText("");
                    Intrinsics.checkNotNullExpressionValue(etApeMaterno, "etApeMaterno");
                    etApeMaterno.setText("");
                    Intrinsics.checkNotNullExpressionValue(etApePaterno, "etApePaterno");
                    etApePaterno.setText("");
                    Intrinsics.checkNotNullExpressionValue(etCargoApod, "etCargoOApoderado");
                    etCargoApod.setText("");
                    Intrinsics.checkNotNullExpressionValue(etCargoDato, "etCargoDato");
                    etCargoDato.setText("");
                    Intrinsics.checkNotNullExpressionValue(etRazonSocial, "etRazonSocial");
                    etRazonSocial.setText("");
                    lyPerNat.setVisibility(View.VISIBLE);
                    lyPerJur.setVisibility(View.GONE);
                    compoundButton.setChecked(false);
                    nombres2 = "J";
                }
                // updateSearchButton runs after the flag is set, so it sees the new code and the
                // emptied fields.
                poderFragment.declarationFlag = nombres2;
                poderFragment.updateSearchButton();
                return;
            default:
                // Covers kind 2 and every other value, casting to the advertising fragment and its
                // publicity binding.
                CertifiedAdvertisingFragment advertisingFragment = (CertifiedAdvertisingFragment) this.fragment;
                FragmentCertificadoPublicidadBinding advertisingBinding = (FragmentCertificadoPublicidadBinding) this.viewBinding;
                Intrinsics.checkNotNullParameter(advertisingFragment, "this$0");
                Intrinsics.checkNotNullParameter(advertisingBinding, "$this_with");
                // Only rb_person counts as natural: it shows the three name layouts, tags the
                // document type view with "09" and sets formValid true. Every other id hides them,
                // leaves the tag as it was and sets formValid false.
                if (checkedId == R.id.rb_person) {
                    FragmentCertificadoPublicidadBinding binding2 = advertisingFragment.getBinding();
                    View tilBusinessName = binding2.tilBusinessName;
                    Intrinsics.checkNotNullExpressionValue(tilBusinessName, "tilBusinessName");
                    tilBusinessName.setVisibility(View.GONE);
                    View tilFirstLastname2 = binding2.tilFirstLastname;
                    Intrinsics.checkNotNullExpressionValue(tilFirstLastname2, "tilFirstLastname");
                    tilFirstLastname2.setVisibility(View.VISIBLE);
                    View tilSecondLastname2 = binding2.tilSecondLastname;
                    Intrinsics.checkNotNullExpressionValue(tilSecondLastname2, "tilSecondLastname");
                    tilSecondLastname2.setVisibility(View.VISIBLE);
                    View tilNames2 = binding2.tilNames;
                    Intrinsics.checkNotNullExpressionValue(tilNames2, "tilNames");
                    tilNames2.setVisibility(View.VISIBLE);
                    advertisingBinding.tvDocumentType.setTag("09");
                    advertisingFragment.formValid = true;
                    personType = "N";
                } else {
                    FragmentCertificadoPublicidadBinding binding3 = advertisingFragment.getBinding();
                    View tilBusinessName2 = binding3.tilBusinessName;
                    Intrinsics.checkNotNullExpressionValue(tilBusinessName2, "tilBusinessName");
                    tilBusinessName2.setVisibility(View.VISIBLE);
                    View tilFirstLastname3 = binding3.tilFirstLastname;
                    Intrinsics.checkNotNullExpressionValue(tilFirstLastname3, "tilFirstLastname");
                    tilFirstLastname3.setVisibility(View.GONE);
                    View tilSecondLastname3 = binding3.tilSecondLastname;
                    Intrinsics.checkNotNullExpressionValue(tilSecondLastname3, "tilSecondLastname");
                    tilSecondLastname3.setVisibility(View.GONE);
                    View tilNames3 = binding3.tilNames;
                    Intrinsics.checkNotNullExpressionValue(tilNames3, "tilNames");
                    tilNames3.setVisibility(View.GONE);
                    advertisingFragment.formValid = false;
                }
                advertisingFragment.applyInputFilters();
                CertifiedAdvertisingViewModel viewModel = advertisingFragment.getViewModel();
                // Null check on the view model, as in the payment branch.
                viewModel.getClass();
                // Copied into a final local because the lambda below may capture only effectively
                // final variables, and personType is reassigned above.
                final String requestedPersonType = personType;
                // The job runs in the view model's scope, so it is cancelled when the view model
                // is cleared; the listener returns before the document types arrive.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> GetDocumentTypeCoroutineKt.onGetDocumentType(viewModel, requestedPersonType, continuation));
                return;
        }
    }
}
