/*
 * One radio-group listener class serving three fragments, where kind picks the branch and decides
 * how payload and fragment are cast. Kind 0 empties both search fields of
 * CertificateLiteralDepartmentFragment and switches which search input is shown. Kind 1 toggles
 * between name fields and a business-name field on CertifiedValroTroFragment, then starts a
 * document-type lookup in the view model's scope. Any other kind empties etNumero on
 * CertificateRealeStateFragment and stores a type code. Passing a kind that does not match the
 * arguments throws ClassCastException.
 */
package app.ui.certificate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.text.InputType;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

import androidx.lifecycle.ViewModelKt;
import valrotro.DocumentTypeContinuationKt;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding;

import app.input.ViewUtils;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * For kind 1 the roles swap: payload holds the CertifiedValroTroFragment and fragment holds
     * its binding. The other kinds pass a binding as payload and a fragment as fragment.
     */
    public final Object payload;
    public final Object fragment;

    public RadioCheckedListener(int kind, Object payload, Object fragment) {
        this.kind = kind;
        this.payload = payload;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: {
                FragmentLiteralDepartmentCertificateBinding binding = (FragmentLiteralDepartmentCertificateBinding) payload;
                CertificateLiteralDepartmentFragment fragment = (CertificateLiteralDepartmentFragment) this.fragment;
                TextView tvSearch = binding.etSearch;
                // Both search fields are emptied before either is shown, so text typed for one
                // search mode never carries over into the other.
                tvSearch.setText("");
                binding.etSearch2.setText("");
                ViewUtils.hideKeyboard(fragment);
                // After either branch, exactly one of tilSearch and tilSearch2 is visible, and
                // that one takes focus.
                if (fragment.isDateSearch(checkedId)) {
                    View tilSearch = binding.tilSearch;
                    // Only one layout takes up space.
                    tilSearch.setVisibility(View.GONE);
                    View tilSearch2 = binding.tilSearch2;
                    tilSearch2.setVisibility(View.VISIBLE);
                    tilSearch2.requestFocus();
                    tvSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    View tilSearch2 = binding.tilSearch2;
                    tilSearch2.setVisibility(View.GONE);
                    View tilSearch = binding.tilSearch;
                    tilSearch.setVisibility(View.VISIBLE);
                    tilSearch.requestFocus();
                }
                return;
            }

            case 1: {
                CertifiedValroTroFragment fragment = (CertifiedValroTroFragment) this.payload;
                FragmentCertificadoDuenoVehiculoBinding binding = (FragmentCertificadoDuenoVehiculoBinding) this.fragment;
                String docType;
                // Any checked id other than rb_person, not just one particular button, selects the
                // business-name layout and marks the form as not ready.
                if (checkedId != R.id.rb_person) {
                    FragmentCertificadoDuenoVehiculoBinding formBinding = fragment.getBinding();
                    View tilBusinessName = formBinding.tilBusinessName;
                    tilBusinessName.setVisibility(View.VISIBLE);
                    View tilFirstLastname = formBinding.tilFirstLastname;
                    tilFirstLastname.setVisibility(View.GONE);
                    View tilSecondLastname = formBinding.tilSecondLastname;
                    tilSecondLastname.setVisibility(View.GONE);
                    View tilNames = formBinding.tilNames;
                    tilNames.setVisibility(View.GONE);
                    fragment.formReady = false;
                    docType = "J";
                } else {
                    FragmentCertificadoDuenoVehiculoBinding formBinding = fragment.getBinding();
                    View tilBusinessName = formBinding.tilBusinessName;
                    tilBusinessName.setVisibility(View.GONE);
                    View tilFirstLastname = formBinding.tilFirstLastname;
                    tilFirstLastname.setVisibility(View.VISIBLE);
                    View tilSecondLastname = formBinding.tilSecondLastname;
                    tilSecondLastname.setVisibility(View.VISIBLE);
                    View tilNames = formBinding.tilNames;
                    tilNames.setVisibility(View.VISIBLE);
                    // The "09" tag is set on the binding held in fragment, not on
                    // fragment.getBinding(), and only in the person branch.
                    binding.tvDocumentType.setTag("09");
                    fragment.formReady = true;
                    docType = "N";
                }
                // configureFields runs after the visibility and formReady updates in both
                // branches.
                fragment.configureFields();
                CertifiedValroTroViewModel viewModel = fragment.getViewModel();
                // A final copy lets the coroutine lambda capture this branch's choice, "J" or "N".
                final String requestedType = docType;
                // The coroutine is launched in viewModelScope, so the lookup is cancelled when the
                // view model is cleared instead of depending on this listener.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DocumentTypeContinuationKt.getDocumentType(viewModel, requestedType, continuation));
                return;
            }

            default: {
                FragmentCertificadoRegistralInmobiliarioBinding binding = (FragmentCertificadoRegistralInmobiliarioBinding) payload;
                CertificateRealeStateFragment fragment = (CertificateRealeStateFragment) this.fragment;
                TextView etNumero = binding.etNumero;
                etNumero.setText("");
                // Only rb_type_solicitate_part gives "1". Any other checked id gives "2",
                // including -1 when the group is cleared.
                fragment.typeCode = checkedId == R.id.rb_type_solicitate_part ? "1" : "2";
                // Runs only after etNumero has been emptied and typeCode has been set.
                fragment.updateSearchButton();
            }
        }
    }
}
