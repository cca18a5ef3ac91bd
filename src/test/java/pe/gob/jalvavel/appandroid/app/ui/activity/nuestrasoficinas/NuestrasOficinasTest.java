package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.model.Oficina;
import pe.gob.jalvavel.appandroid.services.tasks.GetOficinasTask;
import standin.backend.BackendRule;

/**
 * O17, our offices: the offices the map screen loads (the map itself, Google's, can't run here)
 * are listed, filtered by name, and one opens with its phone and opening hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NuestrasOficinasTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listedOfficeOpensWithItsPhone() {
        OldUi.signIn(backend);
        Application app = RuntimeEnvironment.getApplication();
        List<ArrayList<Oficina>> loaded = new ArrayList<>();
        new GetOficinasTask(app, loaded::add).execute("All"); // as NuestrasOficinasActivity, once its map is ready
        OldUi.waitFor(() -> !loaded.isEmpty());

        Intent start = new Intent(app, NuestrasOficinasListaActivity.class).putExtra("oficinas", loaded.get(0));
        NuestrasOficinasListaActivity list = Robolectric.buildActivity(NuestrasOficinasListaActivity.class, start)
                .setup().get();
        ListView offices = list.findViewById(R.id.lstOficinas);
        assertEquals(7, offices.getAdapter().getCount());
        ((EditText) list.findViewById(R.id.edtSearch)).setText("callao");
        assertEquals(1, offices.getAdapter().getCount());
        offices.performItemClick(offices.getAdapter().getView(0, null, offices), 0, 0);

        NuestrasOficinasDetalleActivity detail = Robolectric.buildActivity(NuestrasOficinasDetalleActivity.class,
                OldUi.awaitStart(list, NuestrasOficinasDetalleActivity.class)).setup().get();
        assertEquals("(01) 429-0510", ((TextView) detail.findViewById(R.id.txtTelefono)).getText().toString());
        assertEquals("Oficina Callao", detail.getActivityTitle());
    }
}
