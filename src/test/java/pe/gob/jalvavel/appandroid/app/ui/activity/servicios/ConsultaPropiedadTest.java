/*
 * Signs in, fills a document number and its issue date on the property search screen, validates
 * the document, and waits for the names the backend returns. Searching starts the list activity.
 * The test builds it from that intent and polls until its adapter is set, then checks the row
 * count and the masked document number of the second row.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad.ConsultaPropiedadActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad.ConsultaPropiedadListActivity;
import standin.backend.BackendRule;

/**
 * Property query: the DNI checked with its issue date fills the person's names; the
 * properties registered under the document are listed, with the document number masked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaPropiedadTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsThePropertiesOfTheDocument() {
        OldUi.signIn(backend);
        // The search screen is built only after signing in.
        ConsultaPropiedadActivity search = Robolectric.buildActivity(ConsultaPropiedadActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.eteNumber)).setText("45871236");
        search.calendarDateSelect("12/03/2015", 1); // the DNI's issue date, as the date picker hands it
        // Validation is asynchronous: the names field stays empty until the answer is applied, and
        // the wait below keys on that.
        search.findViewById(R.id.btnValidarDoc).performClick();
        EditText names = search.findViewById(R.id.eteNames);
        OldUi.waitFor(() -> names.getText().length() > 0);
        assertEquals("ANA MARIA", names.getText().toString());
        // The search starts the list at once, so the intent is read with no wait.
        search.findViewById(R.id.btnBuscar).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ConsultaPropiedadListActivity.class.getName(), next.getComponent().getClassName());
        ConsultaPropiedadListActivity list = Robolectric.buildActivity(ConsultaPropiedadListActivity.class, next).setup().get();
        ListView properties = list.findViewById(R.id.lstPropiedades);
        // The adapter is set only when the properties answer has arrived.
        OldUi.waitFor(() -> properties.getAdapter() != null);
        assertEquals(2, properties.getAdapter().getCount());
        // Builds the second row with no recycled view.
        View row = properties.getAdapter().getView(1, null, properties);
        assertEquals("11023344", ((TextView) row.findViewById(R.id.txtPartida)).getText().toString());
        // The mask keeps the first three digits and the last one and stars the four between:
        // 45871236 shows as 458****6.
        assertEquals("458****6", ((TextView) row.findViewById(R.id.txtNumDoc)).getText().toString());
    }
}
