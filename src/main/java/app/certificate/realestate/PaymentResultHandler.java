/*
 * Handles the result of a Partida lookup for the real-estate certificate screen. When its status
 * is 0, it builds a PaymentDataItem from the Partida, the view model's selected registration
 * office and the fragment's fields. It then navigates to the certificate payment screen with six
 * bundle arguments. Any other status shows the Partida's message on the fragment's container
 * instead. The fragment's certificateType, legalRecord, validarCriRequest and selectedOffice are
 * read when the result arrives, not when the handler is created.
 */
package app.certificate.realestate;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding;

import app.input.ViewUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import app.payment.Partida;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import app.util.AmountParser;

public final class PaymentResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateRealeStateFragment fragment;

   public PaymentResultHandler(CertificateRealeStateFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      Partida partida = (Partida) value;
      // A null Partida throws here, before any of its fields is read.
      Intrinsics.checkNotNullParameter(partida, "it");
      CertificateRealeStateFragment fragment = this.fragment;
      // A zero code means success: continue to the payment screen
      if (partida.status == 0) {
         String officeCode = "";
         // The item starts with empty strings and code "N". The whole Partida is attached as
         // paymentInfo, so the payment screen receives the full result.
         PaymentDataItem item = new PaymentDataItem("", "", "");
         item.notes = "";
         item.reference = "";
         item.code = "N";
         item.paymentInfo = partida;
         RegistrationOffice office = fragment.getViewModel().selectedOffice.getValue();
         String zoneCode;
         // The zone code falls back to an empty string when no office is selected or the office
         // has no RegPub id, so address is never null.
         if (office == null || (zoneCode = office.getRegPubId()) == null) {
            zoneCode = "";
         }
         item.address = zoneCode;
         // The office is read from the view model a second time. If it is missing or has no
         // OficReg id, district keeps the empty officeCode.
         RegistrationOffice currentOffice = fragment.getViewModel().selectedOffice.getValue();
         if (currentOffice != null) {
            String code = currentOffice.getOficRegId();
            if (code != null) {
               officeCode = code;
            }
         }
         item.district = officeCode;
         item.criRequest = fragment.validarCriRequest;
         NavController navController = NavHostFragment.findNavController(fragment);
         // The six pairs become the navigation bundle: certificate, legal record, data item, a
         // null office, a null document type, and the parsed amount under the key "ammount".
         Pair[] arguments = new Pair[6];
         CertificateType certificateType = fragment.certificateType;
         arguments[0] = new Pair<>("certificate", certificateType);
         LegalRecord legalRecord = fragment.legalRecord;
         arguments[1] = new Pair<>("legalRecord", legalRecord);
         arguments[2] = new Pair<>("dataItem", item);
         arguments[3] = new Pair<>("office", null);
         arguments[4] = new Pair<>("documentType", null);
         String price;
         // Without a certificate type, the price is null and that null is handed to AmountParser.
         if (certificateType != null) {
            price = certificateType.getPreOffice();
         } else {
            price = null;
         }
         Double amount = AmountParser.parseAmount(price, price);
         arguments[5] = new Pair<>("ammount", amount);
         navController.navigate(R.id.action_certificateRealeStateFragment_to_certificatePaymentFragment,
               BundleKt.bundleOf(arguments), null);
      } else {
         // On the failure path, only the message is shown and no navigation happens.
         ConstraintLayout container = fragment.getBinding().container;
         Intrinsics.checkNotNullExpressionValue(container, "binding.container");
         ViewUtils.showMessage(container, partida.message);
      }
      return Unit.INSTANCE;
   }
}
