/*
 * Handles the result of saving a partida for the validity-of-power fragment. When the result's
 * status is 0, it puts the form data, the certificate type, the legal record and the registration
 * office into navigation arguments and moves to the certificate payment screen. Any other status
 * shows the result's message over the form container. The number field is written into the same
 * partida object that paymentInfo points to, so the bundled item carries it.
 */
package app.certificate.validity;

import app.util.AmountParser;
import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.util.Log;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;
import app.payment.Partida;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import androidx.navigation.NavController;
import kotlin.Pair;
import kotlin.Unit;
public final class SavePartidaObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public SavePartidaObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    Partida partida = (Partida)o;
    Intrinsics.checkNotNullParameter(partida, "it");
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    fragment.getClass();
    Log.e("save partida", "save partida");
    // Both field reads happen before the status check; if tilNroAsiento has no EditText,
    // String.valueOf produces the text null rather than an empty string.
    String inputC = String.valueOf(fragment.getBinding().etNumero.getText());

    EditText editText = fragment.getBinding().tilNroAsiento.getEditText();

    String phone = String.valueOf(editText != null ? editText.getText() : null);
    if (partida.status == 0) {
      PaymentDataItem item = new PaymentDataItem("", "", "");
      item.documentType = "";
      item.documentNumber = "";
      item.setBirthDate(fragment.personType);
      item.phone = phone;
      item.paymentInfo = partida;
      int selectedPosition = fragment.selectedPosition;
      // For example, position 1 with etNumero holding 123 sets sheetNumber to 123, position 0 sets
      // partidaNumber instead, and any other position leaves both untouched.
      if (selectedPosition == 1) {
        partida.sheetNumber = inputC;
      } else if (selectedPosition == 0) {
        partida.partidaNumber = inputC;
      }

      item.extraItems = fragment.getGrantorItems();
      item.otherItems = fragment.getAttorneyItems();
      NavController navController = NavHostFragment.findNavController(fragment);
      // The keys are certificate, legalRecord, dataItem, office, documentType and ammount, in that
      // order.
      Pair[] pairs = new Pair[6];
      CertificateType certificateType = fragment.certificateType;
      pairs[0] = new Pair<>("certificate", certificateType);
      LegalRecord legalRecord = fragment.legalRecord;
      pairs[1] = new Pair<>("legalRecord", legalRecord);
      pairs[2] = new Pair<>("dataItem", item);
      RegistrationOffice office = fragment.registrationOffice;
      pairs[3] = new Pair<>("office", office);
      // The documentType entry is always null in this bundle.
      pairs[4] = new Pair<>("documentType", null);
      String preOffice;
      if (certificateType != null) {
        preOffice = certificateType.getPreOffice();
      } else {
        preOffice = null;
      }

      // When there is no certificate type, preOffice stays null and is passed to parseAmount as it
      // is.
      Double amount = AmountParser.parseAmount(preOffice, preOffice);
      pairs[5] = new Pair<>("ammount", amount);
      navController.navigate(R.id.action_certifiedValidityOfpowerFragment_to_certificatePaymentFragment, BundleKt.bundleOf(pairs), null);
    } else {
      ConstraintLayout container = fragment.getBinding().container;
      Intrinsics.checkNotNullExpressionValue(container, "binding.container");

      ViewUtils.showMessage(container, partida.message);
    }

    return Unit.INSTANCE;
  }
}
