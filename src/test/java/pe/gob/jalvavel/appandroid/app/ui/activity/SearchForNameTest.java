package pe.gob.jalvavel.appandroid.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.RequestDataSend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import standin.backend.BackendRule;

/**
 * Search by name: a zone tapped in the list, the registry area sets the price; a refused card
 * makes no search and the receipt says so; a paid one runs the search, whose results name the
 * person searched, and whose rows show the captioned sections of the area: a property's or a
 * vehicle's; one that finds nothing says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchForNameTest {
    /** Positions in the type-of-person spinner. */
    private static final int NATURAL = 1;
    private static final int LEGAL = 2;

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void refuseCards() {
        VisaNetActivity.approve = false;
    }

    @Test
    public void paidSearchShowsItsResults() {
        OldUi.signIn(backend);
        SearchForNameActivity zones = Robolectric.buildActivity(SearchForNameActivity.class).setup().get();
        RecyclerView list = zones.findViewById(R.id.rviZona);
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(3) != null);
        assertFalse(zones.findViewById(R.id.tviQuantity).isShown());
        OldUi.tap(zones, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tviName)); // Lima
        assertEquals("1", ((TextView) zones.findViewById(R.id.tviQuantity)).getText().toString());

        PaySearchNameActivity pay = payFor(zones, 1, NATURAL); // Predios
        assertEquals("S/ 5.00", ((TextView) pay.findViewById(R.id.tviAmount)).getText().toString());
        OldUi.pay(pay, OldUi.awaitPayment(pay));
        Intent receipt = OldUi.awaitStart(pay, ResultRequestSearchNameActivity.class);
        RequestDataSend request = (RequestDataSend) receipt.getSerializableExtra("REQUEST_DATA_SEND");
        assertFalse(request.isStateProcess());
        assertEquals("5.00", request.getAmountT());
        ResultRequestSearchNameActivity result = Robolectric.buildActivity(ResultRequestSearchNameActivity.class, receipt)
                .setup().get();
        assertEquals(result.getString(R.string.pago_rechazado),
                ((TextView) result.findViewById(R.id.textTitleToolbar)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tviDate)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        VisaNetActivity.approve = true;
        ResultRequestDataSearchNameActivity data = results(zones, 1, NATURAL);
        assertEquals("ANA MARIA QUISPE ROJAS", ((TextView) data.findViewById(R.id.tviDataSoli)).getText().toString());
        assertEquals("1", ((TextView) data.findViewById(R.id.tviTotalData)).getText().toString());
        // A property's row: its address and owner's document under their captions, no plate nor mining right.
        View property = row(data);
        assertTrue(property.findViewById(R.id.llaAddress).isShown());
        assertEquals(Arrays.asList("Dirección", "Av. Arequipa 1234, Lince"), texts(property.findViewById(R.id.llaAddress)));
        assertEquals(Arrays.asList("N° de documento", "45871236"), texts(property.findViewById(R.id.llaNumberDocument)));
        assertFalse(property.findViewById(R.id.llaPlaca).isShown());
        assertFalse(property.findViewById(R.id.llaDerechoMinero).isShown());

        // A vehicle's row: plate and owner, no address, document nor mining right.
        View vehicle = row(results(zones, 2, LEGAL)); // Propiedad Vehicular
        assertEquals(Arrays.asList("Propietario", "TRANSPORTES ANDINOS S.A.C."), texts(vehicle.findViewById(R.id.llaPropietario)));
        assertTrue(vehicle.findViewById(R.id.llaPlaca).isShown());
        assertEquals(Arrays.asList("Placa", "C5D123"), texts(vehicle.findViewById(R.id.llaPlaca)));
        assertFalse(vehicle.findViewById(R.id.llaAddress).isShown());
        assertFalse(vehicle.findViewById(R.id.llaNumberDocument).isShown());
        assertFalse(vehicle.findViewById(R.id.llaDerechoMinero).isShown());

        // A search that finds nothing says so.
        TextView none = results(zones, 3, NATURAL).findViewById(R.id.tviMessage); // Personas Juridicas
        assertTrue(none.isShown());
        assertEquals("No se encontraron resultados.", none.getText().toString());
    }

    /** A paid search of the area at that position, for that type of person, and the screen of its results. */
    private static ResultRequestDataSearchNameActivity results(SearchForNameActivity zones, int area, int person) {
        PaySearchNameActivity paying = payFor(zones, area, person);
        OldUi.pay(paying, OldUi.awaitPayment(paying));
        ResultRequestSearchNameActivity paid = Robolectric.buildActivity(ResultRequestSearchNameActivity.class,
                OldUi.awaitStart(paying, ResultRequestSearchNameActivity.class)).setup().get();
        paid.findViewById(R.id.tviData).performClick(); // Ver resultados
        return Robolectric.buildActivity(ResultRequestDataSearchNameActivity.class,
                OldUi.awaitStart(paid, ResultRequestDataSearchNameActivity.class)).setup().get();
    }

    private static View row(ResultRequestDataSearchNameActivity data) {
        RecyclerView rows = data.findViewById(R.id.rviDataSearch);
        OldUi.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The texts of a row's section, caption first. */
    private static List<String> texts(ViewGroup section) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < section.getChildCount(); i++) {
            texts.add(((TextView) section.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * The zones chosen go on to payment: the area, a natural person (ANA MARIA QUISPE ROJAS) or a
     * legal one (TRANSPORTES ANDINOS), the terms, then the card.
     */
    private static PaySearchNameActivity payFor(SearchForNameActivity zones, int area, int person) {
        zones.findViewById(R.id.iviNext).performClick();
        PaySearchNameActivity pay = Robolectric.buildActivity(PaySearchNameActivity.class,
                OldUi.awaitStart(zones, PaySearchNameActivity.class)).setup().get();
        Spinner areas = pay.findViewById(R.id.spnAreaRegistry);
        OldUi.waitFor(() -> areas.getAdapter() != null);
        OldUi.select(areas, area);
        OldUi.select(pay.findViewById(R.id.spnTypePerson), person);
        ((EditText) pay.findViewById(R.id.eteNames)).setText("ANA MARIA");
        ((EditText) pay.findViewById(R.id.eteSocialReason)).setText("TRANSPORTES ANDINOS");
        ((EditText) pay.findViewById(R.id.eteLastName)).setText("QUISPE");
        ((EditText) pay.findViewById(R.id.eteMotherLastName)).setText("ROJAS");
        ((CheckBox) pay.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        pay.findViewById(R.id.tviPay).performClick();
        return pay;
    }
}
