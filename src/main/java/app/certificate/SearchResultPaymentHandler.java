/*
 * Receives a Boolean flag. When the flag is true, it builds a PaymentDataItem from the fragment's
 * form fields, asiento adapter, the view model's selected office and legal book, and the
 * certificate type, then navigates to the certificate payment screen with a six-entry bundle. When
 * it is false, it shows a fixed message on the layout container. Unlike the list-based path, no
 * partida number is written into the Partida. The fragment's asiento adapter must be initialised
 * before this runs.
 */
package app.certificate;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;

import app.input.ViewUtils;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.payment.Partida;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

/**
 * Opens the payment screen when the search found a matching partida,
 * otherwise shows a message.
 */
public final class SearchResultPaymentHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * Fragment that provides the form fields, view model, adapter, certificate type and legal
     * record used to build the payment data.
     */
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public SearchResultPaymentHandler(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object hasData) {
        // Null throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        boolean hasDataBool = ((Boolean) hasData).booleanValue();

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;

        if (hasDataBool) {
            // Fields start as empty strings and a blank Partida, and only the fields set below
            // change.
            PaymentDataItem dataItem = new PaymentDataItem("", "", "");
            dataItem.documentType = "";
            dataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            dataItem.setBirthDate(
                    f.defaultValue);
            // The folio text goes into province and the tomo text into department.
            dataItem.province = f.getBinding().etFolio.getText().toString();
            dataItem.department =
                    f.getBinding().etTomo.getText().toString();

            CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter adapter = f.adapter;
            // A null adapter means the lateinit adapterAsientos is unset, so invoke throws
            // UninitializedPropertyAccessException.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
            // Items are comma-joined with no prefix, postfix or limit (-1); for example "3" and
            // "7" become "3,7".
            String joinedAsientos =
                    CollectionsKt.joinToString(adapter.items, ",", "", "", -1, "...", null);

            dataItem.phone = joinedAsientos;

            if (f.getViewModel().isSpecialType()) {
                Editable tomo = f.getBinding().etTomo.getText();
                Editable folio = f.getBinding().etFolio.getText();
                Objects.toString(tomo);
                Objects.toString(folio);
            } else {
                f.getBinding().etNumero.getText().toString();
            }

            dataItem.setDocumentNumber(
                    f.getBinding().etRazonSocial.getText().toString());
            dataItem.occupation = f.getBinding().etCargoDatoAdicional.getText().toString();

            // The selected office is read once per id. A missing office or id yields "".
            RegistrationOffice regOffice = f.getViewModel().getSelectedOffice().getValue();
            String regOfficeId = (regOffice != null) ? regOffice.getRegPubId() : null;
            if (regOfficeId == null) {
                regOfficeId = "";
            }
            String oficinaRegId = regOfficeId;

            RegistrationOffice regOffice2 = f.getViewModel().getSelectedOffice().getValue();
            String oficinaIdVal = (regOffice2 != null) ? regOffice2.getOficRegId() : null;
            if (oficinaIdVal == null) {
                oficinaIdVal = "";
            }
            String oficinaId = oficinaIdVal;

            // The certificate type's areaId becomes the third request argument, or "" when it is
            // missing.
            CertificateType certType = f.certificateType;
            String areaIdVal = (certType != null) ? certType.getAreaId() : null;
            if (areaIdVal == null) {
                areaIdVal = "";
            }
            String oficinaVal = areaIdVal;

            String partidaVal;
            // For the special type the partida is "tomo-folio", so tomo "12" and folio "345" give
            // "12-345". Otherwise the numero text is used.
            if (f.getViewModel().isSpecialType()) {
                Editable tomo = f.getBinding().etTomo.getText();
                Editable folio = f.getBinding().etFolio.getText();
                partidaVal = tomo + "-" + folio;
            } else {
                partidaVal = f.getBinding().etNumero.getText().toString();
            }

            CertificateType certType2 = f.certificateType;
            String codGrupoLibroAreaVal = (certType2 != null) ? certType2.getCodGrupoLibroArea() : null;
            if (codGrupoLibroAreaVal == null) {
                codGrupoLibroAreaVal = "";
            }
            String codGrupoLibroValue = codGrupoLibroAreaVal;

            String libroValue;
            // The special type sends the chosen legal book id, or "" when none is chosen; every
            // other type sends "-".
            if (f.getViewModel().isSpecialType()) {
                LibroRegistral libroRegistral = f.getViewModel().selectedLegalBook.getValue();
                String libroId = (libroRegistral != null) ? libroRegistral.getId() : null;
                libroValue = (libroId != null) ? libroId : "";
            } else {
                libroValue = "-";
            }
            String libroValueStr = libroValue;

            // The arguments, in order: registry office id, office id, area id, partida, book group
            // code, book, and an empty final value.
            dataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(
                    oficinaRegId,
                    oficinaId,
                    oficinaVal,
                    partidaVal,
                    codGrupoLibroValue,
                    libroValueStr,
                    ""
            );

            // If the fragment has no NavController, this throws IllegalStateException.
            androidx.navigation.NavController navController = NavHostFragment.findNavController(f);

            Pair[] pairs = new Pair[6];
            CertificateType ct = f.certificateType;
            pairs[0] = new Pair<>("certificate", ct);
            LegalRecord lr = f.legalRecord;
            pairs[1] = new Pair<>("legalRecord", lr);
            pairs[2] = new Pair<>("dataItem", dataItem);
            // office and documentType are put in the bundle as null values.
            pairs[3] = new Pair<>("office", null);
            pairs[4] = new Pair<>("documentType", null);

            String ctPreOffice = (ct != null) ? ct.getPreOffice() : null;
            // preOffice is passed as both parser arguments, and the result is stored under the key
            // "ammount", spelled exactly that way.
            Double ammount = AmountParser.parseAmount(ctPreOffice, ctPreOffice);
            pairs[5] = new Pair<>("ammount", ammount);

            // Every value must be of a type bundleOf supports, or it throws
            // IllegalArgumentException.
            Bundle bundle = BundleKt.bundleOf(pairs);

            navController.navigate(
                    pe.gob.jalvavel.appandroid.R.id.action_certificadoVigenciaOrganoDirectivoFragment_to_certificatePaymentFragment,
                    bundle, null);
        } else {
            // The message is shown on the root container view of the binding.
            ConstraintLayout container = f.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.showMessage(container,
                    "Lo sentimos, ninguna partida cumple con los criterios de b\u00fasqueda especificados.");
        }

        return Unit.INSTANCE;
    }
}
