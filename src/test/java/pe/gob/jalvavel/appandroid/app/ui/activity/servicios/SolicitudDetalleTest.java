/*
 * Drives the request status screen through several states held in the backend. status builds the
 * detail activity from an intent keyed by request number, or by publicity year and number, and
 * waits until its data list has an adapter. The long test adds one request map to the store and
 * edits that same map between screens, so each new status screen reads the changed fields. It then
 * switches the signed-in user's id to reach the registry's own requests, files a correction and a
 * withdrawal on one, and pays the liquidation of another. Card approval is a static flag, which
 * the @After method resets.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.PayLiquidacionActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultLiquidacionActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.SendInfoSubsAclaActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import standin.backend.BackendRule;

/**
 * Status of a request: a request being processed can be withdrawn; once the registry records
 * the withdrawal, the reloaded status says so and the withdrawal is no longer offered. Once issued,
 * its certificate opens. The registry's own requests of the account: the observed 7003 takes a
 * correction and, re-entered, is withdrawn; the liquidation of 7005 is paid and recorded on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SolicitudDetalleTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void withdrawsARequestInProcess() throws Exception {
        OldUi.signIn(backend);
        // The test keeps this reference after adding the map to the store. The backend's
        // withdrawal is later seen on this same map, and the edits made here reach screens built
        // afterwards.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("kind", "oldRequest");
        request.put("email", OldUi.EMAIL);
        request.put("userKeyId", "K-501");
        request.put("solicitudId", "2024001");
        request.put("estado", "En proceso");
        request.put("codEstado", "C");
        request.put("certificadoId", "45");
        request.put("tpoCertificado", "Certificado registral vehicular");
        request.put("fecha", "02/05/2024 10:15:00");
        request.put("aaPubl", "2024");
        request.put("nuPubl", "100777");
        // All seven flags start at "0". The withdrawal later sets csolflgdesis to "1" in this map.
        for (String flag : new String[]{"csolflgaban", "csolFlgdeneg", "csolFlgobs", "csolEstado", "csolFlgliq",
                "csolflgdesis", "csolFlgAclar"}) {
            request.put(flag, "0");
        }
        // Empty for now; it is set to 15.00 later so that a liquidation payment is offered.
        request.put("nsolMontliq", "");
        backend.store().requests.add(request);

        ServiciosSolicitudDetalleActivity detail = status("2024001");
        View withdraw = detail.findViewById(R.id.tviDesistirProceso);
        OldUi.waitFor(() -> withdraw.getVisibility() == View.VISIBLE);

        withdraw.performClick();
        // The latest dialog is the confirmation, and accepting it sends the withdrawal.
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick();
        // Waits for both the store flag and the hidden action, so the reloaded status is in before
        // the list is read.
        OldUi.waitFor(() -> "1".equals(request.get("csolflgdesis")) && withdraw.getVisibility() == View.GONE);

        ListView data = detail.findViewById(R.id.lstDatosBasicos);
        // Row 3 of the basic data holds the status, now followed by the withdrawal note.
        TextView estado = data.getAdapter().getView(3, null, data).findViewById(R.id.txtValor);
        assertEquals("En proceso, Desistimiento Solicitado", estado.getText().toString());
        // The newest dialog is now the success message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage);
        assertEquals(detail.getString(R.string.message_desestimineto_ok), message.getText().toString());

        request.put("codEstado", "D"); // issued: "Ver certificado" opens it
        ServiciosSolicitudDetalleActivity issued = status("2024001");
        OldUi.waitFor(() -> issued.findViewById(R.id.tviCertificate).getVisibility() == View.VISIBLE);
        issued.findViewById(R.id.tviCertificate).performClick();
        // opensPdf is given the file name and the certificate type wrapped in parentheses.
        assertTrue(OldUi.opensPdf(issued, "certificado-2024001", "(Certificado registral vehicular)"));
        request.put("certificadoId", "7"); // not a literal copy (69-73): its clarification is offered
        request.put("csolflgdesis", "null"); // no withdrawal: a liquidation due is offered for payment
        request.put("nsolMontliq", "15.00");
        // A third screen reads the edited map and is expected to offer both clarification and
        // payment.
        ServiciosSolicitudDetalleActivity unset = status("2024001");
        assertEquals(View.VISIBLE, unset.findViewById(R.id.tviAclaracionCertificado).getVisibility());
        assertEquals(View.VISIBLE, unset.findViewById(R.id.tviPayLiquidacion).getVisibility());

        backend.store().users.get(OldUi.EMAIL).put("idUser", "1001"); // the account of the registry's requests 7003-7005
        // One screen opens by request number. The other opens by publicity with a null request
        // number, since status sets type 2 when publicity values are given.
        ServiciosSolicitudDetalleActivity byNumber = status("7004"), byPublicity = status(null, "2024", "2345678");
        OldUi.waitFor(() -> byNumber.findViewById(R.id.tviCertificate).getVisibility() == View.VISIBLE
                && byPublicity.findViewById(R.id.tviCertificate).getVisibility() == View.VISIBLE);
        ListView shown = byPublicity.findViewById(R.id.lstDatosBasicos), expected = byNumber.findViewById(R.id.lstDatosBasicos);
        // The status row must read the same for both lookups.
        assertEquals(((TextView) expected.getAdapter().getView(3, null, expected).findViewById(R.id.txtValor)).getText().toString(),
                ((TextView) shown.getAdapter().getView(3, null, shown).findViewById(R.id.txtValor)).getText().toString());
        ServiciosSolicitudDetalleActivity observed = status("7003");
        // Waits for the correction action that the observed request offers.
        OldUi.waitFor(() -> observed.findViewById(R.id.tviSubsanacion).getVisibility() == View.VISIBLE);
        observed.findViewById(R.id.tviSubsanacion).performClick();
        SendInfoSubsAclaActivity correction = Robolectric.buildActivity(SendInfoSubsAclaActivity.class,
                OldUi.awaitStart(observed, SendInfoSubsAclaActivity.class)).setup().get();
        ((EditText) correction.findViewById(R.id.eteDetail)).setText("Adjunto la partida corregida");
        correction.findViewById(R.id.tviSend).performClick();
        // Index 2 of the stored transactions is polled until the correction marks it REINGRESADO.
        OldUi.waitFor(() -> "REINGRESADO".equals(backend.store().transactions.get(2).get("estado")));
        ServiciosSolicitudDetalleActivity reentered = status("7003"); // re-entered, still in process: it is withdrawn
        View desist = reentered.findViewById(R.id.tviDesistirProceso);
        OldUi.waitFor(() -> desist.getVisibility() == View.VISIBLE);
        // The withdrawal goes through the same confirmation dialog as before.
        desist.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick();
        // The same transaction turns DESISTIDO, and the action hides once the status is reloaded.
        OldUi.waitFor(() -> "DESISTIDO".equals(backend.store().transactions.get(2).get("estado")) && desist.getVisibility() == View.GONE);
        data = reentered.findViewById(R.id.lstDatosBasicos);
        assertEquals("DESISTIDO, Desistimiento Solicitado", ((TextView) data.getAdapter().getView(3, null, data).findViewById(R.id.txtValor)).getText().toString());

        ServiciosSolicitudDetalleActivity liquidation = status("7005"); // 7005: the card refuses, then pays the liquidation
        OldUi.waitFor(() -> liquidation.findViewById(R.id.tviPayLiquidacion).getVisibility() == View.VISIBLE);
        liquidation.findViewById(R.id.tviPayLiquidacion).performClick();
        PayLiquidacionActivity pay = Robolectric.buildActivity(PayLiquidacionActivity.class,
                OldUi.awaitStart(liquidation, PayLiquidacionActivity.class)).setup().get();
        ((CheckBox) pay.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        pay.findViewById(R.id.tviPay).performClick();
        // This first payment runs with approve still false. The result screen still opens, and it
        // must show a date and time in dd/mm/yyyy hh:mm:ss form.
        OldUi.pay(pay, OldUi.awaitPayment(pay));
        assertTrue(((TextView) Robolectric.buildActivity(ResultLiquidacionActivity.class, OldUi.awaitStart(pay, ResultLiquidacionActivity.class))
                .setup().get().findViewById(R.id.tviDate)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // A static flag on the card activity outlives this test unless reset.
        VisaNetActivity.approve = true;
        pay.findViewById(R.id.tviPay).performClick();
        OldUi.pay(pay, OldUi.awaitPayment(pay));
        OldUi.awaitStart(pay, ResultLiquidacionActivity.class);
        // Index 4 of the stored transactions is read as the paid liquidation, and the 15.00 amount
        // is recorded as mayorDerecho.
        Map<String, Object> paid = backend.store().transactions.get(4);
        assertEquals("PAGADO", paid.get("estado"));
        assertEquals("15.00", ((Map<?, ?>) paid.get("pago")).get("mayorDerecho"));
    }

    /**
     * Runs after each test, so the next test starts with cards refused even if this one failed
     * after approving.
     */
    @After
    public void refuseCards() {
        VisaNetActivity.approve = false;
    }

    /**
     * Always uses query SPRL. With no publicity values it asks by request number (type 1). With
     * values it uses type 2 and reads publicity[0] and publicity[1], so two entries are needed;
     * the number extra is still put, even when null.
     */
    private static ServiciosSolicitudDetalleActivity status(String number, String... publicity) { // or by publicity year, number
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiciosSolicitudDetalleActivity.class)
                .putExtra(ServiciosSolicitudDetalleActivity.QUERY_KEY, "SPRL")
                .putExtra(ServiciosSolicitudDetalleActivity.TYPE_REQUEST_BY_KEY, publicity.length == 0 ? 1 : 2)
                .putExtra(ServiciosSolicitudDetalleActivity.NUMERO_SOLICITUD_KEY, number);
        if (publicity.length > 0) {
            start.putExtra(ServiciosSolicitudDetalleActivity.ANHO_PUBLICIDAD_KEY, publicity[0])
                    .putExtra(ServiciosSolicitudDetalleActivity.NUMERO_PUBLICIDAD_KEY, publicity[1]);
        }
        ServiciosSolicitudDetalleActivity detail = Robolectric.buildActivity(ServiciosSolicitudDetalleActivity.class, start).setup().get();
        ListView data = detail.findViewById(R.id.lstDatosBasicos);
        OldUi.waitFor(() -> data.getAdapter() != null); // the answer is in: the layout shows every action until then
        return detail;
    }
}
