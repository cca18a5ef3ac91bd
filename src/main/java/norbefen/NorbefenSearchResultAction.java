/*
 * A callback run with the list from a partida search, and an empty list shows a no-result
 * snackbar. Otherwise the first element, taken as a String, becomes the partida of a new Partida
 * with status 0. A PaymentDataItem takes the asiento, tomo and folio texts as phone, department
 * and province, and the selected grantor joins the fragment's items. The book field's tag becomes
 * the book code before navigating to the certificate payment screen. A non-empty list with no
 * certificate type ends the call with no message and no navigation.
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
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class NorbefenSearchResultAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedNorbefenFragment fragment;

    public NorbefenSearchResultAction(CertifiedNorbefenFragment certifiedNorbefenFragment) {
        super(1);
        this.fragment = certifiedNorbefenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List<?> it = (List<?>) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CertifiedNorbefenFragment certifiedNorbefenFragment = this.fragment;
        certifiedNorbefenFragment.getClass();
        if (it.size() > 0) {
            // Only the first match is used. An element that is not a String fails later at the
            // cast in the Partida constructor.
            Object partida = it.get(0);

            String partidaNumber = String.valueOf(certifiedNorbefenFragment.getBinding().etNumero.getText());
            EditText editText = certifiedNorbefenFragment.getBinding().tilNroAsiento.getEditText();
            // A missing EditText or a null Editable becomes the text null in phone, department or
            // province.
            String phone = String.valueOf(editText != null ? editText.getText() : null);
            String departmentInput = String.valueOf(certifiedNorbefenFragment.getBinding().etTomo.getText());
            String provinceInputValue = String.valueOf(certifiedNorbefenFragment.getBinding().etFolio.getText());
            // Without a certificate type neither navigation nor a snackbar happens, so the call
            // ends with no visible effect.
            if (certifiedNorbefenFragment.certificateType != null) {
                // Status is 0 and the first search result goes into the seventh argument; the
                // other strings start empty.
                Partida paymentInfo = new Partida(0, "", "", "", "", "", (String) partida, "");
                PaymentDataItem dataItem = new PaymentDataItem("", "", "");
                dataItem.documentType = "";
                dataItem.documentNumber = "";
                dataItem.birthDate = "N";
                dataItem.phone = phone;
                dataItem.department = departmentInput;
                dataItem.province = provinceInputValue;
                dataItem.paymentInfo = paymentInfo;
                GrantorItem grantorItem = certifiedNorbefenFragment.getSelectedGrantor();
                // With no selected grantor, items stays as the PaymentDataItem constructor set it;
                // otherwise the grantor is added to the list from getItems, and that list is
                // stored.
                if (grantorItem != null) {
                    ArrayList<GrantorItem> itemsArrayList = certifiedNorbefenFragment.getItems();
                    itemsArrayList.add(grantorItem);
                    dataItem.items = itemsArrayList;
                }
                Log.e("CuradoresEPAV", String.valueOf(dataItem.items));
                Log.e("Codigo Libro", certifiedNorbefenFragment.getBinding().etBook.getTag().toString());
                Partida paymentInfo2 = dataItem.paymentInfo;
                Intrinsics.checkNotNull(paymentInfo2);
                // toString throws NullPointerException when the book field has no tag, which ends
                // the call before navigation. The tag is also read once just above for the log
                // line.
                String bookCode = certifiedNorbefenFragment.getBinding().etBook.getTag().toString();
                Intrinsics.checkNotNullParameter(bookCode, "<set-?>");
                paymentInfo2.bookCode = bookCode;
                NavController nav = NavHostFragment.findNavController(certifiedNorbefenFragment);
                // Uses the same bundle keys as the direct Partida path: certificate, legalRecord,
                // dataItem, office, documentType as null, and ammount from getPreOffice passed
                // twice.
                nav.navigate(R.id.action_certifiedNorbefenFragment_to_certificatePaymentFragment,
                        BundleKt.bundleOf(
                                new Pair("certificate", certifiedNorbefenFragment.certificateType),
                                new Pair("legalRecord", certifiedNorbefenFragment.legalRecord),
                                new Pair("dataItem", dataItem),
                                new Pair("office", certifiedNorbefenFragment.registrationOffice),
                                new Pair("documentType", null),
                                new Pair("ammount", AmountParser.parseAmount(
                                        certifiedNorbefenFragment.certificateType != null ? certifiedNorbefenFragment.certificateType.getPreOffice() : null,
                                        certifiedNorbefenFragment.certificateType != null ? certifiedNorbefenFragment.certificateType.getPreOffice() : null
                                ))), null);
            }
        } else {
            ConstraintLayout container = certifiedNorbefenFragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            // Reached only when the search list has no entries; the fields and the fragment state
            // stay as they were.
            ViewUtils.showSnackbar(container, "Lo sentimos, ninguna partida cumple con los criterios de b\u00fasqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
