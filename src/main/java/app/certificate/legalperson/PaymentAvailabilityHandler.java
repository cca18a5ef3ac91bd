/*
 * Reacts to a Boolean availability result for the certificate form fragment. When the result is
 * true, it builds a PaymentDataItem from the fragment's form fields, its selected office, its
 * certificate type and its legal book. It then navigates to the certificate payment destination
 * and passes the data item in the argument bundle. When the result is false, the user stays on the
 * form and a "no matching record" message appears on the container. Every value is read from the
 * fragment and its view model at call time, and nothing is stored here.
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
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class PaymentAvailabilityHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PaymentAvailabilityHandler(CertificadoVigenciaPoderPJFragment fragment) {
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
        // A null or non-Boolean value throws on this cast.
        boolean booleanValue = ((Boolean) value).booleanValue();
        if (booleanValue) {
            CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment = this.fragment;
            // Starts from empty strings and a Partida whose numeric field is 0 and whose text
            // fields are empty. On this path paymentInfo is therefore non-null but carries no
            // record data.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.documentType = "";
            paymentDataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            paymentDataItem.setBirthDate(certificadoVigenciaPoderPJFragment.personType);
            paymentDataItem.province = certificadoVigenciaPoderPJFragment.getBinding().etFolio.getText().toString();
            paymentDataItem.department = certificadoVigenciaPoderPJFragment.getBinding().etTomo.getText().toString();
            CertificadoVigenciaPoderPJFragment.PowerListAdapter powerListAdapter = certificadoVigenciaPoderPJFragment.adapter;
            if (powerListAdapter != null) {
                // Joins the adapter items with commas and no prefix or postfix. A limit of -1
                // means no truncation. For example, items A and B give "A,B", and an empty list
                // gives "".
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
                paymentDataItem.notes = certificadoVigenciaPoderPJFragment.getBinding().etCargoOApoderado.getText().toString();
                paymentDataItem.occupation = certificadoVigenciaPoderPJFragment.getBinding().etCargoDatoAdicional.getText().toString();
                // Each id below falls back to "" when the selected office, the certificate type or
                // the id itself is null, so the request never receives null from these fields.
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
                // 34 give "12-34". Other types send the number field exactly as typed.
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
                // The book code comes from the selected legal book only for the special type, and
                // is "" when no book is selected. Other types always send "-".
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
                // The last argument of the request is always an empty string on this path.
                paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(regPubId, oficRegId, areaRegId, numPart, codGrupo, codigoLibro, "");
                CertificateType certificateType3 = certificadoVigenciaPoderPJFragment.certificateType;
                // With no certificate type, the price is null. The same price string is passed as
                // both arguments of AmountParser.parseAmount.
                String price = certificateType3 != null ? certificateType3.getPreOffice() : null;
                // The bundle keys form the contract with the destination and must stay as written.
                // The office and documentType entries are always null here.
                NavHostFragment.findNavController(certificadoVigenciaPoderPJFragment).navigate(R.id.action_certificadoVigenciaPoderPJFragment_to_certificatePaymentFragment, BundleKt.bundleOf(new kotlin.Pair[]{new kotlin.Pair<>("certificate", certificateType3), new kotlin.Pair<>("legalRecord", certificadoVigenciaPoderPJFragment.legalRecord), new kotlin.Pair<>("dataItem", paymentDataItem), new kotlin.Pair<>("office", null), new kotlin.Pair<>("documentType", null), new kotlin.Pair<>("ammount", AmountParser.parseAmount(price, price))}), null);
            } else {
                // When the adapter is null, this always throws, so navigation never happens
                // without it.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            CertificadoVigenciaPoderPJFragment certificadoVigenciaPoderPJFragment2 = this.fragment;
            ConstraintLayout constraintLayout = certificadoVigenciaPoderPJFragment2.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            // On a false result nothing is built and nothing is navigated; only this fixed message
            // is shown.
            ViewUtils.showMessage(constraintLayout, "Lo sentimos, ninguna partida cumple con los criterios de b\u00fasqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
