/*
 * Handles the result list of a partida search for the power-validity certificate fragment. A null
 * or empty list shows a no-match message on the container. A non-empty list gathers the form
 * fields, the selected office, the certificate type and the adapter's entries into a
 * PaymentDataItem with a validation request, then navigates to the payment screen with those
 * values in a bundle. The fragment's adapter must be set before a non-empty result arrives, or the
 * call throws.
 */
package app.certificate.legalperson;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.payment.Partida;
import app.input.ViewUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

// ─── Partida results callback ────────────────────────────────────────────────

public final class PartidaResultsCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    /**
     * Fragment whose binding, view model and fields supply every value placed in the payment item.
     */
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PartidaResultsCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object list_) {
        List<?> results = (List<?>) list_;
        CertificadoVigenciaPoderPJFragment fragment = this.fragment;
        fragment.getClass();
        if (results != null && !results.isEmpty()) {
            // Fields start as empty strings and a blank Partida, so each one holds a non-null
            // value before the form is read into it.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.documentType = "";
            paymentDataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            paymentDataItem.setBirthDate(fragment.personType);
            Editable text = fragment.getBinding().etFolio.getText();
            // The folio field's text is stored in province, and the tomo field's text is stored in
            // department.
            paymentDataItem.province = text.toString();
            Editable text2 = fragment.getBinding().etTomo.getText();
            paymentDataItem.department = text2.toString();
            CertificadoVigenciaPoderPJFragment.PowerListAdapter adapterAsientos = fragment.adapter;
            if (adapterAsientos != null) {
                // Adapter items are joined with commas and no prefix or suffix; -1 means no limit,
                // so "..." is never appended. Example: items A, B, C give "A,B,C".
                paymentDataItem.phone = CollectionsKt.joinToString(adapterAsientos.getItems(), ",", "", "", -1, "...", null);
                Pattern compile = Pattern.compile("\\d+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String obj = results.toString();
                Intrinsics.checkNotNullParameter(obj, "input");
                Matcher matcher = compile.matcher(obj);
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                // The first run of digits anywhere in the list's toString text becomes the partida
                // number; a list printed as [Partida 0456, x9] yields "0456". With no digits the
                // match is null, and String.valueOf turns it into the text "null".
                Matcher regexMatchResult = !matcher.find(0) ? null : matcher;
                Partida paymentInfo = paymentDataItem.paymentInfo;
                Intrinsics.checkNotNull(paymentInfo);
                paymentInfo.partidaNumber = String.valueOf(regexMatchResult != null ? regexMatchResult.group() : null);
                Editable text3 = fragment.getBinding().etRazonSocial.getText();
                paymentDataItem.setDocumentNumber(text3.toString());
                Editable text5 = fragment.getBinding().etCargoDatoAdicional.getText();
                paymentDataItem.occupation = text5.toString();
                Editable text6 = fragment.getBinding().etCargoOApoderado.getText();
                paymentDataItem.notes = text6.toString();
                // A missing office, area or group value falls back to an empty string, so the
                // request constructor receives non-null ids for these fields.
                RegistrationOffice selectedOffice = fragment.getViewModel().getSelectedOffice().getValue();
                String registryId = selectedOffice != null ? selectedOffice.getRegPubId() : null;
                if (registryId == null) {
                    registryId = "";
                }
                RegistrationOffice selectedOffice2 = fragment.getViewModel().getSelectedOffice().getValue();
                String officeId = selectedOffice2 != null ? selectedOffice2.getOficRegId() : null;
                if (officeId == null) {
                    officeId = "";
                }
                CertificateType certificateType = fragment.certificateType;
                String areaId = certificateType != null ? certificateType.getAreaId() : null;
                if (areaId == null) {
                    areaId = "";
                }
                // For the special type, the record key is tomo and folio joined by a hyphen, so
                // tomo 12 and folio 34 give "12-34"; otherwise the key is the number field's text.
                if (fragment.getViewModel().isSpecialType()) {
                    Editable text7 = fragment.getBinding().etTomo.getText();
                    Editable text8 = fragment.getBinding().etFolio.getText();
                    obj = text7 + "-" + text8;
                } else {
                    Editable text9 = fragment.getBinding().etNumero.getText();
                    obj = text9.toString();
                }
                CertificateType certificateType2 = fragment.certificateType;
                String codGrupoLibroArea = certificateType2 != null ? certificateType2.getCodGrupoLibroArea() : null;
                if (codGrupoLibroArea == null) {
                    codGrupoLibroArea = "";
                }
                String bookId;
                // Only the special type sends the selected legal book id, which is empty if no
                // book is chosen; every other type sends "-" as the book id.
                if (fragment.getViewModel().isSpecialType()) {
                    LibroRegistral value = fragment.getViewModel().selectedLegalBook.getValue();
                    bookId = value != null ? value.getId() : null;
                    if (bookId == null) {
                        bookId = "";
                    }
                } else {
                    bookId = "-";
                }
                paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(registryId, officeId, areaId, obj, codGrupoLibroArea, bookId, "");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                // Six entries go into the navigation bundle; office and documentType are put in
                // with null values, so the payment screen receives those keys explicitly empty.
                Pair[] pairArr = new Pair[6];
                CertificateType certificateType3 = fragment.certificateType;
                pairArr[0] = new Pair<>("certificate", certificateType3);
                LegalRecord legalRecord = fragment.legalRecord;
                pairArr[1] = new Pair<>("legalRecord", legalRecord);
                pairArr[2] = new Pair<>("dataItem", paymentDataItem);
                pairArr[3] = new Pair<>("office", null);
                pairArr[4] = new Pair<>("documentType", null);
                String preOffice = certificateType3 != null ? certificateType3.getPreOffice() : null;
                // The amount comes from the certificate type's preOffice value, which is null when
                // no certificate type is set.
                Double ammount = AmountParser.parseAmount(preOffice, preOffice);
                pairArr[5] = new Pair<>("ammount", ammount);
                findNavController.navigate(R.id.action_certificadoVigenciaPoderPJFragment_to_certificatePaymentFragment, BundleKt.bundleOf(pairArr), null);
            } else {
                // A null adapter raises UninitializedPropertyAccessException naming
                // adapterAsientos, and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            ConstraintLayout constraintLayout = fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            // The message is shown on the root container; no navigation happens and the form keeps
            // what was typed.
            ViewUtils.showMessage(constraintLayout, "Lo sentimos, ninguna partida cumple con los criterios de búsqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
