/*
 * A callback run with a Partida result. A non-zero status shows the result's message in a snackbar
 * on the container. Status zero wraps the Partida in a PaymentDataItem with the asiento text as
 * phone, and records the entered number in the field chosen by requestType. It also appends the
 * selected grantor to the fragment's items and navigates to the certificate payment screen with
 * certificate, legal record, data item, office and amount.
 */
package norbefen;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.util.Log;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.input.ViewUtils;
import app.payment.Partida;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;
import app.util.AmountParser;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class NorbefenPaymentAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenPaymentAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Partida it = (Partida) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedNorbefenFragment certifiedNorbefenFragment = this.fragment;
        // Both inputs are read before the status check; String.valueOf turns a null Editable into
        // the four-letter text null.
        String partidaNumber = String.valueOf(certifiedNorbefenFragment.getBinding().etNumero.getText());
        EditText editText = certifiedNorbefenFragment.getBinding().tilNroAsiento.getEditText();
        // phone holds the asiento field's text, or the text null when the layout has no EditText.
        String phone = String.valueOf(editText != null ? editText.getText() : null);
        if (it.status != 0) {
            ConstraintLayout container = certifiedNorbefenFragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.showSnackbar(container, it.message);
        } else {
            PaymentDataItem dataItem = new PaymentDataItem("", "", "");
            dataItem.documentType = "";
            dataItem.documentNumber = "";
            dataItem.birthDate = "N";
            dataItem.phone = phone;
            dataItem.paymentInfo = it;
            int requestType = certifiedNorbefenFragment.requestType;
            // requestType 1 stores the number as sheetNumber and 0 stores it as partidaNumber; any
            // other value leaves both unset. The Partida is already held by dataItem, so the
            // change travels with it.
            if (requestType == 1) {
                it.sheetNumber = partidaNumber;
            } else if (requestType == 0) {
                it.partidaNumber = partidaNumber;
            }
            GrantorItem grantorItem = certifiedNorbefenFragment.getSelectedGrantor();
            // With no selected grantor, items keeps whatever the PaymentDataItem constructor gave
            // it. Otherwise the grantor is added to the list from getItems, and that list becomes
            // dataItem.items.
            if (grantorItem != null) {
                ArrayList<GrantorItem> itemsList = certifiedNorbefenFragment.getItems();
                itemsList.add(grantorItem);
                dataItem.items = itemsList;
            }
            Log.e("CuradoresEPAV", String.valueOf(dataItem.items));
            NavController nav = NavHostFragment.findNavController(certifiedNorbefenFragment);
            // The amount comes from getPreOffice passed twice, or from null twice when no
            // certificate type is set; documentType is sent as null.
            nav.navigate(R.id.action_certifiedNorbefenFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(
                            new Pair("certificate", certifiedNorbefenFragment.certificateType),
                            new Pair("legalRecord", certifiedNorbefenFragment.legalRecord),
                            new Pair("dataItem", dataItem),
                            new Pair("office", certifiedNorbefenFragment.registrationOffice),
                            new Pair("documentType", null), new Pair("ammount", AmountParser.parseAmount(
                                    certifiedNorbefenFragment.certificateType != null ? certifiedNorbefenFragment.certificateType.getPreOffice() : null,
                                    certifiedNorbefenFragment.certificateType != null ? certifiedNorbefenFragment.certificateType.getPreOffice() : null
                            ))), null);
        }
        return Unit.INSTANCE;
    }
}
