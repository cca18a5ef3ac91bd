/*
 * Finds a vehicle's electronic card by title and opens its document. The test signs in, picks
 * Lima, switches to title mode, checks where the hints are drawn, fills in title, plate and
 * verification code, and searches. The list screen must show the plate in its first row while the
 * backend store gains the user's tiveHistory. Tapping the row's document button opens the PDF
 * screen, whose bytes are then searched.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import standin.backend.BackendRule;

/**
 * TIVe: a title's electronic vehicle card is found with its verification code, listed, and
 * kept in the user's history on the server; its document names the title's plate and office.
 */
@RunWith(RobolectricTestRunner.class)
public class TIVeTest {

    /**
     * Each test gets its own backend, whose store() holds the users and their saved history.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void foundCardIsListedAndKeptInTheHistory() {
        OldUi.signIn(backend);
        TIVeActivity search = Robolectric.buildActivity(TIVeActivity.class).setup().get();
        Spinner offices = search.findViewById(R.id.tive_spn_oficina);
        // The office list arrives in the background, so index 3 can only be selected after it
        // loads.
        OldUi.waitFor(() -> offices.getAdapter() != null);
        OldUi.select(offices, 3); // Lima
        // Switching to title mode comes before the title fields are filled.
        search.findViewById(R.id.tive_radiobtn_titulo).performClick();
        // Each title field's hint is drawn once, by its TextInputLayout: the field draws none of its own.
        assertEquals("Año del título", ((EditText) search.findViewById(R.id.tive_tiet_anno_titulo)).getHint().toString());
        // mHint is the field's own hint, read by reflection. It is null even though getHint above
        // returns the text.
        assertNull(ReflectionHelpers.getField(search.findViewById(R.id.tive_tiet_anno_titulo), "mHint"));
        assertNull(ReflectionHelpers.getField(search.findViewById(R.id.tive_tiet_num_titulo), "mHint"));
        ((EditText) search.findViewById(R.id.tive_tiet_anno_titulo)).setText("2023");
        ((EditText) search.findViewById(R.id.tive_tiet_num_titulo)).setText("1234567");
        ((EditText) search.findViewById(R.id.tive_tiet_num_placa)).setText("ABC123");
        ((EditText) search.findViewById(R.id.tive_tiet_cod_verific)).setText("7K2M");
        search.findViewById(R.id.tive_btn_search).performClick();

        ListSearchTIVeActivity found = Robolectric.buildActivity(ListSearchTIVeActivity.class,
                OldUi.awaitStart(search, ListSearchTIVeActivity.class)).setup().get();
        RecyclerView list = found.findViewById(R.id.tive_rv_list_search);
        // Three things are awaited together: the adapter, a bound first holder, and the history
        // entry saved on the server, which may arrive after the list does.
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null
                && backend.store().users.get(OldUi.EMAIL).containsKey("tiveHistory"));
        TextView plate = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tive_item_placa);
        assertEquals("ABC123", plate.getText().toString());
        List<?> history = (List<?>) backend.store().users.get(OldUi.EMAIL).get("tiveHistory");
        // The history keeps the title number as it was typed, seven digits with no padding.
        assertEquals("1234567", ((Map<?, ?>) history.get(0)).get("numeroTitulo"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tive_item_btn_document).performClick();
        ViewPDFTIVeActivity card = Robolectric.buildActivity(ViewPDFTIVeActivity.class,
                OldUi.awaitStart(found, ViewPDFTIVeActivity.class)).setup().get();
        PDFView pdf = card.findViewById(R.id.tive_view_pdf);
        // The document loads in the background after the screen starts.
        OldUi.waitFor(() -> pdf.getDocument() != null);
        // ISO_8859_1 maps each byte to one char, so the PDF's text literals can be searched.
        String document = new String(pdf.getDocument(), StandardCharsets.ISO_8859_1);
        assertTrue(document.contains("(Placa: ABC123)") && document.contains("(Oficina: Lima)"));
    }
}
