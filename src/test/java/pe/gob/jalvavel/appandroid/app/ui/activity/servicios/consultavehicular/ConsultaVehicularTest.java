/*
 * Tests the vehicle query in two ways. The first searches two plates, checks the size of the plate
 * picture and that the two pictures differ, then asks for the receipt, pays with approval on, and
 * matches the result against the last transaction in the backend store. The second checks that a
 * rejected search does not raise the keyboard. VisaNetActivity.approve is static, so it is shared
 * across tests and is reset after each one.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.domain.model.RequestDataSend;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.ui.activity.PayConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestConsultaVehicularActivity;
import standin.backend.BackendRule;

/**
 * Vehicle query: a plate registered in one office opens the picture of its own data; its
 * informative receipt is paid by card (approved here) and issued, ready to download.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaVehicularTest {

    /**
     * Each test gets its own backend; its store() holds the transactions that the payment
     * assertions read.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void refuseCards() {
        // The flag is static, so without this reset an approval set in one test would carry into
        // the next.
        VisaNetActivity.approve = false;
    }

    @Test
    public void paidReceiptIsIssuedForThePlate() {
        OldUi.signIn(backend);
        ServiciosConsultaVehicularActivity search = Robolectric.buildActivity(ServiciosConsultaVehicularActivity.class)
                .setup().get();
        ((EditText) search.findViewById(R.id.edtBusqueda)).setText("abc-123");
        // The plate is typed in lowercase with a hyphen, and the test expects the search to accept
        // that form.
        search.findViewById(R.id.btnBuscar).performClick();
        ServiciosVehiculoDetalleImageActivity vehicle = Robolectric.buildActivity(ServiciosVehiculoDetalleImageActivity.class,
                OldUi.awaitStart(search, ServiciosVehiculoDetalleImageActivity.class)).setup().get();
        ImageView plate = vehicle.findViewById(R.id.ImagePlate);
        OldUi.waitFor(() -> plate.getDrawable() != null);
        // Readable: across the screen (less its 16dp margins), in the picture's own proportions.
        assertEquals(vehicle.getWindow().getDecorView().getWidth() - 32, plate.getWidth());
        // Height is width times intrinsic height over intrinsic width, using integer division. For
        // example, a width of 1048 and a 600×200 picture give 209600 / 600 = 349 (349.33
        // truncated).
        assertEquals(plate.getWidth() * plate.getDrawable().getIntrinsicHeight() / plate.getDrawable().getIntrinsicWidth(), plate.getHeight());
        // Another plate, from another office: a picture of its own data.
        ((EditText) search.findViewById(R.id.edtBusqueda)).setText("B7K905");
        // The search runs again from the same search screen. The first detail screen stays alive,
        // so its drawable can still be compared below.
        search.findViewById(R.id.btnBuscar).performClick();
        ImageView other = Robolectric.buildActivity(ServiciosVehiculoDetalleImageActivity.class,
                OldUi.awaitStart(search, ServiciosVehiculoDetalleImageActivity.class)).setup().get().findViewById(R.id.ImagePlate);
        OldUi.waitFor(() -> other.getDrawable() != null);
        // sameAs compares the pixels, so two pictures of equal size but different data fail it.
        assertFalse(((BitmapDrawable) plate.getDrawable()).getBitmap().sameAs(((BitmapDrawable) other.getDrawable()).getBitmap()));
        // The request is made from the first vehicle's screen, so the receipt is for abc-123.
        vehicle.findViewById(R.id.butRequestBoleta).performClick();
        PayConsultaVehicularActivity pay = Robolectric.buildActivity(PayConsultaVehicularActivity.class,
                OldUi.awaitStart(vehicle, PayConsultaVehicularActivity.class)).setup().get();
        assertEquals("S/ 5.00", ((TextView) pay.findViewById(R.id.tviAmount)).getText().toString());
        ((CheckBox) pay.findViewById(R.id.cbxTermsAndConditions)).setChecked(true);
        pay.findViewById(R.id.tviPay).performClick();
        // Approval is switched on only after the pay click and before OldUi.pay completes the card
        // step.
        VisaNetActivity.approve = true;
        OldUi.pay(pay, OldUi.awaitPayment(pay));
        Intent receipt = OldUi.awaitStart(pay, ResultRequestConsultaVehicularActivity.class);
        // REQUEST_DATA_SEND is the extra key the pay screen fills in for the result screen.
        RequestDataSend paid = (RequestDataSend) receipt.getSerializableExtra("REQUEST_DATA_SEND");
        assertTrue(paid.isStateProcess());
        // Only the shape of the timestamp is checked: two digits for day and month, four for the
        // year, then hours, minutes and seconds.
        assertTrue(((TextView) Robolectric.buildActivity(ResultRequestConsultaVehicularActivity.class, receipt).setup().get()
                .findViewById(R.id.tviDate)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // The newest entry in the store's transactions is taken as the one this payment issued.
        Map<String, Object> issued = backend.store().transactions.get(backend.store().transactions.size() - 1);
        assertEquals(String.valueOf(issued.get("transId")), paid.getTransactionIdT());
        // The download link must end with the receipt path followed by that same transaction id.
        assertTrue(paid.getUrlDownloadPlacaPDF().endsWith("/app/descargaBoletaInformativa/" + issued.get("transId")));
    }

    @Test
    public void searchLeavesAHiddenKeyboardHidden() {
        OldUi.signIn(backend);
        ServiciosConsultaVehicularActivity search = Robolectric.buildActivity(ServiciosConsultaVehicularActivity.class)
                .setup().get();
        ((EditText) search.findViewById(R.id.edtBusqueda)).setText("A"); // too short a plate: only a notice
        search.findViewById(R.id.btnBuscar).performClick();
        // The keyboard was never shown, and a search that ends in a notice must leave it hidden.
        assertFalse(shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
