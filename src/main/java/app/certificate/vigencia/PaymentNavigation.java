/*
 * Handles a yes-or-no search outcome on the legal-person power-validity certificate screen. False
 * shows a snackbar on the fragment's container. True copies the tomo, folio, surname, name,
 * position, company-name and charge fields, plus the asientos adapter items, into a
 * PaymentDataItem, builds a partida validation request from the selected office, certificate type,
 * number and book, and navigates to the payment screen with a Bundle of these values. It reads the
 * fragment's binding and view model when called, so both must still be live, and the asientos
 * adapter must already be assigned.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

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

public final class PaymentNavigation extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Screen that supplies the binding, view model, certificate type, legal record, declaration
     * flag and adapter.
     */
    public final CertificadoVigenciaPoderPersJuridicaFragment fragment;

    public PaymentNavigation(CertificadoVigenciaPoderPersJuridicaFragment certificadoVigenciaPoderPersJuridicaFragment) {
        super(1);
        this.fragment = certificadoVigenciaPoderPersJuridicaFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        String officeCode = "";
        // Unboxing fails on null; true continues to payment and false only warns.
        if (((Boolean) value).booleanValue()) {
            this.fragment.getClass();
            PaymentDataItem paymentDataItem = new PaymentDataItem("", "", "");
            // The fragment's declaration flag is stored through setBirthDate.
            paymentDataItem.setBirthDate(this.fragment.declarationFlag);
            paymentDataItem.paymentInfo = new Partida(0, "", "", "", "", "", "", "");
            paymentDataItem.documentNumber = "";
            paymentDataItem.documentType = "";
            // Folio goes into province and tomo into department, while the partida number below
            // puts tomo first.
            paymentDataItem.province = this.fragment.getBinding().etFolio.getText().toString();
            paymentDataItem.department = this.fragment.getBinding().etTomo.getText().toString();
            CertificadoVigenciaPoderPersJuridicaFragment.AsientosAdapter asientosAdapter = this.fragment.asientosAdapter;
            if (asientosAdapter != null) {
                // Adapter items are joined with commas and no length limit, e.g. ["A1", "B2"]
                // becomes "A1,B2".
                paymentDataItem.phone = CollectionsKt.joinToString(asientosAdapter.getItems(), ",", "", "", -1, "...", null);
                // The etApePaterno, etApeMaterno and etNombres texts go into email, reference and
                // ubigeo respectively.
                paymentDataItem.email = this.fragment.getBinding().etApePaterno.getText().toString();
                paymentDataItem.reference = this.fragment.getBinding().etApeMaterno.getText().toString();
                paymentDataItem.ubigeo = this.fragment.getBinding().etNombres.getText().toString();
                paymentDataItem.gender = this.fragment.getBinding().etCargoOApoderado.getText().toString();
                paymentDataItem.nationality = this.fragment.getBinding().etRazonSocial.getText().toString();
                paymentDataItem.occupation = this.fragment.getBinding().etCargoDato.getText().toString();
                RegistrationOffice selectedOffice = this.fragment.getViewModel().getSelectedOffice().getValue();
                String zoneCode;
                // A missing office or a null id gives an empty zone code, and the office id below
                // falls back the same way.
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
                // give "3-45"; other types send the etNumero text unchanged.
                String partidaNumber = this.fragment.getViewModel().isSpecialType() ? this.fragment.getBinding().etTomo.getText() + "-" + this.fragment.getBinding().etFolio.getText() : this.fragment.getBinding().etNumero.getText().toString();
                CertificateType certificateType2 = this.fragment.certificateType;
                String areaId = certificateType2 != null ? certificateType2.getAreaId() : null;
                if (areaId == null) {
                    areaId = "";
                }
                String bookCode;
                // Special types send the selected book id, or an empty string when no book is
                // chosen; every other type sends "-".
                if (this.fragment.getViewModel().isSpecialType()) {
                    LibroRegistral selectedBook = this.fragment.getViewModel().selectedLegalBook.getValue();
                    bookCode = selectedBook != null ? selectedBook.getId() : null;
                    if (bookCode == null) {
                        bookCode = "";
                    }
                } else {
                    bookCode = "-";
                }
                // The request is stored on the data item, so it travels to the payment screen
                // inside the dataItem entry.
                paymentDataItem.partidaRequest = new ValidarPartidaCargadaDesgravamenRequest(zoneCode, officeCode, certificateId, partidaNumber, areaId, bookCode, "");
                // Throws if the fragment is not hosted by a navigation graph.
                NavController navControllerFindNavController = NavHostFragment.findNavController(this.fragment);
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair("certificate", this.fragment.certificateType));
                arrayList.add(new Pair("legalRecord", this.fragment.legalRecord));
                arrayList.add(new Pair("dataItem", paymentDataItem));
                // office and documentType travel as explicit null entries.
                arrayList.add(new Pair("office", null));
                arrayList.add(new Pair("documentType", null));
                CertificateType certificateType3 = this.fragment.certificateType;
                String price = certificateType3 != null ? certificateType3.getPreOffice() : null;
                // The office price is given as both parseAmount arguments, and it is null when
                // there is no certificate type.
                arrayList.add(new Pair("ammount", AmountParser.parseAmount(price, price)));
                navControllerFindNavController.navigate(R.id.action_certificadoVigenciaPoderPersJuridicaFragment_to_certificatePaymentFragment, BundleKt.bundleOf((Pair[]) arrayList.toArray(new Pair[0])), null);
            } else {
                // If the adapter is not yet assigned, UninitializedPropertyAccessException is
                // thrown and no navigation happens.
                Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                throw null;
            }
        } else {
            ConstraintLayout constraintLayout = this.fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
            // Shown on false, so the user stays on this screen.
            ViewUtils.showSnackbar(constraintLayout, "Lo sentimos, ninguna partida cumple con los criterios de búsqueda especificados.");
        }
        return Unit.INSTANCE;
    }
}
