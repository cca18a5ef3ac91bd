package app.certificate.legalperson;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ExtendedFormBinding;

import app.input.ViewUtils;

import java.util.Objects;

import app.payment.Partida;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class PaymentSubmitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PaymentSubmitHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs when a record lookup returns. Only status 0 continues to the payment screen. Any other
     * status shows the record's own message in container and stays here.
     */
    @Override
    public final Object invoke(Object value) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        Partida partida = (Partida) value;
        Intrinsics.checkNotNullParameter(partida, "it");
        CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
        certificadoVigenciaPoderPJFragment.getClass();
        if (partida.status == 0) {
            // The record is attached as paymentInfo before any field is filled, because the number
            // from editE is written into it below.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.paymentInfo = partida;
            ItemSpinner itemSpinner = certificadoVigenciaPoderPJFragment.getViewModel().selectedCertificateType.d();
            // editE's meaning depends on the selected type: id "01" stores it as sheetNumber and
            // "00" as partidaNumber. Any other id, or no selection, sets neither.
            if (Intrinsics.areEqual(itemSpinner != null ? itemSpinner.id : null, "01")) {
                Partida partida2 = paymentDataItem.paymentInfo;
                Intrinsics.checkNotNull(partida2);
                String obj = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editE.getText().toString();
                Intrinsics.checkNotNullParameter(obj, "<set-?>");
                partida2.sheetNumber = obj;
            } else {
                ItemSpinner itemSpinner2 = certificadoVigenciaPoderPJFragment.getViewModel().selectedCertificateType.d();
                if (Intrinsics.areEqual(itemSpinner2 != null ? itemSpinner2.id : null, "00")) {
                    Partida partida3 = paymentDataItem.paymentInfo;
                    Intrinsics.checkNotNull(partida3);
                    String obj2 = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editE.getText().toString();
                    Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                    partida3.partidaNumber = obj2;
                }
            }
            paymentDataItem.setBirthDate(certificadoVigenciaPoderPJFragment.personType);
            paymentDataItem.province = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editC.getText().toString();
            paymentDataItem.department = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editG.getText().toString();
            CertificadoVigenciaPoderPJFragment.PowerListAdapter powerListAdapter = certificadoVigenciaPoderPJFragment.adapter;
            // The adapter must be non-null to reach navigation. Otherwise nothing is sent to the
            // payment screen.
            if (powerListAdapter != null) {
                paymentDataItem.phone = CollectionsKt.joinToString((Iterable) powerListAdapter.items, ",", "", "", -1, "...", null);
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    Editable text = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editG.getText();
                    Editable text2 = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editC.getText();
                    Objects.toString(text);
                    Objects.toString(text2);
                } else {
                    ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editE.getText().toString();
                }
                paymentDataItem.setDocumentNumber(((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editF.getText().toString());
                paymentDataItem.occupation = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editA.getText().toString();
                paymentDataItem.notes = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editB.getText().toString();
                // Office, certificate and area codes fall back to "" when their source or field is
                // null, so the request below never receives null for them.
                RegistrationOffice selectedOffice = certificadoVigenciaPoderPJFragment.getViewModel().getSelectedOffice();
                if (selectedOffice != null) {
                    str = selectedOffice.zoneCode;
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                RegistrationOffice selectedOffice2 = certificadoVigenciaPoderPJFragment.getViewModel().getSelectedOffice();
                if (selectedOffice2 != null) {
                    str2 = selectedOffice2.officeCode;
                } else {
                    str2 = null;
                }
                if (str2 == null) {
                    str2 = "";
                }
                CertificateType certificateType = certificadoVigenciaPoderPJFragment.certificateType;
                if (certificateType != null) {
                    str3 = certificateType.certificateId;
                } else {
                    str3 = null;
                }
                if (str3 == null) {
                    str3 = "";
                }
                // For the special type the key joins editG and editC with a dash. For example,
                // "1234" and "56" give "1234-56", and two empty fields give "-". Other types send
                // editE as typed.
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    Editable text3 = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editG.getText();
                    Editable text4 = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editC.getText();
                    str4 = ((Object) text3) + "-" + ((Object) text4);
                } else {
                    str4 = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).editE.getText().toString();
                }
                CertificateType certificateType2 = certificadoVigenciaPoderPJFragment.certificateType;
                if (certificateType2 != null) {
                    str5 = certificateType2.areaId;
                } else {
                    str5 = null;
                }
                if (str5 == null) {
                    str5 = "";
                }
                // The book code is sent only for the special type. With no book selected it is "".
                // For other types it is always the literal "-".
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    LibroRegistral d = certificadoVigenciaPoderPJFragment.getViewModel().selectedLegalBook.d();
                    if (d != null) {
                        str6 = d.bookCode;
                    } else {
                        str6 = null;
                    }
                    if (str6 == null) {
                        str6 = "";
                    }
                } else {
                    str6 = "-";
                }
                paymentDataItem.validationRequest = new ValidarPartidaCargadaDesgravamenRequest(str, str2, str3, str4, str5, str6, "");
                CertificateType certificateType3 = certificadoVigenciaPoderPJFragment.certificateType;
                // price may be null when certificateType is null. The same value is passed twice
                // to build the amount argument.
                String str7 = certificateType3 != null ? certificateType3.price : null;
                // Arguments are matched by key on the receiving side, so names such as "ammount"
                // must be kept exactly. "office" and "documentType" are always sent as null.
                NavHostFragment.findNavController(certificadoVigenciaPoderPJFragment).l(R.id.action_certificadoVigenciaPoderPJFragment_to_certificatePaymentFragment, BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("certificate", certificateType3), new kotlin.Pair<>("legalRecord", certificadoVigenciaPoderPJFragment.legalRecord), new kotlin.Pair<>("dataItem", paymentDataItem), new kotlin.Pair<>("office", null), new kotlin.Pair<>("documentType", null), new kotlin.Pair<>("ammount", AmountParser.parseAmount(str7, str7))}), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            ConstraintLayout constraintLayout = ((ExtendedFormBinding) certificadoVigenciaPoderPJFragment.getBinding()).container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            ViewUtils.showMessage(constraintLayout, partida.message);
        }
        return Unit.INSTANCE;
    }
}
