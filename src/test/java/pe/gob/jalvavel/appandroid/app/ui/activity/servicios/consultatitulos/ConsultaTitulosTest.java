/*
 * Walks the title search from the search screen to the PDF viewer under Robolectric, against the
 * backend the rule provides. Each screen is built from the intent the screen before it started, so
 * the steps must run in this order. Background loads are polled with OldUi.waitFor before any
 * adapter is read.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultatitulos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import standin.backend.BackendRule;

/**
 * Síguelo: a title of an office, found by year and number (padded to eight digits), shows
 * its qualification and its participants, and opens its esquela (a PDF).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaTitulosTest {

    /**
     * A JUnit rule, so each test gets its own backend, and that backend answers every request the
     * screens make.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheTitleOfTheOffice() throws IOException {
        OldUi.signIn(backend);
        ServiciosConsultaTitulosActivity search = Robolectric.buildActivity(ServiciosConsultaTitulosActivity.class)
                .setup().get();
        Spinner offices = search.findViewById(R.id.spnOficinas);
        // The offices load twice (onCreate and onResume); the second answer replaces the first list.
        OldUi.waitFor(() -> offices.getAdapter() != null && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        OldUi.select(offices, 3); // Lima
        ((EditText) search.findViewById(R.id.edtAno)).setText("2023");
        ((EditText) search.findViewById(R.id.edtNumeroTitulo)).setText("12345");
        // The number typed is 12345; the esquela checked below shows it padded as 00012345 after
        // the year 2023.
        search.findViewById(R.id.btnBuscar).performClick();

        // awaitStart returns the intent the search screen started, so the detail screen gets
        // exactly the extras the real flow passes.
        ServiciosTituloDetalleActivity title = Robolectric.buildActivity(ServiciosTituloDetalleActivity.class,
                OldUi.awaitStart(search, ServiciosTituloDetalleActivity.class)).setup().get();
        ListView data = title.findViewById(R.id.lstDatosVehiculo);
        OldUi.waitFor(() -> data.getAdapter() != null);
        // Row 5 of the vehicle data list holds the qualification.
        assertEquals("INSCRITO", value(data, 5));
        ListView participants = title.findViewById(R.id.lstParticipantes);
        // The row is inflated straight from the adapter, so the list needs no layout pass.
        View participant = participants.getAdapter().getView(0, null, participants);
        assertEquals("JUAN PEREZ QUISPE", ((TextView) participant.findViewById(R.id.txtNombrePersona)).getText().toString());

        title.findViewById(R.id.btnVerEsquela).performClick();
        // The esquela is fetched in the background before the viewer is started, hence the wait.
        OldUi.waitFor(() -> shadowOf(title).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(title).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        // the viewer reads it from the app's own storage, through the app's provider
        assertEquals("content://pe.gob.jalvavel.appandroid.provider/cache/esquela.pdf", viewer.getData().toString());
        // The PDF must not also be written to shared external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "esquela.pdf").exists());
        String esquela;
        // The file is read back through the content resolver, that is, through the same provider
        // the viewer uses. ISO_8859_1 maps each byte to one char, so the PDF's text literals can
        // be searched.
        try (InputStream in = title.getContentResolver().openInputStream(viewer.getData())) {
            esquela = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        assertTrue(esquela.contains("(Esquela del título N° 2023-00012345)"));
    }

    /**
     * Inflates the given row from the adapter and returns the text of its txtValor view. A row
     * outside the adapter's range makes the adapter call fail.
     */
    private static String value(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txtValor)).getText().toString();
    }
}
