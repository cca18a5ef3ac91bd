/*
 * Handles the Partida returned for the CertificadoVigenciaOrganoDirectivoFragment form. On status
 * 0 it copies the form's inputs, the asiento list and a ValidarPartidaCargadaDesgravamenRequest
 * into a PaymentDataItem, then navigates to the payment screen with that item, the certificate
 * type, the legal record and a parsed amount in a bundle. On any other status it shows the
 * Partida's message over the form instead. The fragment's binding, view model and asiento adapter
 * must all be ready when invoke runs.
 */
package app.certificate;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.text.Editable;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import app.util.AmountParser;

import app.input.ViewUtils;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

import app.payment.Partida;

public final class PaymentNavigationHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public PaymentNavigationHandler(CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment) {
        super(1);
        this.fragment = certificadoVigenciaOrganoDirectivoFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        Partida partida = (Partida) obj;
        Intrinsics.checkNotNullParameter(partida, "it");
        CertificadoVigenciaOrganoDirectivoFragment certificadoVigenciaOrganoDirectivoFragment = this.fragment;
        certificadoVigenciaOrganoDirectivoFragment.getClass();
        // Only status 0 proceeds to payment; every other value, negative ones included, goes to
        // the message branch.
        if (partida.status == 0) {
            String codigoLibro = "";
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.paymentInfo = partida;
            ItemSpinner spinnerItem = certificadoVigenciaOrganoDirectivoFragment.getViewModel().selectedCertificateType.getValue();
            // Certificate type id "01" stores the etNumero text as sheetNumber and "00" stores it
            // as partidaNumber. Any other id, or no selection, stores neither, and the null-safe
            // getId keeps a missing selection from throwing.
            if (Intrinsics.areEqual(spinnerItem != null ? spinnerItem.getId() : null, "01")) {
                Partida partidaInfo = paymentDataItem.paymentInfo;
                // This check cannot fail, because paymentInfo was just set from the non-null
                // partida.
                Intrinsics.checkNotNull(partidaInfo);
                String string = certificadoVigenciaOrganoDirectivoFragment.getBinding().etNumero.getText().toString();
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                partidaInfo.sheetNumber = string;
            } else {
                ItemSpinner spinnerItem2 = certificadoVigenciaOrganoDirectivoFragment.getViewModel().selectedCertificateType.getValue();
                if (Intrinsics.areEqual(spinnerItem2 != null ? spinnerItem2.getId() : null, "00")) {
                    Partida partidaInfo2 = paymentDataItem.paymentInfo;
                    Intrinsics.checkNotNull(partidaInfo2);
                    String string2 = certificadoVigenciaOrganoDirectivoFragment.getBinding().etNumero.getText().toString();
                    Intrinsics.checkNotNullParameter(string2, "<set-?>");
                    partidaInfo2.partidaNumber = string2;
                }
            }
            paymentDataItem.setBirthDate(certificadoVigenciaOrganoDirectivoFragment.defaultValue);
            // The fields cross here: etFolio feeds province and etTomo feeds department.
            paymentDataItem.province = certificadoVigenciaOrganoDirectivoFragment.getBinding().etFolio.getText().toString();
            paymentDataItem.department = certificadoVigenciaOrganoDirectivoFragment.getBinding().etTomo.getText().toString();
            CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter asientoAdapter = certificadoVigenciaOrganoDirectivoFragment.adapter;
            // If the adapter field was never assigned, this throws
            // UninitializedPropertyAccessException naming adapterAsientos.
            if (asientoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
            // Joins the items' toString values with commas, with no prefix or suffix. A limit of
            // -1 means nothing is truncated, so items A1 and A2 give "A1,A2" and an empty list
            // gives "".
            paymentDataItem.phone = CollectionsKt.joinToString(asientoAdapter.items, ",", "", "", -1, "...", null);
            Log.e("ruta0", "ruta0");
            if (certificadoVigenciaOrganoDirectivoFragment.getViewModel().isSpecialType()) {
                Editable text = certificadoVigenciaOrganoDirectivoFragment.getBinding().etTomo.getText();
                Editable text1 = certificadoVigenciaOrganoDirectivoFragment.getBinding().etFolio.getText();
                Objects.toString(text);
                Objects.toString(text1);
            } else {
                certificadoVigenciaOrganoDirectivoFragment.getBinding().etNumero.getText().toString();
            }
            paymentDataItem.setDocumentNumber(certificadoVigenciaOrganoDirectivoFragment.getBinding().etRazonSocial.getText().toString());
            paymentDataItem.occupation = certificadoVigenciaOrganoDirectivoFragment.getBinding().etCargoDatoAdicional.getText().toString();
            // The selected office is read twice from the same LiveData. A missing office or a
            // missing id becomes an empty string rather than null, and so does a missing
            // certificate area below.
            RegistrationOffice registrationOfficeValue = certificadoVigenciaOrganoDirectivoFragment.getViewModel().getSelectedOffice().getValue();
            String regPubId = (registrationOfficeValue != null ? registrationOfficeValue.getRegPubId() : null);
            if (regPubId == null) {
                regPubId = "";
            }
            RegistrationOffice registrationOfficeValue2 = certificadoVigenciaOrganoDirectivoFragment.getViewModel().getSelectedOffice().getValue();
            String oficRegId = (registrationOfficeValue2 != null ? registrationOfficeValue2.getOficRegId() : null);
            if (oficRegId == null) {
                oficRegId = "";
            }
            CertificateType certificateType = certificadoVigenciaOrganoDirectivoFragment.certificateType;
            String areaRegId = (certificateType != null ? certificateType.getAreaId() : null);
            if (areaRegId == null) {
                areaRegId = "";
            }
            String numPart;
            // For the special type the number is tomo and folio joined by a dash, so tomo 12 and
            // folio 345 give "12-345"; otherwise it is the etNumero text.
            if (certificadoVigenciaOrganoDirectivoFragment.getViewModel().isSpecialType()) {
                Editable text = certificadoVigenciaOrganoDirectivoFragment.getBinding().etTomo.getText();
                Editable text1 = certificadoVigenciaOrganoDirectivoFragment.getBinding().etFolio.getText();
                numPart = text + "-" + text1;
            } else {
                numPart = certificadoVigenciaOrganoDirectivoFragment.getBinding().etNumero.getText().toString();
            }
            CertificateType certificateType2 = certificadoVigenciaOrganoDirectivoFragment.certificateType;
            String codGrupoLibroArea = (certificateType2 != null ? certificateType2.getCodGrupoLibroArea() : null);
            String codGrupo = codGrupoLibroArea == null ? "" : codGrupoLibroArea;
            // The book code is the selected LibroRegistral id for the special type, or an empty
            // string when no book is selected; every other type uses the literal "-".
            if (certificadoVigenciaOrganoDirectivoFragment.getViewModel().isSpecialType()) {
                LibroRegistral libroRegistralValue = certificadoVigenciaOrganoDirectivoFragment.getViewModel().selectedLegalBook.getValue();
                String libroId = (libroRegistralValue != null ? libroRegistralValue.getId() : null);
                if (libroId != null) {
                    codigoLibro = libroId;
                }
            } else {
                codigoLibro = "-";
            }
            // The last request argument is always the empty string.
            paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(regPubId, oficRegId, areaRegId, numPart, codGrupo, codigoLibro, "");
            androidx.navigation.NavController navController = NavHostFragment.findNavController(certificadoVigenciaOrganoDirectivoFragment);
            // Readers of this bundle look values up by exact key, so "ammount" must keep that
            // spelling.
            Pair[] pairs = new Pair[6];
            CertificateType certificateType3 = certificadoVigenciaOrganoDirectivoFragment.certificateType;
            pairs[0] = new Pair<>("certificate", certificateType3);
            LegalRecord legalRecord = certificadoVigenciaOrganoDirectivoFragment.legalRecord;
            pairs[1] = new Pair<>("legalRecord", legalRecord);
            pairs[2] = new Pair<>("dataItem", paymentDataItem);
            // office and documentType go in as explicit null entries, so their keys exist in the
            // bundle with null values.
            pairs[3] = new Pair<>("office", null);
            pairs[4] = new Pair<>("documentType", null);
            // The certificate type's getPreOffice value is passed to AmountParser as both
            // arguments; with no certificate type, null is passed twice.
            String price = (certificateType3 != null ? certificateType3.getPreOffice() : null);
            Double amount = AmountParser.parseAmount(price, price);
            pairs[5] = new Pair<>("ammount", amount);
            // The action id belongs to this fragment's destination, so NavController throws
            // IllegalArgumentException if the current destination is a different one.
            navController.navigate(R.id.action_certificadoVigenciaOrganoDirectivoFragment_to_certificatePaymentFragment, BundleKt.bundleOf(pairs), null);
        } else {
            // The failure message is passed to ViewUtils.showMessage together with the form's root
            // container.
            ConstraintLayout container = certificadoVigenciaOrganoDirectivoFragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.showMessage(container, partida.message);
        }
        return Unit.INSTANCE;
    }
}
