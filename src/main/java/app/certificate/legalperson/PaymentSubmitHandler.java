/*
 * Handles a Partida result for the certificate form fragment. A status of 0 means success. In that
 * case the received Partida is stored in a new PaymentDataItem and completed with the number typed
 * in the form. The item is then filled from the form fields, the selected office, the certificate
 * type and the legal book, and the handler navigates to the certificate payment destination with
 * it. Any other status leaves the user on the form and shows the Partida's own message on the
 * container. Every value is read from the fragment and its view model at call time.
 */
package app.certificate.legalperson;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;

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

public final class PaymentSubmitHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PaymentSubmitHandler(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        String regPubId;
        String oficRegId;
        String areaRegId;
        String numPart;
        String codGrupo;
        String codigoLibro;
        Partida partida = (Partida) value;
        // A null value throws here, before the fragment is used.
        Intrinsics.checkNotNullParameter(partida, "it");
        CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
        certificadoVigenciaPoderPJFragment.getClass();
        // Only status 0 continues to payment. Every other status, positive or negative, takes the
        // message branch.
        if (partida.status == 0) {
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            // This is a reference to the received Partida, so the number writes below change the
            // caller's object rather than a copy.
            paymentDataItem.paymentInfo = partida;
            ItemSpinner itemSpinner = certificadoVigenciaPoderPJFragment.getViewModel().selectedCertificateType.getValue();
            // Certificate type id "01" stores the typed number as sheetNumber, and id "00" stores
            // it as partidaNumber. For example, with id "00" and "123" typed, partidaNumber
            // becomes "123". Any other id, or no selection, leaves the Partida as it was received.
            if (Intrinsics.areEqual(itemSpinner != null ? itemSpinner.getId() : null, "01")) {
                Partida partida2 = paymentDataItem.paymentInfo;
                Intrinsics.checkNotNull(partida2);
                String sheetNumber = certificadoVigenciaPoderPJFragment.getBinding().etNumero.getText().toString();
                Intrinsics.checkNotNullParameter(sheetNumber, "<set-?>");
                partida2.sheetNumber = sheetNumber;
            } else {
                ItemSpinner itemSpinner2 = certificadoVigenciaPoderPJFragment.getViewModel().selectedCertificateType.getValue();
                if (Intrinsics.areEqual(itemSpinner2 != null ? itemSpinner2.getId() : null, "00")) {
                    Partida partida3 = paymentDataItem.paymentInfo;
                    Intrinsics.checkNotNull(partida3);
                    String partidaNumber = certificadoVigenciaPoderPJFragment.getBinding().etNumero.getText().toString();
                    Intrinsics.checkNotNullParameter(partidaNumber, "<set-?>");
                    partida3.partidaNumber = partidaNumber;
                }
            }
            paymentDataItem.setBirthDate(certificadoVigenciaPoderPJFragment.personType);
            paymentDataItem.province = certificadoVigenciaPoderPJFragment.getBinding().etFolio.getText().toString();
            paymentDataItem.department = certificadoVigenciaPoderPJFragment.getBinding().etTomo.getText().toString();
            CertificadoVigenciaPoderPJFragment.PowerListAdapter powerListAdapter = certificadoVigenciaPoderPJFragment.adapter;
            if (powerListAdapter != null) {
                // Joins the adapter items with commas and no prefix or postfix. A limit of -1
                // means no truncation, so items A and B give "A,B" and an empty list gives "".
                paymentDataItem.phone = CollectionsKt.joinToString(powerListAdapter.getItems(), ",", "", "", -1, "...", null);
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    Editable text = certificadoVigenciaPoderPJFragment.getBinding().etTomo.getText();
                    Editable text2 = certificadoVigenciaPoderPJFragment.getBinding().etFolio.getText();
                    Objects.toString(text);
                    Objects.toString(text2);
                } else {
                    certificadoVigenciaPoderPJFragment.getBinding().etNumero.getText().toString();
                }
                paymentDataItem.setDocumentNumber(certificadoVigenciaPoderPJFragment.getBinding().etRazonSocial.getText().toString());
                paymentDataItem.occupation = certificadoVigenciaPoderPJFragment.getBinding().etCargoDatoAdicional.getText().toString();
                paymentDataItem.notes = certificadoVigenciaPoderPJFragment.getBinding().etCargoOApoderado.getText().toString();
                // Each id below falls back to "" when the selected office, the certificate type or
                // the id itself is null, so the request gets no null from these fields.
                RegistrationOffice selectedOffice = certificadoVigenciaPoderPJFragment.getViewModel().getSelectedOffice().getValue();
                if (selectedOffice != null) {
                    regPubId = selectedOffice.getRegPubId();
                } else {
                    regPubId = null;
                }
                if (regPubId == null) {
                    regPubId = "";
                }
                RegistrationOffice selectedOffice2 = certificadoVigenciaPoderPJFragment.getViewModel().getSelectedOffice().getValue();
                if (selectedOffice2 != null) {
                    oficRegId = selectedOffice2.getOficRegId();
                } else {
                    oficRegId = null;
                }
                if (oficRegId == null) {
                    oficRegId = "";
                }
                CertificateType certificateType = certificadoVigenciaPoderPJFragment.certificateType;
                if (certificateType != null) {
                    areaRegId = certificateType.getCertificateId();
                } else {
                    areaRegId = null;
                }
                if (areaRegId == null) {
                    areaRegId = "";
                }
                // For the special type, tomo and folio are joined with a hyphen: tomo 12 and folio
                // 34 give "12-34". Other types use the number field as typed.
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    Editable text3 = certificadoVigenciaPoderPJFragment.getBinding().etTomo.getText();
                    Editable text4 = certificadoVigenciaPoderPJFragment.getBinding().etFolio.getText();
                    numPart = text3 + "-" + text4;
                } else {
                    numPart = certificadoVigenciaPoderPJFragment.getBinding().etNumero.getText().toString();
                }
                CertificateType certificateType2 = certificadoVigenciaPoderPJFragment.certificateType;
                if (certificateType2 != null) {
                    codGrupo = certificateType2.getAreaId();
                } else {
                    codGrupo = null;
                }
                if (codGrupo == null) {
                    codGrupo = "";
                }
                // For the special type, the book code comes from the selected legal book, or is ""
                // when none is selected. Other types always send "-".
                if (certificadoVigenciaPoderPJFragment.getViewModel().isSpecialType()) {
                    LibroRegistral book = certificadoVigenciaPoderPJFragment.getViewModel().selectedLegalBook.getValue();
                    if (book != null) {
                        codigoLibro = book.getId();
                    } else {
                        codigoLibro = null;
                    }
                    if (codigoLibro == null) {
                        codigoLibro = "";
                    }
                } else {
                    codigoLibro = "-";
                }
                // The last argument of the request is always an empty string here.
                paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(regPubId, oficRegId, areaRegId, numPart, codGrupo, codigoLibro, "");
                CertificateType certificateType3 = certificadoVigenciaPoderPJFragment.certificateType;
                // With no certificate type, the price is null. The same string is passed as both
                // arguments of AmountParser.parseAmount.
                String price = certificateType3 != null ? certificateType3.getPreOffice() : null;
                // The bundle keys are the contract with the destination and must stay as written.
                // The office and documentType entries are always null.
                NavHostFragment.findNavController(certificadoVigenciaPoderPJFragment).navigate(R.id.action_certificadoVigenciaPoderPJFragment_to_certificatePaymentFragment, BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("certificate", certificateType3), new kotlin.Pair<>("legalRecord", certificadoVigenciaPoderPJFragment.legalRecord), new kotlin.Pair<>("dataItem", paymentDataItem), new kotlin.Pair<>("office", null), new kotlin.Pair<>("documentType", null), new kotlin.Pair<>("ammount", AmountParser.parseAmount(price, price))}), null);
            } else {
                // When the adapter is null, this always throws, so navigation never runs without
                // it.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            ConstraintLayout constraintLayout = certificadoVigenciaPoderPJFragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            // The text shown comes from the Partida itself, so the wording of a failure depends on
            // whoever produced the result.
            ViewUtils.showMessage(constraintLayout, partida.message);
        }
        return Unit.INSTANCE;
    }
}
