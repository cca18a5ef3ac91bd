/*
 * Follows a legal person from the name search to the full detail of a paid literal-copy request.
 * The found row's copy icon opens the literal copy form, already set to the partida's office and
 * number. The form's request then goes to checkout, which is paid with approval on. The status
 * screen is then started directly, with the request id read from the backend store. value() reads
 * the detail lists by field name, and approve is reset after the test.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.domain.model.RequestDataSend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ServiceRequestAllDetailActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.CopiaLiteralActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.DetailResquestActivity;
import pe.gob.jalvavel.appandroid.model.SolicitudDetalleItem;
import standin.backend.BackendRule;

/**
 * Legal persons: those whose name (words with a space between) matches, in every office; a
 * literal copy of one's partida is asked for in its own office, goes to checkout at the price of
 * the legal persons' registry and is paid; its full detail names its certificate, registry, office
 * and form of payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonasJuridicasTest {

    /**
     * Each test gets its own backend, whose store() exposes the saved requests.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void literalCopyOfAFoundLegalPerson() {
        OldUi.signIn(backend);
        ServiciosPersonasJuridicasActivity search = Robolectric.buildActivity(ServiciosPersonasJuridicasActivity.class)
                .setup().get();
        ((CheckBox) search.findViewById(R.id.chkTodas)).setChecked(true);
        ((EditText) search.findViewById(R.id.edtRazon)).setText("comercial del sur");
        search.findViewById(R.id.btnBuscar).performClick();

        ServiciosPersonasJuridicasListaActivity found = Robolectric.buildActivity(ServiciosPersonasJuridicasListaActivity.class,
                OldUi.awaitStart(search, ServiciosPersonasJuridicasListaActivity.class)).setup().get();
        ListView list = found.findViewById(R.id.lstPersonasJuridicas);
        OldUi.waitFor(() -> list.getAdapter() != null);
        // Even with every office searched, only one legal person must match.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("11045566", ((TextView) row.findViewById(R.id.txtPartida)).getText().toString());
        // The copy icon inside the row starts the literal copy form, not a tap on the row itself.
        row.findViewById(R.id.iviCopy).performClick();

        CopiaLiteralActivity copy = Robolectric.buildActivity(CopiaLiteralActivity.class,
                OldUi.awaitStart(found, CopiaLiteralActivity.class)).setup().get();
        Spinner offices = copy.findViewById(R.id.spnRegisterOffice);
        // Both spinners are needed before the office selection and the number are read.
        OldUi.waitFor(() -> offices.getAdapter() != null && ((Spinner) copy.findViewById(R.id.spnAreaRegistry)).getAdapter() != null);
        // Arequipa is not picked here; the form takes it from the found partida.
        assertEquals("Arequipa", offices.getSelectedItem().toString());
        assertEquals("11045566", ((TextView) copy.findViewById(R.id.eteNumber)).getText().toString());
        copy.findViewById(R.id.tviRequest).performClick();

        Intent toCheckout = OldUi.awaitStart(copy, DetailResquestActivity.class);
        RequestDataSend request = (RequestDataSend) toCheckout.getSerializableExtra("REQUEST_DATA_SEND");
        // These flags mark the request as a literal copy of partida 11045566.
        assertTrue(request.isCopyLiteral());
        assertEquals("11045566", request.getNumberPartida());
        // A delta of 0 means the price must be exactly 5.0.
        assertEquals(5.0, request.getAmountCL(), 0);

        // The flag is set before checkout is built, so the card step that follows is approved.
        VisaNetActivity.approve = true; // the card is paid
        DetailResquestActivity checkout = Robolectric.buildActivity(DetailResquestActivity.class, toCheckout).setup().get();
        Spinner pickUpOffices = checkout.findViewById(R.id.spnOfficeRegistry);
        // Until their adapters arrive, the send type and pick-up office spinners have nothing to
        // pick.
        OldUi.waitFor(() -> ((Spinner) checkout.findViewById(R.id.spnTypeDocument)).getAdapter() != null && pickUpOffices.getAdapter() != null);
        OldUi.select(checkout.findViewById(R.id.spnTypeSend), 1); // pick-up at an office
        // Index 4 refers to the pick-up office list that has just loaded.
        OldUi.select(pickUpOffices, 4);
        ((CheckBox) checkout.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        checkout.findViewById(R.id.tviRequest).performClick();
        // awaitPayment returns the pending card request from checkout, and pay answers it.
        OldUi.pay(checkout, OldUi.awaitPayment(checkout));
        OldUi.awaitStart(checkout, ResultRequestActivity.class);

        // The first entry in the store's requests is taken as the one this test saved.
        String number = String.valueOf(backend.store().requests.get(0).get("solicitudId")); // its status, then "Ver detalle completo"
        // The extras are the ones the status list would pass: query key, request type and request
        // number.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiciosSolicitudDetalleActivity.class)
                .putExtra(ServiciosSolicitudDetalleActivity.QUERY_KEY, "SPRL")
                .putExtra(ServiciosSolicitudDetalleActivity.TYPE_REQUEST_BY_KEY, 1)
                .putExtra(ServiciosSolicitudDetalleActivity.NUMERO_SOLICITUD_KEY, number);
        ServiciosSolicitudDetalleActivity status = Robolectric.buildActivity(ServiciosSolicitudDetalleActivity.class, start).setup().get();
        // The basic data must load before the detail button is tapped.
        OldUi.waitFor(() -> ((ListView) status.findViewById(R.id.lstDatosBasicos)).getAdapter() != null);
        status.findViewById(R.id.tviDetail).performClick();
        ServiceRequestAllDetailActivity detail = Robolectric.buildActivity(ServiceRequestAllDetailActivity.class,
                OldUi.awaitStart(status, ServiceRequestAllDetailActivity.class)).setup().get();
        ListView data = detail.findViewById(R.id.lstDatosBasicos);
        // Fields are found by their label, not by their position in the list.
        assertEquals("COPIA LITERAL DE PARTIDA DE PERSONAS JURÍDICAS", value(data, "TIPO DE CERTIFICADO"));
        assertEquals("Registro de Personas Jurídicas", value(data, "REGISTRO"));
        assertEquals("Arequipa", value(data, "OFICINA REGISTRAL"));
        assertEquals("VISANET", value(detail.findViewById(R.id.lstDatosPago), "FORMA DE PAGO"));
    }

    @After
    public void refuseCards() {
        // VisaNetActivity.approve is static, so it is cleared so that no later test inherits
        // approval.
        VisaNetActivity.approve = false;
    }

    /**
     * Scans the adapter's SolicitudDetalleItem entries and returns the valor of the first one
     * whose campo equals the field. If none matches it returns null, which makes the caller's
     * assertEquals fail.
     */
    private static String value(ListView list, String field) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            SolicitudDetalleItem item = (SolicitudDetalleItem) list.getAdapter().getItem(i);
            if (field.equals(item.campo)) {
                return item.valor;
            }
        }
        return null;
    }
}
