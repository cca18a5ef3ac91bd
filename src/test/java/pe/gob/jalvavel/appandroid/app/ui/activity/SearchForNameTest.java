package pe.gob.jalvavel.appandroid.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.domain.model.RequestDataSend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import standin.backend.BackendRule;

/**
 * O15, search by name: the zones chosen, the registry area sets the price, the card payment is
 * refused by the stand-in, so no search is made and the receipt says the payment was refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchForNameTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void refusedPaymentMakesNoSearch() {
        OldUi.signIn(backend);
        SearchForNameActivity zones = Robolectric.buildActivity(SearchForNameActivity.class).setup().get();
        RecyclerView list = zones.findViewById(R.id.rviZona);
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llaContent).performClick();
        assertEquals("1", ((TextView) zones.findViewById(R.id.tviQuantity)).getText().toString());
        zones.findViewById(R.id.iviNext).performClick();

        PaySearchNameActivity pay = Robolectric.buildActivity(PaySearchNameActivity.class,
                OldUi.awaitStart(zones, PaySearchNameActivity.class)).setup().get();
        Spinner areas = pay.findViewById(R.id.spnAreaRegistry);
        OldUi.waitFor(() -> areas.getAdapter() != null);
        OldUi.select(areas, 1); // Predios
        assertEquals("S/ 5.00", ((TextView) pay.findViewById(R.id.tviAmount)).getText().toString());
        OldUi.select(pay.findViewById(R.id.spnTypePerson), 1); // natural person
        ((EditText) pay.findViewById(R.id.eteLastName)).setText("Quispe");
        ((EditText) pay.findViewById(R.id.eteNames)).setText("Ana Maria");
        ((CheckBox) pay.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        pay.findViewById(R.id.tviPay).performClick();
        OldUi.pay(pay, OldUi.awaitPayment(pay));

        Intent receipt = OldUi.awaitStart(pay, ResultRequestSearchNameActivity.class);
        RequestDataSend request = (RequestDataSend) receipt.getSerializableExtra("REQUEST_DATA_SEND");
        assertFalse(request.isStateProcess());
        assertEquals("5.00", request.getAmountT());
        ResultRequestSearchNameActivity result = Robolectric.buildActivity(ResultRequestSearchNameActivity.class, receipt)
                .setup().get();
        assertEquals(result.getString(R.string.pago_rechazado),
                ((TextView) result.findViewById(R.id.textTitleToolbar)).getText().toString());
    }
}
