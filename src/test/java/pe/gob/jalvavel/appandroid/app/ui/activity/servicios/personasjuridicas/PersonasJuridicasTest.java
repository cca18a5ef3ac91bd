package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.domain.model.RequestDataSend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.CopiaLiteralActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.DetailResquestActivity;
import standin.backend.BackendRule;

/**
 * O14, legal persons: those whose name (words with a space between) matches, in every office; a
 * literal copy of one's partida is asked for in its own office, and goes to checkout at the price
 * of the legal persons' registry.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonasJuridicasTest {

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
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("11045566", ((TextView) row.findViewById(R.id.txtPartida)).getText().toString());
        row.findViewById(R.id.iviCopy).performClick();

        CopiaLiteralActivity copy = Robolectric.buildActivity(CopiaLiteralActivity.class,
                OldUi.awaitStart(found, CopiaLiteralActivity.class)).setup().get();
        Spinner offices = copy.findViewById(R.id.spnRegisterOffice);
        OldUi.waitFor(() -> offices.getAdapter() != null && ((Spinner) copy.findViewById(R.id.spnAreaRegistry)).getAdapter() != null);
        assertEquals("Arequipa", offices.getSelectedItem().toString());
        assertEquals("11045566", ((TextView) copy.findViewById(R.id.eteNumber)).getText().toString());
        copy.findViewById(R.id.tviRequest).performClick();

        RequestDataSend request = (RequestDataSend) OldUi.awaitStart(copy, DetailResquestActivity.class)
                .getSerializableExtra("REQUEST_DATA_SEND");
        assertTrue(request.isCopyLiteral());
        assertEquals("11045566", request.getNumberPartida());
        assertEquals(5.0, request.getAmountCL(), 0);
    }
}
