package app.certificate.validity;

import android.util.Log;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.input.ViewUtils;
import app.payment.Partida;
import app.ui.binding.LargeFormBinding;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import x1.g_2;

import z7.h_2;
import z7.o_2;

/**
 * A Partida with status 0 builds a payment item and opens the payment screen. Any other status
 * shows partida.message instead.
 */
public final class SavePartidaObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public SavePartidaObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    Partida partida = (Partida)o;
    i_2.f(partida, "it");
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    fragment.getClass();
    Log.e("save partida", "save partida");
    String inputC = String.valueOf(((LargeFormBinding)fragment.getBinding()).inputC.getText());

    EditText editText = ((LargeFormBinding)fragment.getBinding()).layoutG.getEditText();

    // A missing edit text makes the phone the text "null".
    String phone = String.valueOf(editText != null ? editText.getText() : null);
    if (partida.status == 0) {
      PaymentDataItem item = new PaymentDataItem("", "", "");
      item.documentType = "";
      item.documentNumber = "";
      item.setPersonType(fragment.personType);
      item.phone = phone;
      item.paymentInfo = partida;
      // Input C becomes the sheet number at position 1 and the partida number at position 0. Other
      // positions store it nowhere.
      int selectedPosition = fragment.selectedPosition;
      if (selectedPosition == 1) {
        partida.sheetNumber = inputC;
      } else if (selectedPosition == 0) {
        partida.partidaNumber = inputC;
      }

      item.extraItems = fragment.getGrantorItems();
      item.otherItems = fragment.getAttorneyItems();
      g_2 navController = n4.a_2.l(fragment);
      // Six arguments go to the payment screen, and documentType is always null.
      h_2[] pairs = new h_2[6];
      CertificateType certificateType = fragment.certificateType;
      pairs[0] = new h_2<>("certificate", certificateType);
      LegalRecord legalRecord = fragment.legalRecord;
      pairs[1] = new h_2<>("legalRecord", legalRecord);
      pairs[2] = new h_2<>("dataItem", item);
      RegistrationOffice office = fragment.registrationOffice;
      pairs[3] = new h_2<>("office", office);
      pairs[4] = new h_2<>("documentType", null);
      String preOffice;
      if (certificateType != null) {
        preOffice = certificateType.preOffice;
      } else {
        preOffice = null;
      }

      // preOffice is null when certificateType is null.
      Double amount = a2.f_2.e(preOffice, preOffice);
      // The key is spelled "ammount", and the payment screen must read the same key.
      pairs[5] = new h_2<>("ammount", amount);
      navController.l(R.id.action_certifiedValidityOfpowerFragment_to_certificatePaymentFragment, n4.a_2.k(pairs), null);
    } else {
      ConstraintLayout container = ((LargeFormBinding)fragment.getBinding()).containerB;
      i_2.e(container, "binding.container");

      ViewUtils.showMessage(container, partida.message);
    }

    return o_2.a;
  }
}
