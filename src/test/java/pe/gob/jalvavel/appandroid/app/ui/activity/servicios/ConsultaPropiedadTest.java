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
 * O12, property query: the properties registered under a person's document, with the document
 * number masked.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaPropiedadTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsThePropertiesOfTheDocument() {
        OldUi.signIn(backend);
        ConsultaPropiedadActivity search = Robolectric.buildActivity(ConsultaPropiedadActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.eteNumber)).setText("45871236");
        ((EditText) search.findViewById(R.id.eteLastName)).setText("QUISPE");
        ((EditText) search.findViewById(R.id.eteMotherLastName)).setText("ROJAS");
        ((EditText) search.findViewById(R.id.eteNames)).setText("ANA MARIA");
        search.findViewById(R.id.btnBuscar).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ConsultaPropiedadListActivity.class.getName(), next.getComponent().getClassName());
        ConsultaPropiedadListActivity list = Robolectric.buildActivity(ConsultaPropiedadListActivity.class, next).setup().get();
        ListView properties = list.findViewById(R.id.lstPropiedades);
        OldUi.waitFor(() -> properties.getAdapter() != null);
        assertEquals(2, properties.getAdapter().getCount());
        View row = properties.getAdapter().getView(1, null, properties);
        assertEquals("11023344", ((TextView) row.findViewById(R.id.txtPartida)).getText().toString());
        assertEquals("458****6", ((TextView) row.findViewById(R.id.txtNumDoc)).getText().toString());
    }
}
