/*
 * Reacts to a loaded list of asiento strings on the legal-person power-validity certificate
 * screen. A null or empty list shows a snackbar on the fragment's container and stops. Otherwise
 * it gathers form fields, adapter items, the selected office, the certificate type and the book
 * into a PaymentDataItem, builds a partida validation request from the same data, and navigates to
 * the payment screen with everything in a Bundle. It reads the fragment's binding and view model
 * at call time, so both must still be attached, and the fragment's asientos adapter must already
 * be assigned.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AmountParser;
import kotlin.collections.CollectionsKt;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import app.payment.Partida;
import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class AsientoListPaymentHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Screen whose binding, view model and fields supply every value copied into the payment data.
     */
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public AsientoListPaymentHandler(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        String officeCode;
        String zoneCode;
        List<String> list = (List) value;
        CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment = this.fragment;
        certificadoVigenciaPoderPersJuridicaFragment.getClass();
        Collection collection = list;
        // Null and empty are handled alike, so the payment screen only opens when at least one
        // entry came back.
        if (collection == null || collection.isEmpty()) {
            ConstraintLayout constraintLayout = this.fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            ViewUtils.showSnackbar(constraintLayout, "Lo sentimos, ninguna partida cumple con los criterios de búsqueda especificados.");
        } else {
            // Starts with blank constructor values; the lines below overwrite only the fields this
            // flow needs and leave the rest as the constructor set them.
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            paymentDataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            paymentDataItem.setBirthDate(this.fragment.declarationFlag);
            // Folio text goes into province and tomo text into department, while the partida
            // number below joins them the other way round, with tomo first.
            paymentDataItem.province = this.fragment.getBinding().etFolio.getText().toString();
            paymentDataItem.department = this.fragment.getBinding().etTomo.getText().toString();
            CertificadoVigenciaPoderPersJuridicaFragment.AsientosAdapter asientosAdapter = this.fragment.asientosAdapter;
            if (asientosAdapter != null) {
                // Adapter items are joined with commas and no length limit, e.g. ["A1", "B2"]
                // becomes "A1,B2".
                paymentDataItem.phone = CollectionsKt.joinToString(asientosAdapter.getItems(), ",", "", "", -1, "...", null);
                // The partida number is the first run of digits in the list's text
                Matcher matcher = Pattern.compile("\\d+").matcher(list.toString());
                Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                // find(0) resets the matcher and searches from the start, and firstMatch stays
                // null when nothing matches. Example: the list ["Asiento 12", "C45"] gives the
                // text "[Asiento 12, C45]" and the number "12".
                Matcher firstMatch = !matcher.find(0) ? null : matcher;
                Partida partida = paymentDataItem.paymentInfo;
                Intrinsics.checkNotNull(partida);
                // When no digits were found, String.valueOf receives null and stores the
                // four-letter text "null".
                partida.partidaNumber = String.valueOf(firstMatch != null ? firstMatch.group() : null);
                // Only the attorney position is copied here, not the attorney names.
                paymentDataItem.gender = this.fragment.getBinding().etCargoOApoderado.getText().toString();
                paymentDataItem.occupation = this.fragment.getBinding().etCargoDato.getText().toString();
                paymentDataItem.nationality = this.fragment.getBinding().etRazonSocial.getText().toString();
                RegistrationOffice selectedOffice = this.fragment.getViewModel().getSelectedOffice().getValue();
                // A missing office and a missing id both fall back to an empty zone code, and the
                // office id below falls back the same way.
                if (selectedOffice == null || (zoneCode = selectedOffice.getRegPubId()) == null) {
                    zoneCode = "";
                }
                RegistrationOffice selectedOffice2 = this.fragment.getViewModel().getSelectedOffice().getValue();
                if (selectedOffice2 == null || (officeCode = selectedOffice2.getOficRegId()) == null) {
                    officeCode = "";
                }
                CertificateType certificateType = this.fragment.certificateType;
                String certificateId = certificateType != null ? certificateType.getCertificateId() : null;
                if (certificateId == null) {
                    certificateId = "";
                }
                // Special types send tomo and folio joined by a dash, e.g. tomo "3" and folio "45"
                // give "3-45"; other types send the etNumero text as typed.
                String partidaNumber = this.fragment.getViewModel().isSpecialType() ? this.fragment.getBinding().etTomo.getText() + "-" + this.fragment.getBinding().etFolio.getText() : this.fragment.getBinding().etNumero.getText().toString();
                CertificateType certificateType2 = this.fragment.certificateType;
                String areaId = certificateType2 != null ? certificateType2.getAreaId() : null;
                if (areaId == null) {
                    areaId = "";
                }
                String bookCode;
                // Only special types carry a registry book id, which is empty if no book is
                // selected; every other type sends "-" instead.
                if (this.fragment.getViewModel().isSpecialType()) {
                    LibroRegistral selectedBook = this.fragment.getViewModel().selectedLegalBook.getValue();
                    bookCode = selectedBook != null ? selectedBook.getId() : null;
                    if (bookCode == null) {
                        bookCode = "";
                    }
                } else {
                    bookCode = "-";
                }
                paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(zoneCode, officeCode, certificateId, partidaNumber, areaId, bookCode, "");
                // Navigation uses the fragment's own NavController, so the fragment must be hosted
                // in a navigation graph or this call throws.
                NavController navControllerFindNavController = NavHostFragment.findNavController(this.fragment);
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair("certificate", this.fragment.certificateType));
                arrayList.add(new Pair("legalRecord", this.fragment.legalRecord));
                arrayList.add(new Pair("dataItem", paymentDataItem));
                // office and documentType are passed as explicit null entries.
                arrayList.add(new Pair("office", null));
                arrayList.add(new Pair("documentType", null));
                CertificateType certificateType3 = this.fragment.certificateType;
                String price = certificateType3 != null ? certificateType3.getPreOffice() : null;
                // The office price is passed as both arguments of parseAmount, and a null
                // certificate type gives null for both.
                arrayList.add(new Pair("ammount", AmountParser.parseAmount(price, price)));
                navControllerFindNavController.navigate(R.id.action_certificadoVigenciaPoderPersJuridicaFragment_to_certificatePaymentFragment, BundleKt.bundleOf((Pair[]) arrayList.toArray(new Pair[0])), null);
            } else {
                // If the adapter is not yet assigned, this throws
                // UninitializedPropertyAccessException, so no navigation happens.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
