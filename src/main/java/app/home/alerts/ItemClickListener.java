/*
 * Gives several screens one OnClickListener class, with kind choosing which action runs. target
 * and payload are plain Objects and are cast to that branch's types only when the click happens,
 * so a wrong pairing fails then with ClassCastException. Kind 0 navigates from a home alert card.
 * Kind 1 opens a date picker, kind 2 sends a phone number, kind 3 adds an entry to a list, and
 * kind 4 loads vehicle data. Kind 5 and every other value navigate onward with bundled arguments.
 */
package app.home.alerts;

import android.view.View;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.input.ViewUtils;


import vehicleinfo.VehicleInfoCoroutine;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterSendBinding;
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation;
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.common.DatePickerFragment;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment;
import pe.gob.jalvavel.appandroid.ui.home.profile.model.ProfileItem;
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendFragment;
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationFragment;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.PaymentResultFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.register.coroutines.RegisterSendCoroutineKt;

import kotlin.Pair;

import app.payment.model.PaymentSource;

import transaction.TransactionStatus;

import kotlin.text.StringsKt;

public final class ItemClickListener implements View.OnClickListener {

  /**
   * Values 0 to 5 select their own branch; any other value runs the default branch.
   */
  public final int kind;
  public final Object target;
  public final Object payload;

  public ItemClickListener(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        AlertaHomeItem item = (AlertaHomeItem) target;
        RecyclerView.ViewHolder holder = (AlertaHomeAdapter.ViewHolder) payload;
        Number navigation = item.navigation;
        if (navigation != null) {
          int destination = navigation.intValue();
          View itemView = holder.itemView;
          // The nav controller is looked up from the card's view, so that view must sit inside a
          // navigation host, or findNavController throws IllegalStateException.
          Navigation.findNavController(itemView).navigate(destination, null, null);
        }
        return;
      }
      case 1: {
        EditProfileFragment fragment = (EditProfileFragment) target;
        ProfileItem item = (ProfileItem) payload;
        // With no item, date stays null and the picker opens on the current date.
        String date = null;
        if (item != null) {
          date = item.date;
        }
        Calendar calendar = Calendar.getInstance();
        // Preselects the stored date, written as year-month-day
        if (date != null) {
          // A value such as "yyyy-mm-dd" splits into three parts. The month part has one
          // subtracted because Calendar months start at 0, so "04" becomes 3.
          List parts = StringsKt.split(date, new String[]{"-"}, false, 0);
          // With fewer than three parts the current date is kept. A part that is not a number
          // throws NumberFormatException.
          if (parts.size() >= 3) {
            calendar.set(Calendar.MONTH, Integer.parseInt((String) parts.get(1)) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt((String) parts.get(2)));
            calendar.set(Calendar.YEAR, Integer.parseInt((String) parts.get(0)));
          }
        }
        // The picker is shown through the activity's fragment manager, using the calling
        // fragment's tag.
        new DatePickerFragment(fragment, calendar)
          .show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
        return;
      }
      case 2: {
        RegisterSendFragment fragment = (RegisterSendFragment) target;
        FragmentRegisterSendBinding binding = (FragmentRegisterSendBinding) payload;
        ViewUtils.hideKeyboard(fragment);
        RegisterSendViewModel viewModel = fragment.getViewModel();
        EditText editText = binding.textInputNumberPhone.getEditText();
        // If the field has no EditText, String.valueOf receives null and text becomes the
        // four-character string "null".
        String text = String.valueOf(editText != null ? editText.getText() : null);
        // The send runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> RegisterSendCoroutineKt.send(viewModel, text, continuation));
        return;
      }
      case 3: {
        CertificadoVigenciaPoderPJFragment fragment = (CertificadoVigenciaPoderPJFragment) target;
        FragmentCertificadoVigenciaPoderPjBinding binding = (FragmentCertificadoVigenciaPoderPjBinding) payload;
        ViewUtils.hideKeyboard(fragment);
        CertificadoVigenciaPoderPJFragment.PowerListAdapter adapter = fragment.adapter;
        // A missing adapter throws UninitializedPropertyAccessException naming adapterAsientos.
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
          throw null;
        }
        EditText asientoInput = binding.etNroAsiento;
        String asiento = asientoInput.getText().toString();
        List<String> items = adapter.getItems();
        // Duplicate entries are skipped, and the list is refreshed only when something was
        // actually added.
        if (!items.contains(asiento)) {
          items.add(asiento);
          adapter.notifyDataSetChanged();
        }
        CertificadoVigenciaPoderPJFragment.PowerListAdapter current = fragment.adapter;
        if (current == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
          throw null;
        }
        // The list is hidden while empty and shown once it holds at least one entry.
        int visibility = current.getItems().isEmpty() ? View.GONE : View.VISIBLE;
        binding.rvAsientos.setVisibility(visibility);
        // The input is cleared whether or not the entry was new.
        asientoInput.getText().clear();
        return;
      }
      case 4: {
        VehicleInformation information = (VehicleInformation) target;
        VehicleInformationFragment fragment = (VehicleInformationFragment) payload;
        // Without vehicle information, the click does nothing.
        if (information != null) {
          VehicleInformationViewModel viewModel = fragment.getViewModel();
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleInfoCoroutine(viewModel, information, null));
        }
        return;
      }
      case 5: {
        PaymentResultFragment fragment = (PaymentResultFragment) target;
        Pair[] args = new Pair[1];
        ZoneRegisterInformation information = (ZoneRegisterInformation) payload;
        NavController navController = NavHostFragment.findNavController(fragment);
        // The zone information travels under the key "userInformation"; bundleOf throws
        // IllegalArgumentException if the value's type cannot go into a Bundle.
        args[0] = new Pair<>("userInformation", information);
        navController.navigate(R.id.action_paymentResultFragment_to_certificateResultFragment, BundleKt.bundleOf(args), null);
        return;
      }
      default: {
        // Five arguments are bundled: the transaction id and type from the fragment, the
        // description and amount from the status, and the source page.
        Pair[] args = new Pair[5];
        TransactionStatusFragment fragment = (TransactionStatusFragment) target;
        TransactionStatus data = (TransactionStatus) payload;
        NavController navController = NavHostFragment.findNavController(fragment);
        args[0] = new Pair<>("transId", fragment.transId);
        args[1] = new Pair<>("transType", fragment.transType);
        args[2] = new Pair<>("transDesc", data.getCertificateType());
        args[3] = new Pair<>("paymentAmount", data.getAmmountToTransfer());
        args[4] = new Pair<>("page", PaymentSource.TRANSACTIONS);
        navController.navigate(R.id.action_transactionStatusFragment_to_paymentFragment, BundleKt.bundleOf(args), null);
        return;
      }
    }
  }
}
