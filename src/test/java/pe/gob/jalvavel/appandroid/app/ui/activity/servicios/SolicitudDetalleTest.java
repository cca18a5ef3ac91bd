package pe.gob.jalvavel.appandroid.app.ui.activity.servicios;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import standin.backend.BackendRule;

/**
 * O8, status of a request: a request being processed can be withdrawn; once the registry records
 * the withdrawal, the reloaded status says so and the withdrawal is no longer offered.
 */
@RunWith(RobolectricTestRunner.class)
public class SolicitudDetalleTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void withdrawsARequestInProcess() {
        OldUi.signIn(backend);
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
        for (String flag : new String[]{"csolflgaban", "csolFlgdeneg", "csolFlgobs", "csolEstado", "csolFlgliq",
                "csolflgdesis", "csolFlgAclar"}) {
            request.put(flag, "0");
        }
        request.put("nsolMontliq", "");
        backend.store().requests.add(request);

        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiciosSolicitudDetalleActivity.class)
                .putExtra(ServiciosSolicitudDetalleActivity.QUERY_KEY, "SPRL")
                .putExtra(ServiciosSolicitudDetalleActivity.TYPE_REQUEST_BY_KEY, 1)
                .putExtra(ServiciosSolicitudDetalleActivity.NUMERO_SOLICITUD_KEY, "2024001");
        ServiciosSolicitudDetalleActivity detail = Robolectric.buildActivity(ServiciosSolicitudDetalleActivity.class, start)
                .setup().get();
        View withdraw = detail.findViewById(R.id.tviDesistirProceso);
        OldUi.waitFor(() -> withdraw.getVisibility() == View.VISIBLE);

        withdraw.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick();
        OldUi.waitFor(() -> "1".equals(request.get("csolflgdesis")) && withdraw.getVisibility() == View.GONE);

        ListView data = detail.findViewById(R.id.lstDatosBasicos);
        TextView estado = data.getAdapter().getView(3, null, data).findViewById(R.id.txtValor);
        assertEquals("En proceso, Desistimiento Solicitado", estado.getText().toString());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage);
        assertEquals(detail.getString(R.string.message_desestimineto_ok), message.getText().toString());
    }
}
