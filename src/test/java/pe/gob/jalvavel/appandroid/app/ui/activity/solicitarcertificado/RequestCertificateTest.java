/*
 * Tests the certified-publicity flow. The first test goes from the chooser through a refused
 * partida to a vehicle certificate paid at 30.00, with the payment refused and the request left at
 * state P. The second test opens a receipt for a payment that was approved but never recorded,
 * retries it, and expects only the confirmation, with no dialog left showing. The others open a
 * form directly through open() and check validation messages with shownMessage(), owner names
 * filled in from a document number, and seat removal. approve is never set in this class.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.domain.model.LegalRegistration;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.domain.model.Services;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.VisaNetPayment;
import standin.backend.BackendRule;

/**
 * Certified publicity: a partida the registry lacks is refused (charges and liens
 * certificate); a vehicle's registry certificate is chosen, its plate validated, the request saved
 * with the requester's data and paid by card; the card stand-in refuses the payment, so the request
 * stays pending and the receipt says the payment was refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestCertificateTest {

    /**
     * Each test gets its own backend; store() and backend.data can be read and changed from the
     * test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void savesTheRequestAndShowsTheRefusedPayment() {
        OldUi.signIn(backend);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RequestCertificateActivity.class)
                .putExtra("TIPO_CERTIFICADO", "C");
        // The chooser is started for certificate type C.
        RequestCertificateActivity choose = Robolectric.buildActivity(RequestCertificateActivity.class, start).setup().get();
        Spinner registries = choose.findViewById(R.id.spnLegalRegistration);
        // The chooser is ready only once all five registries are listed.
        OldUi.waitFor(() -> registries.getAdapter() != null && registries.getAdapter().getCount() == 5);
        // The certificate types load beside the registries; a registry picked before they arrive lists none.
        Spinner types = choose.findViewById(R.id.spnTypeCertificate);
        // Each poll picks registry 0 and then registry 1 again, which triggers a new type load for
        // registry 1. This repeats until more than the first entry has arrived.
        OldUi.waitFor(() -> {
            OldUi.select(registries, 0);
            OldUi.select(registries, 1); // REGISTRO DE PROPIEDAD INMUEBLE: a partida the registry lacks is refused
            return types.getAdapter() != null && types.getAdapter().getCount() > 1;
        });
        OldUi.select(types, 1); // Certificado de cargas y gravámenes
        choose.findViewById(R.id.tviRequest).performClick();
        // The chooser starts the form at once, so the started intent is read without waiting.
        RPICertificadoCargasGravamenesActivity liens = Robolectric.buildActivity(RPICertificadoCargasGravamenesActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        Spinner liensOffices = liens.findViewById(R.id.spnRegisterOffice);
        // More than four entries are needed for index 4 to exist.
        OldUi.waitFor(() -> liensOffices.getAdapter() != null && liensOffices.getAdapter().getCount() > 4);
        OldUi.select(liensOffices, 4); // Lima
        OldUi.select(liens.findViewById(R.id.spnRequestBy), 1); // by number
        ((TextView) liens.findViewById(R.id.edtNumero)).setText("99999999");
        // 99999999 is a number the backend lacks, as the dialog below confirms.
        liens.findViewById(R.id.tviRequest).performClick();
        // Waiting for either outcome means a form that goes ahead fails the assertion below
        // instead of timing out.
        OldUi.waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(liens).peekNextStartedActivity() != null);
        assertNull(shadowOf(liens).peekNextStartedActivity());
        assertEquals("La partida no existe", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage)).getText().toString());

        // The test goes back to the same chooser, which is still alive, and picks the movable
        // goods registry.
        OldUi.select(registries, 4); // REGISTRO DE BIENES MUEBLES
        Spinner certificates = choose.findViewById(R.id.spnTypeCertificate);
        assertEquals("Certificado registral vehicular", certificates.getAdapter().getItem(1).toString());
        OldUi.select(certificates, 1);
        choose.findViewById(R.id.tviRequest).performClick();

        RBMCertificadoRegistralVehicularActivity form = Robolectric.buildActivity(RBMCertificadoRegistralVehicularActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        Spinner offices = form.findViewById(R.id.spnRegisterOffice);
        // The office list must be long enough for index 4.
        OldUi.waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() > 4);
        OldUi.select(offices, 4); // Lima
        OldUi.select(form.findViewById(R.id.spnRequestBy), 1); // by plate
        ((TextView) form.findViewById(R.id.edtNumero)).setText("abc-123");
        form.findViewById(R.id.tviRequest).performClick();
        // The plate is checked in the background before checkout is started.
        OldUi.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        DetailResquestActivity checkout = Robolectric.buildActivity(DetailResquestActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        Spinner documents = checkout.findViewById(R.id.spnTypeDocument);
        Spinner pickUpOffices = checkout.findViewById(R.id.spnOfficeRegistry);
        OldUi.waitFor(() -> documents.getAdapter() != null && pickUpOffices.getAdapter() != null);
        // 30.00 is the price of the vehicle certificate.
        assertEquals("S/ 30.00", ((TextView) checkout.findViewById(R.id.tviAmountPay)).getText().toString());
        OldUi.select(checkout.findViewById(R.id.spnTypeSend), 1); // pick-up at an office
        OldUi.select(pickUpOffices, 4);
        ((CheckBox) checkout.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        checkout.findViewById(R.id.tviRequest).performClick();
        // The request is already saved while the card step is still pending, so the store can be
        // read before pay.
        ShadowActivity.IntentForResult payment = OldUi.awaitPayment(checkout);
        Map<String, Object> saved = backend.store().requests.get(0);
        // The store keeps the certificate id and the amount as strings.
        assertEquals("45", saved.get("certificadoId"));
        assertEquals("30.00", saved.get("monto"));
        OldUi.pay(checkout, payment);

        // The receipt is started once the card result has been handled.
        Intent receipt = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ResultRequestActivity.class.getName(), receipt.getComponent().getClassName());
        RequestDataSend paid = (RequestDataSend) receipt.getSerializableExtra("REQUEST_DATA_SEND");
        // false means the payment did not go through, while the request keeps its id.
        assertFalse(paid.isStateProcess());
        assertEquals(String.valueOf(saved.get("solicitudId")), paid.getSolicitudIdT());
        // State P: the request stays pending after the refusal.
        assertEquals("P", saved.get("codEstado"));
        ResultRequestActivity result = Robolectric.buildActivity(ResultRequestActivity.class, receipt).setup().get();
        // The receipt's toolbar title tells the user the payment was refused.
        assertEquals(result.getString(R.string.pago_rechazado),
                ((TextView) result.findViewById(R.id.textTitleToolbar)).getText().toString());
    }

    @Test
    public void retriedPaymentLeavesOnlyItsConfirmation() {
        OldUi.signIn(backend);
        // The stored request carries the same keys the flow saves: kind, email, id, state and
        // amount.
        Map<String, Object> pending = new LinkedHashMap<>(); // charged, but the registry did not record the payment
        pending.put("kind", "oldRequest");
        pending.put("email", OldUi.EMAIL);
        pending.put("solicitudId", "2024001");
        pending.put("codEstado", "P");
        pending.put("monto", "30.00");
        backend.store().requests.add(pending);
        // The card result is approved, but paymentRecorded is false, and with that pair the
        // receipt offers a retry.
        VisanetResult card = new VisanetResult();
        card.setCodAccion(VisaNetPayment.APPROVED);
        RequestDataSend request = new RequestDataSend();
        request.setSolicitudIdT("2024001");
        request.setAmountT("30.00");
        request.setVisanetResult(card);
        request.setStateProcess(false);
        request.setPaymentRecorded(false);
        Intent receipt = new Intent(RuntimeEnvironment.getApplication(), ResultRequestActivity.class)
                .putExtra("REQUEST_DATA_SEND", request);
        // Only setup is needed, because the receipt screen shows its dialog as it is created.
        Robolectric.buildActivity(ResultRequestActivity.class, receipt).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick(); // Reintentar
        // The retry has worked when the stored state becomes C and a new dialog, the confirmation,
        // is showing.
        OldUi.waitFor(() -> "C".equals(pending.get("codEstado")) && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick(); // the confirmation
        // Every dialog shown during the test must now be closed, including the retry dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aVehicleCertificateAsksForTheOfficeShownAndANumber() {
        OldUi.signIn(backend);
        // The form is opened with the selections the chooser would pass.
        RBMCertificadoRegistralVehicularActivity form = open(RBMCertificadoRegistralVehicularActivity.class);
        Spinner offices = form.findViewById(R.id.spnRegisterOffice);
        OldUi.waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() > 4);
        OldUi.select(offices, 4); // Lima, then back to "Seleccione"
        // Going back to the placeholder must count as no office chosen.
        OldUi.select(offices, 0);
        OldUi.select(form.findViewById(R.id.spnRequestBy), 1); // by plate
        ((TextView) form.findViewById(R.id.edtNumero)).setText("abc-123");
        form.findViewById(R.id.tviRequest).performClick();
        // With no office, the office message is shown first.
        assertEquals(form.getString(R.string.message_select_registry_office), shownMessage());

        OldUi.select(offices, 4);
        OldUi.select(form.findViewById(R.id.spnRequestBy), 2); // by partida, typed as a plate
        form.findViewById(R.id.tviRequest).performClick();
        // A plate-shaped text is not accepted as a partida number.
        assertEquals(form.getString(R.string.message_enter_number_item), shownMessage());
        // Neither refusal starts another screen.
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void aVehicleOwnersCertificateCarriesTheNamesOfTheCard() {
        OldUi.signIn(backend);
        RPNCertificadoPositivoPropiedadVehicularActivity form = open(RPNCertificadoPositivoPropiedadVehicularActivity.class);
        Spinner offices = form.findViewById(R.id.spnRegisterOffice);
        Spinner documents = form.findViewById(R.id.spnTypeDocument);
        // The form needs both the offices and the document types before anything is picked.
        OldUi.waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() > 4 && documents.getAdapter() != null);
        OldUi.select(offices, 4);
        OldUi.select(documents, 1);
        // Index 1 of the document types is CE.
        assertEquals("CE", documents.getSelectedItem().toString());
        ((TextView) form.findViewById(R.id.eteNumber)).setText("001234567");
        // None of the names are typed; the assertions expect them to be filled in from the card
        // with this number.
        form.findViewById(R.id.tviRequest).performClick();

        RequestDataSend request = (RequestDataSend) OldUi.awaitStart(form, DetailResquestActivity.class)
                .getSerializableExtra("REQUEST_DATA_SEND");
        assertEquals("001234567", request.getNumberDocument());
        assertEquals("GARCIA", request.getLastName());
        assertEquals("LOPEZ", request.getMotherLastName());
        assertEquals("MARIA JOSE", request.getNames());
    }

    @Test
    public void aPersonWithoutADocumentTypeIsAskedForOne() {
        OldUi.signIn(backend);
        // The backend's document types are changed before the form loads them.
        for (Map<String, Object> type : backend.backend.data.list("documentTypes")) {
            type.put("tipoPer", "J"); // no document type for a natural person
        }
        RPICertificadoPositivoRegistroPrediosActivity form = open(RPICertificadoPositivoRegistroPrediosActivity.class);
        Spinner offices = form.findViewById(R.id.spnRegisterOffice);
        Spinner documents = form.findViewById(R.id.spnTypeDocument);
        OldUi.waitFor(() -> offices.getAdapter() != null && offices.getAdapter().getCount() > 4 && documents.getAdapter() != null);
        // Office, number, last name and names are all given, so the document type is the only
        // thing missing.
        OldUi.select(offices, 4);
        ((TextView) form.findViewById(R.id.eteNumber)).setText("12345678");
        ((TextView) form.findViewById(R.id.eteLastName)).setText("QUISPE");
        ((TextView) form.findViewById(R.id.eteNames)).setText("ANA");
        form.findViewById(R.id.tviRequest).performClick();
        // The request is refused with the document-type message.
        assertEquals(form.getString(R.string.message_select_type_document), shownMessage());
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void aSeatTappedTwiceIsRemovedOnce() {
        OldUi.signIn(backend);
        RPJCertificadoVigenciaOrganoDirectivoActivity form = open(RPJCertificadoVigenciaOrganoDirectivoActivity.class);
        ((TextView) form.findViewById(R.id.eteSeatNumber)).setText("3");
        // This adds one seat, number 3.
        form.findViewById(R.id.butAddSeat).performClick();
        RecyclerView seats = form.findViewById(R.id.rviSeat);
        // A measure and layout of fixed size make the RecyclerView create its child views; without
        // them getChildAt(0) returns null.
        seats.measure(0, 0);
        seats.layout(0, 0, 1080, 2000);
        View delete = seats.getChildAt(0).findViewById(R.id.iviDelete);
        delete.performClick();
        delete.performClick(); // a double tap, before the list is drawn again
        // Only one seat was added, so a count of 0 means exactly one removal, and the second tap
        // on the stale view removed nothing more.
        assertEquals(0, seats.getAdapter().getItemCount());
    }

    /** The form opened by intent, as the certificate chooser opens it. */
    private static <T extends Activity> T open(Class<T> form) {
        // The request carries the service and the legal registration as the chooser would set
        // them, in the REQUEST_DATA_SEND extra.
        RequestDataSend request = new RequestDataSend();
        request.setServicesSelected(new Services("Certificado"));
        request.setLegalRegistrationSelected(new LegalRegistration("22000", "REGISTRO DE PERSONAS JURIDICAS", 3));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), form).putExtra("REQUEST_DATA_SEND", request);
        return Robolectric.buildActivity(form, start).setup().get();
    }

    /**
     * Returns the message text of the most recently shown dialog. It fails if no dialog has been
     * shown yet.
     */
    private static String shownMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage)).getText().toString();
    }
}
