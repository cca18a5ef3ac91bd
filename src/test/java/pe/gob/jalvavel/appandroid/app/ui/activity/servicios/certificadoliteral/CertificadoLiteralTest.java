/*
 * Walks a literal-copy request from the certificate chooser to the filed request, building each
 * activity from the intent the previous one started. The chooser waits for the registries and
 * certificate types. The partida screen checks the office prompt, a number that isn't found, and a
 * found partida. The seats screen prices one paid seat and then all pages, and after the selection
 * is cleared it files an exempt seat. The saved request is read from the backend store. A partida
 * with no listed seats checks the prompt asking for seats.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.PartidaDirectaResult;
import com.domain.model.RequestDataSend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.DetailResquestActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.RequestCertificateActivity;
import standin.backend.BackendRule;

/**
 * Literal copy: a property's partida is found and its seats listed; a paid seat is priced;
 * asking only for an exempt seat files a request that costs nothing, recorded as paid (EXONERADO)
 * without any card payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: below the form there is room for the partidas found
public class CertificadoLiteralTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void exemptSeatsAreRequestedWithoutPayment() {
        // Signs in before the chooser is built.
        OldUi.signIn(backend);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RequestCertificateActivity.class)
                .putExtra("TIPO_CERTIFICADO", "L");
        RequestCertificateActivity choose = Robolectric.buildActivity(RequestCertificateActivity.class, start).setup().get();
        Spinner registries = choose.findViewById(R.id.spnLegalRegistration);
        // Waits until all five registries have loaded.
        OldUi.waitFor(() -> registries.getAdapter() != null && registries.getAdapter().getCount() == 5);
        // The certificate types load beside the registries; a registry picked before they arrive lists none.
        Spinner types = choose.findViewById(R.id.spnTypeCertificate);
        OldUi.waitFor(() -> {
            // Each poll selects index 0 and then 1, so the registry selection fires again until
            // the types spinner holds more than one entry.
            OldUi.select(registries, 0);
            OldUi.select(registries, 1); // REGISTRO DE PROPIEDAD INMUEBLE
            return types.getAdapter() != null && types.getAdapter().getCount() > 1;
        });
        OldUi.select(types, 1);
        // The request queues the partida screen's intent, from which the screen is built.
        choose.findViewById(R.id.tviRequest).performClick();

        CertificadoLiteralActivity partidas = Robolectric.buildActivity(CertificadoLiteralActivity.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        Spinner offices = partidas.findViewById(R.id.spnRegisterOffice);
        Spinner services = partidas.findViewById(R.id.spnServicio);
        // Both spinners must be populated before any selection.
        OldUi.waitFor(() -> offices.getAdapter() != null && services.getAdapter() != null);
        OldUi.select(services, 1);
        OldUi.select(offices, 4); // Lima, then the office is deselected: it must be chosen again
        OldUi.select(offices, 0);
        // With no office chosen, the request shows the select-office text in the message dialog.
        partidas.findViewById(R.id.tviRequest).performClick();
        assertEquals(partidas.getString(R.string.message_select_registry_office),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage)).getText().toString());
        OldUi.select(offices, 4);
        ((EditText) partidas.findViewById(R.id.edtNumero)).setText("123456789012"); // too long a number is not found
        partidas.findViewById(R.id.tviRequest).performClick();
        TextView notFound = partidas.findViewById(R.id.textMessage);
        // The not-found text appears in the screen's message field, not in a dialog.
        OldUi.waitFor(() -> partidas.getString(R.string.ncl_partida_no_encontrada).equals(notFound.getText().toString()));
        ((EditText) partidas.findViewById(R.id.edtNumero)).setText("11002233");
        partidas.findViewById(R.id.tviRequest).performClick();
        RecyclerView found = partidas.findViewById(R.id.rviPartidas);
        // Waits until the first found partida's row is bound, so its button exists to click.
        OldUi.waitFor(() -> found.getAdapter() != null && found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnVerAsientos).performClick();

        Intent toSeats = shadowOf(partidas).getNextStartedActivity();
        RequestDataSend asked = (RequestDataSend) toSeats.getSerializableExtra("REQUEST_DATA_SEND");
        asked.setLastNameVP("TORRES"); // the request names a representative
        asked.setNameVP("JORGE");
        // The edited request object is put back under the same key before the seats screen is
        // built from this intent.
        toSeats.putExtra("REQUEST_DATA_SEND", asked);
        CertificadoLiteralAsientosActivity seats = Robolectric.buildActivity(CertificadoLiteralAsientosActivity.class, toSeats).setup().get();
        RecyclerView list = seats.findViewById(R.id.listViewAsientos);
        OldUi.waitFor(() -> list.getAdapter() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first page shows after a second
        // A bound row at position 2 means at least three seats are shown.
        OldUi.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        ((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbxAsiento)).setChecked(true);
        seats.findViewById(R.id.btnCalcularSolicitar).performClick(); // a paid seat of 2 pages is priced
        TextView amount = seats.findViewById(R.id.textMontoApagar);
        // That 2-page seat is priced at 10.00.
        OldUi.waitFor(() -> "10.00".equals(amount.getText().toString()));
        ((RadioButton) seats.findViewById(R.id.rbTodasPaginas)).setChecked(true); // all pages go to payment
        // Advances the looper a second after the radio change, as after the first page load.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        seats.findViewById(R.id.btnCalcularSolicitar).performClick();
        OldUi.waitFor(() -> "25.00".equals(amount.getText().toString()));
        // With the amount already shown, the same button moves on to the request detail instead of
        // recalculating.
        seats.findViewById(R.id.btnCalcularSolicitar).performClick();
        assertEquals(DetailResquestActivity.class.getName(), shadowOf(seats).getNextStartedActivity().getComponent().getClassName());
        ((RadioButton) seats.findViewById(R.id.rbLimpiarSeleccion)).setChecked(true); // then the selection is cleared
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        OldUi.waitFor(() -> list.findViewHolderForAdapterPosition(2) != null);
        ((CheckBox) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cbxAsiento)).setChecked(true);
        seats.findViewById(R.id.btnCalcularSolicitar).performClick(); // calculate
        seats.findViewById(R.id.btnCalcularSolicitar).performClick(); // request
        // Accepting the confirmation files the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick();
        OldUi.waitFor(() -> shadowOf(seats).peekNextStartedActivity() != null);

        Intent receipt = shadowOf(seats).getNextStartedActivity();
        assertEquals(ResultRequestActivity.class.getName(), receipt.getComponent().getClassName());
        RequestDataSend request = (RequestDataSend) receipt.getSerializableExtra("REQUEST_DATA_SEND");
        // The receipt's request is in process with amount "0", and no payment screen came between.
        assertTrue(request.isStateProcess());
        assertEquals("0", request.getAmountT());
        Map<String, Object> saved = backend.store().requests.get(0);
        assertEquals("C", saved.get("codEstado"));
        // String.valueOf lets the count match "1" whether it is stored as a number or as a string.
        assertEquals("1", String.valueOf(((Map<?, ?>) saved.get("solicitud")).get("cantPaginasExon")));
        assertEquals("", ((Map<?, ?>) saved.get("solicitud")).get("nuAsieSelectSARP")); // only the seat asked for, not "TODAS"
        // The representative's surname and name set on the intent reach the saved request.
        assertEquals("TORRES JORGE", ((Map<?, ?>) saved.get("solicitud")).get("apePateVP") + " "
                + ((Map<?, ?>) saved.get("solicitud")).get("nombVP"));

        // A partida whose seats the registry doesn't list: the calculation asks for seats.
        PartidaDirectaResult unlisted = (PartidaDirectaResult) toSeats.getSerializableExtra("PARTIDA");
        // The partida from the seats intent is given a number whose seats the registry doesn't
        // list.
        unlisted.setNumPartida("11002299");
        // new Intent(toSeats) copies the intent, so the new partida extra doesn't change toSeats.
        CertificadoLiteralAsientosActivity none = Robolectric.buildActivity(CertificadoLiteralAsientosActivity.class,
                new Intent(toSeats).putExtra("PARTIDA", unlisted)).setup().get();
        // The seat list is hidden once the empty answer arrives.
        OldUi.waitFor(() -> none.findViewById(R.id.listViewAsientos).getVisibility() == View.GONE);
        none.findViewById(R.id.btnCalcularSolicitar).performClick();
        // Calculating with no seats to pick shows the select-seats message.
        assertEquals(none.getString(R.string.ncl_message_seleccione_asientos),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tviMessage)).getText().toString());
    }
}
