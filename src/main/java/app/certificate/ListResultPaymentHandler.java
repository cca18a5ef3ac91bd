/*
 * Receives a list result. When the list has any element, it builds a PaymentDataItem from the
 * fragment's form fields, its asiento adapter, the view model's selected office and legal book,
 * and the certificate type, then navigates to the certificate payment screen with a six-entry
 * bundle. The partida number comes from the first run of digits in the list's text. A null or
 * empty list shows a fixed message on the layout container instead. The fragment's asiento adapter
 * must be initialised before this runs.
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

import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * Opens the payment screen for the first partida number found in the result list,
 * otherwise shows a message.
 */
public final class ListResultPaymentHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * Fragment that supplies every value sent to the payment screen: its binding, view model,
     * adapter, certificate type and legal record.
     */
    public final CertificadoVigenciaOrganoDirectivoFragment fragment;

    public ListResultPaymentHandler(CertificadoVigenciaOrganoDirectivoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object listQuery) {
        // A non-List argument throws ClassCastException; null passes the cast and takes the
        // message branch.
        List listQueryList = (List) listQuery;

        final CertificadoVigenciaOrganoDirectivoFragment f = fragment;

        Collection collection = (Collection) listQueryList;
        // Null and empty both lead to the message; any non-empty list proceeds, whatever its
        // elements are.
        if (collection != null && !collection.isEmpty()) {
            // Fields start as empty strings and a blank Partida, and the steps below overwrite
            // only the ones they fill.
            PaymentDataItem dataItem = new PaymentDataItem("", "", "");
            dataItem.documentType = "";
            dataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            dataItem.setBirthDate(
                    f.defaultValue);
            // The folio text is stored in province and the tomo text in department.
            dataItem.province = f.getBinding().etFolio.getText().toString();
            dataItem.department =
                    f.getBinding().etTomo.getText().toString();

            CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter adapter = f.adapter;
            // A null adapter means the lateinit adapterAsientos was never set. Invoke then throws
            // UninitializedPropertyAccessException and nothing is sent.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
            // Items are joined with commas, no prefix or postfix, and no limit (-1). For example,
            // items "3" and "7" give "3,7".
            String joinedAsientos =
                    CollectionsKt.joinToString(adapter.items, ",", "", "", -1, "...", null);

            dataItem.phone = joinedAsientos;

            // The first run of digits in the list text is taken as the partida number
            Pattern pattern = Pattern.compile("\\d+");
            // Digits are searched in the whole list's toString, so they depend on how the elements
            // print. For example, text "[A12, B34]" yields "12".
            String rawList = listQueryList.toString();
            Matcher matcher = pattern.matcher(rawList);
            Matcher matchResult;
            // find(0) resets the matcher and searches from the start. With no match, matchResult
            // stays null.
            if (!matcher.find(0)) {
                matchResult = null;
            } else {
                matchResult = matcher;
            }
            Partida partidaRef = dataItem.paymentInfo;
            Intrinsics.checkNotNull(partidaRef);
            String partidaNumber;
            if (matchResult != null) {
                partidaNumber = matchResult.group();
            } else {
                partidaNumber = null;
            }
            // String.valueOf on a null reference yields the four-letter text "null", so a list
            // with no digits stores "null" as the partida number.
            partidaRef.partidaNumber = String.valueOf(partidaNumber);

            dataItem.setDocumentNumber(
                    f.getBinding().etRazonSocial.getText().toString());
            dataItem.occupation = f.getBinding().etCargoDatoAdicional.getText().toString();

            // The selected office is read separately for each id. A missing office or id becomes
            // "".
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

            // The certificate type's areaId is the third request argument, or "" when the type or
            // its id is missing.
            CertificateType certType = f.certificateType;
            String areaIdVal = (certType != null) ? certType.getAreaId() : null;
            if (areaIdVal == null) {
                areaIdVal = "";
            }
            String oficinaVal = areaIdVal;

            String partidaVal;
            // For the special type the partida is "tomo-folio", so tomo "12" and folio "345" give
            // "12-345". Otherwise the numero field text is used.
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
            // The special type sends the selected legal book id, or "" when none is chosen. Every
            // other type sends "-".
            if (f.getViewModel().isSpecialType()) {
                LibroRegistral libroRegistral = f.getViewModel().selectedLegalBook.getValue();
                String libroId = (libroRegistral != null) ? libroRegistral.getId() : null;
                libroValue = (libroId != null) ? libroId : "";
            } else {
                libroValue = "-";
            }
            String libroValueStr = libroValue;

            // The request arguments, in order: registry office id, office id, area id, partida,
            // book group code, book, and an empty last value.
            dataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(
                    oficinaRegId,
                    oficinaId,
                    oficinaVal,
                    partidaVal,
                    codGrupoLibroValue,
                    libroValueStr,
                    ""
            );

            // findNavController throws IllegalStateException if the fragment has no NavController.
            androidx.navigation.NavController navController = NavHostFragment.findNavController(f);

            Pair[] pairs = new Pair[6];
            CertificateType ct = f.certificateType;
            pairs[0] = new Pair<>("certificate", ct);
            LegalRecord lr = f.legalRecord;
            pairs[1] = new Pair<>("legalRecord", lr);
            pairs[2] = new Pair<>("dataItem", dataItem);
            // office and documentType are sent as explicit null values.
            pairs[3] = new Pair<>("office", null);
            pairs[4] = new Pair<>("documentType", null);

            String ctPreOffice = (ct != null) ? ct.getPreOffice() : null;
            // The certificate's preOffice text is passed as both arguments to AmountParser. The
            // result is stored under the key "ammount", spelled exactly that way.
            Double ammount = AmountParser.parseAmount(ctPreOffice, ctPreOffice);
            pairs[5] = new Pair<>("ammount", ammount);

            // Each value must be of a type bundleOf supports, otherwise it throws
            // IllegalArgumentException.
            Bundle bundle = BundleKt.bundleOf(pairs);

            navController.navigate(
                    pe.gob.jalvavel.appandroid.R.id.action_certificadoVigenciaOrganoDirectivoFragment_to_certificatePaymentFragment,
                    bundle, null);
        } else {
            // The no-match message is attached to the root container view of the binding.
            ConstraintLayout container = f.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.showMessage(container,
                    "Lo sentimos, ninguna partida cumple con los criterios de b\u00fasqueda especificados.");
        }

        return Unit.INSTANCE;
    }
}
