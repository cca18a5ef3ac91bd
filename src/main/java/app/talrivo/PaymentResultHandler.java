/*
 * Handles the outcome of a Partida check for TalriVoFragment. On status 0 it collects the selected
 * office, certificate type, search type, selected book and typed number or tomo/folio into a
 * ValidarPartidaCargadaDesgravamenRequest. It then wraps that request with the Partida in a
 * PaymentDataItem and navigates to the certificate payment screen with a six-entry bundle. Any
 * other status shows the Partida's message over the fragment's container. Most missing selections
 * turn into empty strings rather than failing.
 */
package app.talrivo;

import app.util.AmountParser;
import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.payment.Partida;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;
import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;

public final class PaymentResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public PaymentResultHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        Partida it = (Partida) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getClass();
        // Only status 0 continues to payment; every other value is handled as an error with a
        // message.
        if (it.status == 0) {
            // A null LiveData and a null current office both lead to an empty zone code, so the
            // request is still built.
            LiveData officeData = fragment.getViewModel().selectedOffice;
            RegistrationOffice office;
            if (officeData != null) {
                office = (RegistrationOffice) officeData.getValue();
            } else {
                office = null;
            }
            String zone;
            if (office != null) {
                zone = office.getRegPubId();
            } else {
                zone = null;
            }
            String zoneCode = zone == null ? "" : zone;
            // selectedOffice is read a second time, here for the office code, with the same
            // fallback to "".
            LiveData officeData1 = fragment.getViewModel().selectedOffice;
            RegistrationOffice office1;
            if (officeData1 != null) {
                office1 = (RegistrationOffice) officeData1.getValue();
            } else {
                office1 = null;
            }
            String officeCode;
            if (office1 != null) {
                officeCode = office1.getOficRegId();
            } else {
                officeCode = null;
            }
            String oficinaRegistralCode = officeCode == null ? "" : officeCode;
            // certificateType is taken from the fragment itself, not the view model; when it is
            // null, the area code is "".
            CertificateType type = fragment.certificateType;
            String code;
            if (type != null) {
                code = type.getAreaId();
            } else {
                code = null;
            }
            String certificateCode = code == null ? "" : code;
            String tipoBusqueda;
            // When isSpecialTypeSelected is true, only the number field is shown, so its text is
            // sent. Otherwise tomo and folio are joined by a hyphen: tomo 12 and folio 345 give
            // "12-345".
            if (fragment.getViewModel().isSpecialTypeSelected()) {
                tipoBusqueda = fragment.getBinding().etNumero.getText().toString();
            } else {
                Editable tomo = fragment.getBinding().etTomo.getText();
                Editable folio = fragment.getBinding().etFolio.getText();
                tipoBusqueda = tomo + "-" + folio;
            }
            CertificateType type1 = fragment.certificateType;
            String groupCode;
            if (type1 != null) {
                groupCode = type1.getCodGrupoLibroArea();
            } else {
                groupCode = null;
            }
            String grupoCode = groupCode == null ? "" : groupCode;

            String modeCode;
            // A number search sends "-" as the book code; a tomo/folio search sends the selected
            // book id, or "" if there is none.
            if (fragment.getViewModel().isSpecialTypeSelected()) {
                modeCode = "-";
            } else {
                LiveData bookData = fragment.getViewModel().selectedBook;
                LibroRegistral libro;
                if (bookData != null) {
                    libro = (LibroRegistral) bookData.getValue();
                } else {
                    libro = null;
                }
                String bookCode;
                if (libro != null) {
                    bookCode = libro.getId();
                } else {
                    bookCode = null;
                }
                modeCode = bookCode == null ? "" : bookCode;
            }

            ItemSpinner spinner = fragment.getViewModel().selectedCertificateType.getValue();
            String tipoBusquedaId = spinner != null ? spinner.getId() : null;

            // With no search type selected, the request uses "01", the first option that
            // LoadAppliesTypesCoroutine publishes.
            if (tipoBusquedaId == null) {
                tipoBusquedaId = "01";
            }

            ValidarPartidaCargadaDesgravamenRequest request = new ValidarPartidaCargadaDesgravamenRequest(
                    zoneCode,
                    oficinaRegistralCode,
                    certificateCode,
                    tipoBusqueda,
                    grupoCode,
                    modeCode,
                    tipoBusquedaId
            );

            // The constructor receives three empty strings. reference is then set to "" again, and
            // code "N" plus the empty observation and notes are fixed values for this flow.
            PaymentDataItem dataItem = new PaymentDataItem("", "", "");
            dataItem.reference = "";
            dataItem.code = "N";
            dataItem.paymentInfo = it;
            dataItem.observation = "";
            dataItem.notes = "";
            dataItem.partidaRequest = request;
            // department and province carry the raw tomo and folio text, whichever search mode is
            // active.
            dataItem.department = fragment.getBinding().etTomo.getText().toString();
            dataItem.province = fragment.getBinding().etFolio.getText().toString();

            androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
            // The six pairs become the navigation bundle; office and documentType are sent as
            // null.
            kotlin.Pair[] pairs = new kotlin.Pair[6];
            CertificateType selectedType = fragment.certificateType;
            pairs[0] = new kotlin.Pair<>("certificate", selectedType);
            LegalRecord legalRecord = fragment.legalRecord;
            pairs[1] = new kotlin.Pair<>("legalRecord", legalRecord);
            pairs[2] = new kotlin.Pair<>("dataItem", dataItem);
            pairs[3] = new kotlin.Pair<>("office", null);
            pairs[4] = new kotlin.Pair<>("documentType", null);
            String amountText;
            if (selectedType != null) {
                amountText = selectedType.getPreOffice();
            } else {
                amountText = null;
            }
            // The price text from getPreOffice goes to AmountParser.parseAmount as both arguments;
            // a null type passes null twice.
            Double amount = AmountParser.parseAmount(amountText, amountText);
            pairs[5] = new kotlin.Pair<>("ammount", amount);
            // No NavOptions are given, so the action's own defaults apply.
            navController.navigate(R.id.action_talriVoFragment_to_certificatePaymentFragment,
                    BundleKt.bundleOf(pairs), null);
        } else {
            // On the error path the message is anchored to the root container, and no navigation
            // takes place.
            ConstraintLayout container = fragment.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            String partidaReniecError = it.message;
            ViewUtils.showMessage(container, partidaReniecError);
        }

        return Unit.INSTANCE;
    }
}
