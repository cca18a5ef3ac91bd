package app.certificate.legalperson;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.ui.binding.ExtendedFormBinding;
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

public final class PartidaResultsCallback extends Lambda implements Function1<List<?>, Unit> {

    /**
     * The fragment's binding and view model are read only when the callback runs, not when it is
     * built.
     */
    public final CertificadoVigenciaPoderPJFragment fragment;

    public PartidaResultsCallback(CertificadoVigenciaPoderPJFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List<?> list) {
        List<?> results = list;
        int i = CertificadoVigenciaPoderPJFragment.DEFAULT_INDEX;
        CertificadoVigenciaPoderPJFragment fragment = this.fragment;
        fragment.getClass();
        if (results != null && !results.isEmpty()) {
            // The office and the Partida fields start as empty placeholders. Only the partida
            // number is filled in afterwards.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.setOffice("");
            paymentDataItem.setPaymentInfo(new Partida(0, "", "", "", "", "", "", ""));
            paymentDataItem.setPersonName(fragment.personType);
            // These reads run before the adapterAsientos check, so they happen even when that
            // check then throws.
            Editable text = ((ExtendedFormBinding) fragment.getBinding()).chips.getText();
            paymentDataItem.setPersonPhone(text.toString());
            Editable text2 = ((ExtendedFormBinding) fragment.getBinding()).textView4.getText();
            paymentDataItem.setPersonEmail(text2.toString());
            CertificadoVigenciaPoderPJFragment.PowerListAdapter adapterAsientos = fragment.adapterAsientos;
            if (adapterAsientos != null) {
                paymentDataItem.setOfficeIdentifier(CollectionsKt.joinToString((Iterable) adapterAsientos.items, ",", "", "", -1, "...", null));
                // The partida number is the first run of digits in the whole list's string form,
                // not in each element. For example, ["Partida 11002233", "x 5"] becomes "[Partida
                // 11002233, x 5]", which gives "11002233".
                Pattern compile = Pattern.compile("\\d+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                String obj = results.toString();
                Intrinsics.checkNotNullParameter(obj, "input");
                Matcher matcher = compile.matcher(obj);
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                ya.c_2 regexMatchResult = !matcher.find(0) ? null : new ya.c_2(matcher, obj);
                Partida paymentInfo = paymentDataItem.getPaymentInfo();
                Intrinsics.checkNotNull(paymentInfo);
                // With no digit found, String.valueOf receives null and stores the text "null".
                paymentInfo.setPartidaNumber(String.valueOf(regexMatchResult != null ? regexMatchResult.a.group() : null));
                Editable text3 = ((ExtendedFormBinding) fragment.getBinding()).recyclerView.getText();
                paymentDataItem.setDocumentNumber(text3.toString());
                Editable text5 = ((ExtendedFormBinding) fragment.getBinding()).textLabelA.getText();
                paymentDataItem.setOccupation(text5.toString());
                Editable text6 = ((ExtendedFormBinding) fragment.getBinding()).progressBar.getText();
                paymentDataItem.setNotes(text6.toString());
                // Missing office, registry or area ids become empty strings, so the request never
                // holds null for them.
                RegistrationOffice selectedOffice = fragment.getViewModel().getSelectedOffice();
                String registryId = selectedOffice != null ? selectedOffice.registryId : null;
                if (registryId == null) {
                    registryId = "";
                }
                RegistrationOffice selectedOffice2 = fragment.getViewModel().getSelectedOffice();
                String officeId = selectedOffice2 != null ? selectedOffice2.officeId : null;
                if (officeId == null) {
                    officeId = "";
                }
                CertificateType certificateType = fragment.certificateType;
                String areaId = certificateType != null ? certificateType.areaId : null;
                if (areaId == null) {
                    areaId = "";
                }
                // obj is reused here for the request's number field. A special type joins
                // textView4 and chips with a dash: "12" and "345" give "12-345".
                if (fragment.getViewModel().isSpecialType()) {
                    Editable text7 = ((ExtendedFormBinding) fragment.getBinding()).textView4.getText();
                    Editable text8 = ((ExtendedFormBinding) fragment.getBinding()).chips.getText();
                    obj = text7 + "-" + text8;
                } else {
                    Editable text9 = ((ExtendedFormBinding) fragment.getBinding()).recyclerViewA.getText();
                    obj = text9.toString();
                }
                CertificateType certificateType2 = fragment.certificateType;
                String codGrupoLibroArea = certificateType2 != null ? certificateType2.getCodGrupoLibroArea() : null;
                if (codGrupoLibroArea == null) {
                    codGrupoLibroArea = "";
                }
                String bookId;
                // Only a special type sends the selected legal book id, or "" when none is
                // selected. Every other type sends a literal "-".
                if (fragment.getViewModel().isSpecialType()) {
                    LibroRegistral value = fragment.getViewModel().selectedLegalBook.getValue();
                    bookId = value != null ? value.id : null;
                    if (bookId == null) {
                        bookId = "";
                    }
                } else {
                    bookId = "-";
                }
                // The arguments are positional: registry, office, area, number, group, book, and a
                // trailing empty string.
                paymentDataItem.setPartidaRequest(new ValidarPartidaCargadaDesgravamenRequest(registryId, officeId, areaId, obj, codGrupoLibroArea, bookId, ""));
                NavController findNavController = NavHostFragment.findNavController(fragment);
                // The array size must match the six entries filled below. "office" and
                // "documentType" are always null here.
                Pair[] pairArr = new Pair[6];
                CertificateType certificateType3 = fragment.certificateType;
                pairArr[0] = new Pair<>("certificate", certificateType3);
                LegalRecord legalRecord = fragment.legalRecord;
                pairArr[1] = new Pair<>("legalRecord", legalRecord);
                pairArr[2] = new Pair<>("dataItem", paymentDataItem);
                pairArr[3] = new Pair<>("office", null);
                pairArr[4] = new Pair<>("documentType", null);
                String preOffice = certificateType3 != null ? certificateType3.preOffice : null;
                // preOffice is passed as both arguments and is null when there is no certificate
                // type.
                Double ammount = AmountParser.parseAmount(preOffice, preOffice);
                pairArr[5] = new Pair<>("ammount", ammount);
                findNavController.navigate(R.id.action_certificadoVigenciaPoderPJFragment_to_certificatePaymentFragment, BundleKt.bundleOf(pairArr), null);
            } else {
                // A null adapter throws here, after the item is partly built but before any
                // navigation.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            ConstraintLayout constraintLayout = ((ExtendedFormBinding) fragment.getBinding()).container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            ViewUtils.showMessage(constraintLayout, "Lo sentimos, ninguna partida cumple con los criterios de búsqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
