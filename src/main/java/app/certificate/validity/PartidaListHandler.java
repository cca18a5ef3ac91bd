/*
 * Handles a result list for the validity-of-power form. An empty list shows a "no partida matched
 * the search criteria" message on the form container. Otherwise the first element becomes the
 * partida number. The fragment's form fields and its two item lists are packed into a
 * PaymentDataItem, and the code moves to the payment screen with a six-entry bundle. Nothing
 * happens when the fragment has no certificateType.
 */
package app.certificate.validity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.Partida;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import androidx.navigation.NavController;
import kotlin.Pair;
import app.util.AmountParser;

import app.input.ViewUtils;

public final class PartidaListHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedValidityOfpowerFragment fragment;

    public PartidaListHandler(CertifiedValidityOfpowerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The argument must be a List; any other type throws ClassCastException here.
        List p1 = (List) obj;
        Intrinsics.checkNotNullParameter(p1, "it");
        CertifiedValidityOfpowerFragment fragment = this.fragment;
        Log.e("save partida tomo", "save partida tomo");
        if (!((Collection) p1).isEmpty()) {
            // Only the first element is used, and it is cast to String further down, so the list
            // must hold Strings.
            Object first = p1.get(0);
            EditText editText = fragment.getBinding().tilNroAsiento.getEditText();
            // String.valueOf turns a missing EditText, through its null text, into the four-letter
            // string "null" rather than an empty string.
            String inputLayoutText = String.valueOf(editText != null ? editText.getText() : null);
            String firstText = String.valueOf(fragment.getBinding().etTomo.getText());
            String secondText = String.valueOf(fragment.getBinding().etFolio.getText());
            // Without a selected certificate type the method returns Unit with no message and no
            // navigation.
            if (fragment.certificateType != null) {
                String numero = (String) first;
                // The number is passed to the constructor and is also written to partidaNumber
                // below, so both paths hold the same value.
                Partida partida = new Partida(0, "", "", "", "", "", numero, "");
                PaymentDataItem item = new PaymentDataItem("", "", "");
                item.documentType = "";
                item.documentNumber = "";
                item.setBirthDate(fragment.personType);
                // The asiento field text goes into phone, Tomo into department and Folio into
                // province. A screen that reads this item must use these same fields.
                item.phone = inputLayoutText;
                item.paymentInfo = partida;
                partida.partidaNumber = numero;
                item.department = firstText;
                item.province = secondText;
                item.extraItems = fragment.getGrantorItems();
                item.otherItems = fragment.getAttorneyItems();
                Log.e("lista poderdantes", String.valueOf(item.extraItems));
                Log.e("lista apoderados", String.valueOf(item.otherItems));
                // selected is the same Partida object built above, so setting refNumber changes
                // the item being sent.
                Partida selected = item.paymentInfo;
                Intrinsics.checkNotNull(selected);
                // The request field's tag must be set before this runs; a null tag throws
                // NullPointerException on toString.
                String tagValue = fragment.getBinding().etRequest.getTag().toString();
                Intrinsics.checkNotNullParameter(tagValue, "<set-?>");
                selected.refNumber = tagValue;
                NavController navController = NavHostFragment.findNavController(fragment);
                Pair[] pairs = new Pair[6];
                CertificateType certificate = fragment.certificateType;
                pairs[0] = new Pair<>("certificate", certificate);
                LegalRecord legalRecord = fragment.legalRecord;
                pairs[1] = new Pair<>("legalRecord", legalRecord);
                pairs[2] = new Pair<>("dataItem", item);
                RegistrationOffice office = fragment.registrationOffice;
                pairs[3] = new Pair<>("office", office);
                // documentType is always sent as null from this screen.
                pairs[4] = new Pair<>("documentType", null);
                String amountText;
                if (certificate != null) {
                    amountText = certificate.getPreOffice();
                } else {
                    amountText = null;
                }
                Double amount = AmountParser.parseAmount(amountText, amountText);
                // The key is spelled "ammount"; the payment screen must read the same spelling.
                pairs[5] = new Pair<>("ammount", amount);
                // The bundle holds the six pairs in order, and no NavOptions are passed.
                navController.navigate(R.id.action_certifiedValidityOfpowerFragment_to_certificatePaymentFragment,
                        BundleKt.bundleOf(pairs), null);
            }
        } else {
            ConstraintLayout container = fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.showMessage(container, "Lo sentimos, ninguna partida cumple con los criterios de b\u00fasqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
