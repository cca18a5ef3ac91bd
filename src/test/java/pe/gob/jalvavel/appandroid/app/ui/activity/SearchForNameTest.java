package pe.gob.jalvavel.appandroid.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.RequestDataSend;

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
 * O15, search by name: a zone tapped in the list, the registry area sets the price; a refused card
 * makes no search and the receipt says so; a paid one runs the search, whose results name the
 * person searched.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchForNameTest {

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

        PaySearchNameActivity pay = payFor(zones);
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

        VisaNetActivity.approve = true;
        PaySearchNameActivity paying = payFor(zones);
        OldUi.pay(paying, OldUi.awaitPayment(paying));
        ResultRequestSearchNameActivity paid = Robolectric.buildActivity(ResultRequestSearchNameActivity.class,
                OldUi.awaitStart(paying, ResultRequestSearchNameActivity.class)).setup().get();
        paid.findViewById(R.id.tviData).performClick(); // Ver resultados
        ResultRequestDataSearchNameActivity data = Robolectric.buildActivity(ResultRequestDataSearchNameActivity.class,
                OldUi.awaitStart(paid, ResultRequestDataSearchNameActivity.class)).setup().get();
        assertEquals("ANA MARIA QUISPE ROJAS", ((TextView) data.findViewById(R.id.tviDataSoli)).getText().toString());
        assertEquals("1", ((TextView) data.findViewById(R.id.tviTotalData)).getText().toString());
    }

    /** The zones chosen go on to payment: Predios, a natural person, the terms, then the card. */
    private static PaySearchNameActivity payFor(SearchForNameActivity zones) {
        zones.findViewById(R.id.iviNext).performClick();
        PaySearchNameActivity pay = Robolectric.buildActivity(PaySearchNameActivity.class,
                OldUi.awaitStart(zones, PaySearchNameActivity.class)).setup().get();
        Spinner areas = pay.findViewById(R.id.spnAreaRegistry);
        OldUi.waitFor(() -> areas.getAdapter() != null);
        OldUi.select(areas, 1); // Predios
        OldUi.select(pay.findViewById(R.id.spnTypePerson), 1); // natural person
        ((EditText) pay.findViewById(R.id.eteNames)).setText("ANA MARIA");
        ((EditText) pay.findViewById(R.id.eteLastName)).setText("QUISPE");
        ((EditText) pay.findViewById(R.id.eteMotherLastName)).setText("ROJAS");
        ((CheckBox) pay.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        pay.findViewById(R.id.tviPay).performClick();
        return pay;
    }
}
