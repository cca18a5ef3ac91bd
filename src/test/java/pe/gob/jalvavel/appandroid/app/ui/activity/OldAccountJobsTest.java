/*
 * Runs the old UI's activities, a Firebase messaging service and a background task under
 * Robolectric against a backend held by a JUnit rule. Each test checks what a job leaves in the
 * backend's store, in the shared preferences, or in the intents and notifications it starts. Most
 * tests begin with OldUi.signIn, which puts a user in the store and saves a session for it. They
 * then build an activity, act on its views, and poll with OldUi.waitFor until the screen's
 * background work answers. Started intents are read through shadows that consume them one at a
 * time, so awaitStart is used where a screen may start other screens first.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.domain.model.NewUser;
import com.domain.model.UserLoginRecovery;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.projects.osp.data.storage.PreferencesHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.OldUi;
import pe.gob.jalvavel.appandroid.app.firebase.MyFirebaseMessagingService;
import pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes.AvisosImportantesActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ViewPDFConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudDetalleActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.HistoryTransactionAdapter;
import pe.gob.jalvavel.appandroid.model.SolicitudDetalleItem;
import pe.gob.jalvavel.appandroid.services.tasks.GetAvisosImportantesTask;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;
import standin.backend.BackendRule;
import standin.oldaccount.OldAccountRoutes;

/**
 * The old UI's account jobs whose screens now build: sign-in, password recovery,
 * profile and sign-out, notifications opening a request, the transaction history's
 * own and registry requests and receipt, comments, the important notices, QR scan,
 * the Tutor Registral page and the push notifications of a request and of an Alerta
 * Registral publicity.
 */
@RunWith(RobolectricTestRunner.class)
public class OldAccountJobsTest {

    /**
     * A public field, as JUnit requires for a rule; JUnit makes a new instance of the class for
     * each test, so each test gets its own backend and store.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private void setPassword(String password) {
        // Sets the password the login form will send; the user must already be in the store, or
        // get returns null and put throws NullPointerException.
        backend.store().users.get(OldUi.EMAIL).put("password", password);
    }

    /** The signed-in user's paid transaction 7001 (a search of ABC123), whose receipt can be downloaded. */
    private void addPaidReceipt() {
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("idUser", "501");
        receipt.put("tipo", "1");
        receipt.put("transId", 7001);
        receipt.put("fecHor", "02/05/2024 10:15:00");
        // ABC123 is the text that the downloaded receipt PDF is later checked to contain.
        receipt.put("strBusq", "ABC123");
        receipt.put("costo", "5.00");
        backend.store().transactions.add(receipt);
    }

    @Test
    public void signInKeepsTheSessionAndOpensTheTutorial() {
        // signIn puts the user in the store and saves a session; clearing the saved session leaves
        // the user in the backend but the app signed out, so the login has to obtain a new
        // session.
        OldUi.signIn(backend);
        new PreferencesHelper().clearSession(RuntimeEnvironment.getApplication());
        setPassword("clave2024");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.eteEmail)).setText(OldUi.EMAIL);
        ((EditText) login.findViewById(R.id.etePassword)).setText("clave2024");
        // The click starts the sign-in request; awaitStart polls until the tutorial screen is
        // started and skips any screen started before it.
        login.findViewById(R.id.tviEnter).performClick();

        OldUi.awaitStart(login, TutorialActivity.class);
        NewUser user = new PreferencesHelper().getUserSession(login);
        // The session id that the login saved must map, in the store, to this same user map, which
        // shows the backend issued it for this user.
        assertEquals(backend.store().users.get(OldUi.EMAIL), backend.store().userOfSession(user.getUserSessionId()));
    }

    @Test
    public void rememberedSignInKeepsTheAddressButNotThePassword() {
        UserLoginRecovery remembered = new UserLoginRecovery();
        remembered.setEmail(OldUi.EMAIL);
        remembered.setPassword("clave2024");
        // Saved before the login screen is built, so the screen can fill the form when it is
        // created.
        UserPreferences.saveRecoveryEmailPassword(remembered);

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        assertEquals(OldUi.EMAIL, ((EditText) login.findViewById(R.id.eteEmail)).getText().toString());
        // No value in the default shared preferences may equal the plain password; other stores
        // are not checked.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getAll().containsValue("clave2024"));
    }

    @Test
    public void recoveredPasswordSignsIn() {
        // SENT_CODES is static and outlives a test, so an earlier test's code is removed before
        // the wait below depends on it.
        OldAccountRoutes.SENT_CODES.remove(OldUi.EMAIL);
        OldUi.signIn(backend);
        // The old password differs from the new one, so the final wait passes only once the reset
        // has been stored.
        setPassword("olvidada");
        RecoveryPasswordActivity recovery = Robolectric.buildActivity(RecoveryPasswordActivity.class).setup().get();
        ((EditText) recovery.findViewById(R.id.eteEmail)).setText(OldUi.EMAIL);
        // One Send button drives three steps: sending the code, validating it, then saving the new
        // password; before each next click the test waits for that step's field to show.
        recovery.findViewById(R.id.tviSend).performClick();
        // Both must hold: the code is read from the routes' map and typed into the validation
        // field, which must be on screen.
        OldUi.waitFor(() -> OldAccountRoutes.SENT_CODES.containsKey(OldUi.EMAIL)
                && recovery.findViewById(R.id.eteCodeValidation).isShown());
        ((EditText) recovery.findViewById(R.id.eteCodeValidation)).setText(OldAccountRoutes.SENT_CODES.get(OldUi.EMAIL));
        recovery.findViewById(R.id.tviSend).performClick();
        OldUi.waitFor(() -> recovery.findViewById(R.id.etePassword).isShown());
        ((EditText) recovery.findViewById(R.id.etePassword)).setText("nueva2024");
        ((EditText) recovery.findViewById(R.id.eteRepeatPassword)).setText("nueva2024");
        recovery.findViewById(R.id.tviSend).performClick();

        // Ends when the store holds the new password; waitFor fails the test after ten seconds
        // otherwise.
        OldUi.waitFor(() -> "nueva2024".equals(backend.store().users.get(OldUi.EMAIL).get("password")));
    }

    @Test
    public void requestNotificationOpensTheRequest() {
        OldUi.signIn(backend);
        Map<String, Object> request = new LinkedHashMap<>(); // a certificate request, as the old forms save it
        request.put("kind", "oldRequest");
        request.put("email", OldUi.EMAIL);
        request.put("solicitudId", "2024001");
        request.put("tpoCertificado", "Certificado registral vehicular");
        request.put("estado", "En proceso");
        request.put("fecha", "02/05/2024 10:15:00");
        // Added before the notifications screen is built, so the screen's first load sees it.
        backend.store().requests.add(request);

        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = notifications.findViewById(R.id.rviNotification);
        OldUi.waitFor(() -> list.getAdapter() != null);
        // The adapter alone is not enough: the first row's holder exists only after the list has
        // laid it out.
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // The click goes to the row's content layout, not to the item view itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llaContent).performClick();

        Intent detail = OldUi.awaitStart(notifications, ServiciosSolicitudDetalleActivity.class);
        assertEquals("2024001", detail.getStringExtra(ServiciosSolicitudDetalleActivity.NUMERO_SOLICITUD_KEY));
        // Read with a default of 0, so a missing extra fails the check against 1.
        assertEquals(1, detail.getIntExtra(ServiciosSolicitudDetalleActivity.TYPE_REQUEST_BY_KEY, 0));
    }

    @Test
    public void historyListsRequestsAndDownloadsThePaidReceipt() throws Exception {
        OldUi.signIn(backend);
        addPaidReceipt();
        // Copies the store's transaction at index 3 and gives the copy this user's id; the
        // original map is left unchanged.
        Map<String, Object> issued = new LinkedHashMap<>(backend.store().transactions.get(3)); // the registry's request 7004
        issued.put("idUser", "501");
        backend.store().transactions.add(issued);
        Map<String, Object> own = new LinkedHashMap<>(); // a request filed and paid through the old UI
        own.put("kind", "oldRequest");
        own.put("email", OldUi.EMAIL);
        own.put("solicitudId", "2024001");
        own.put("tpoCertificado", "Certificado registral vehicular");
        own.put("fecha", "02/05/2024 10:15:00");
        own.put("monto", "30.00");
        backend.store().requests.add(own);
        // Eight copies with ids 2024002 to 2024009, built as "202400" plus i, give nine own
        // requests with no publicity number.
        for (int i = 2; i <= 9; i++) { // more requests without a publicity number than fit the screen
            Map<String, Object> more = new LinkedHashMap<>(own);
            more.put("solicitudId", "202400" + i);
            backend.store().requests.add(more);
        }

        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rviTransaction);
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        HistoryTransactionAdapter rows = (HistoryTransactionAdapter) list.getAdapter();
        // The expected 11 matches the receipt, the copied registry request and the nine own
        // requests added above.
        assertEquals(11, rows.getItemCount());
        // Every position is scrolled in and checked, so a reused holder that kept an earlier row's
        // publicity text fails at a later position.
        for (int i = 0; i < rows.getItemCount(); i++) { // scrolled-in rows reuse the holders of scrolled-out ones
            int position = i;
            list.scrollToPosition(position);
            OldUi.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            TextView publicity = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edtPublicidad);
            // Only position 1, the copied registry request, shows the year-number publicity; every
            // other row must show empty text.
            assertEquals(position == 1 ? "2024-2345678" : "", publicity.getText().toString());
        }
        list.scrollToPosition(0);
        OldUi.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Positions 1 and 2 are bound into new holders outside the list, so they can be read and
        // clicked later whatever is scrolled into view.
        HistoryTransactionAdapter.ViewHolder issuedRow = rows.createViewHolder(list, 0);
        rows.bindViewHolder(issuedRow, 1);
        HistoryTransactionAdapter.ViewHolder ownRow = rows.createViewHolder(list, 0);
        rows.bindViewHolder(ownRow, 2);
        assertEquals("Certificado registral vehicular", ((TextView) ownRow.itemView.findViewById(R.id.tviService)).getText().toString());
        // The stored amount 30.00 is shown with the S/ prefix.
        assertEquals("S/ 30.00", ((TextView) ownRow.itemView.findViewById(R.id.tviAmount)).getText().toString());
        // Row 0 is the paid receipt; its download button fetches the receipt and starts the PDF
        // viewer.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tviDownload).performClick();

        Intent viewer = OldUi.awaitStart(history, ViewPDFConsultaVehicularActivity.class);
        File pdf = (File) viewer.getSerializableExtra("pdfFile");
        // ISO-8859-1 maps each byte to one char, so the %PDF- header and the (ABC123) string can
        // be found in binary content.
        String saved = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(saved.startsWith("%PDF-") && saved.contains("(ABC123)"));
        ViewPDFConsultaVehicularActivity shown = Robolectric.buildActivity(ViewPDFConsultaVehicularActivity.class, viewer).setup().get();
        // Sharing starts an intent that wraps the real share intent in EXTRA_INTENT; its stream
        // must be a content URI from the app's FileProvider, under downloads, with the same file
        // name.
        shadowOf(shown).clickMenuItem(R.id.ic_share);
        Intent shared = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://pe.gob.jalvavel.appandroid.provider/downloads/" + pdf.getName(), shared.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        // The issued row bound earlier opens the request detail screen instead of a PDF.
        issuedRow.itemView.findViewById(R.id.tviDownload).performClick(); // Ver solicitud
        // The intent the history started is used to build the detail screen, as the system would.
        ServiciosSolicitudDetalleActivity status = Robolectric.buildActivity(ServiciosSolicitudDetalleActivity.class,
                OldUi.awaitStart(history, ServiciosSolicitudDetalleActivity.class)).setup().get();
        ListView data = status.findViewById(R.id.lstDatosBasicos);
        OldUi.waitFor(() -> data.getAdapter() != null);
        // Item 4 of the basic data list holds the certificate type.
        assertEquals("Certificado registral inmobiliario", ((SolicitudDetalleItem) data.getAdapter().getItem(4)).valor);
        assertEquals(View.VISIBLE, status.findViewById(R.id.tviCertificate).getVisibility()); // issued: Ver certificado
        status.findViewById(R.id.tviCertificate).performClick();
        // opensPdf waits for a started activity, checks that its type is application/pdf and that
        // certificado-7004.pdf in the downloads holds the text.
        assertTrue(OldUi.opensPdf(status, "certificado-7004", "(Certificado registral inmobiliario)"));
    }

    @Test
    public void aReceiptThatCannotBeDownloadedOpensNoViewer() {
        NewUser user = OldUi.signIn(backend);
        addPaidReceipt();
        HistoryTransactionActivity history = Robolectric.buildActivity(HistoryTransactionActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rviTransaction);
        OldUi.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        // Closing the session after the list has loaded makes the later download request run
        // without a valid session.
        backend.store().closeSession(user.getUserSessionId()); // the session ends while the list is shown

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tviDownload).performClick();
        // Waits for the loading overlay to hide, which means the failed request has finished,
        // before checking that no screen was started.
        OldUi.waitFor(() -> history.findViewById(R.id.rlaLoading).getVisibility() == View.GONE);
        assertNull(shadowOf(history).getNextStartedActivity());
    }

    @Test
    public void commentIsKeptWithTheUser() {
        OldUi.signIn(backend);
        SendCommentsActivity comments = Robolectric.buildActivity(SendCommentsActivity.class).setup().get();
        // The screen offers to add an image; its preview and "Reemplazar imagen" show only after a pick.
        ViewGroup add = comments.findViewById(R.id.llaAddImage);
        assertEquals("Agregar imagen", ((TextView) add.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, comments.findViewById(R.id.iviCapture).getVisibility());
        assertEquals(View.GONE, comments.findViewById(R.id.tviRemplaceImage).getVisibility());
        // The add click starts a picker for a result, which the test answers itself.
        add.performClick();
        Uri photo = Uri.parse("content://media/external/images/media/1");
        // A 20x20 PNG is registered as the content behind the URI, so the screen can decode an
        // image when it reads the picked URI.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(comments.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI to the request the add click started; if none was
        // started, the peeked result is null and this throws.
        shadowOf(comments).receiveResult(shadowOf(comments).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, comments.findViewById(R.id.iviCapture).getVisibility());
        assertEquals(View.GONE, add.getVisibility());
        ((EditText) comments.findViewById(R.id.eteComments)).setText("Muy buena atención");
        comments.findViewById(R.id.tviSendMessage).performClick();

        // The backend creates the comments list in the user's map; its first entry holds the text
        // under txt.
        OldUi.waitFor(() -> backend.store().users.get(OldUi.EMAIL).containsKey("comments"));
        Map<?, ?> kept = (Map<?, ?>) ((List<?>) backend.store().users.get(OldUi.EMAIL).get("comments")).get(0);
        assertEquals("Muy buena atención", kept.get("txt"));
    }

    @Test
    public void importantNoticesArePaged() {
        OldUi.signIn(backend);
        // The screen decides online/offline by pinging a public host: online it pages the stand-in's
        // notices and caches each once its image is downloaded, offline it pages that cache. No host
        // answers a ping here, so the online load is run as the screen runs it.
        AvisosImportantesActivity online = Robolectric.buildActivity(AvisosImportantesActivity.class).setup().get();
        // Waits until the saved notices hold exactly one entry, which is what the load cached.
        new GetAvisosImportantesTask(online, online).execute("");
        OldUi.waitFor(() -> UserPreferences.getSaveNotice() != null && UserPreferences.getSaveNotice().getAvisoImportanteList().size() == 1);

        // A second screen, built after the cache is filled, pages that cache with one page per
        // notice.
        AvisosImportantesActivity notices = Robolectric.buildActivity(AvisosImportantesActivity.class).setup().get();
        ViewPager pager = notices.findViewById(R.id.pager);
        OldUi.waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void profileIsUpdatedAndTheSessionClosed() {
        String session = OldUi.signIn(backend).getUserSessionId();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Edit mode is opened from the options menu.
        shadowOf(profile).clickMenuItem(R.id.action_edit_profile);
        ((EditText) profile.findViewById(R.id.etePhoneEdit)).setText("912345678");
        profile.findViewById(R.id.tviSave).performClick();
        OldUi.waitFor(() -> "912345678".equals(backend.store().users.get(OldUi.EMAIL).get("nroCelular")));

        profile.findViewById(R.id.iviCloseSession).performClick();
        // Sign-out asks for confirmation in a dialog; its accept button is found in the latest
        // dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.butAccept).performClick();
        OldUi.awaitStart(profile, NewLoginActivity.class);
        // Sign-out ends the session in the backend store and also clears the session saved in the
        // app.
        assertNull(backend.store().userOfSession(session));
        assertNull(new PreferencesHelper().getUserSession(profile));

        setPassword("clave2024"); // signed in again, the profile shows the birth date the edit sent
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.eteEmail)).setText(OldUi.EMAIL);
        ((EditText) login.findViewById(R.id.etePassword)).setText("clave2024");
        login.findViewById(R.id.tviEnter).performClick();
        OldUi.awaitStart(login, TutorialActivity.class);
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Shown as day/month/year, while signIn stored the date as 1990-04-12.
        assertEquals("12/04/1990", ((TextView) again.findViewById(R.id.tviBirthdayDate)).getText().toString());
    }

    @Test
    public void scannedLinkIsOpened() {
        OldUi.signIn(backend);
        QRActivity qr = Robolectric.buildActivity(QRActivity.class).setup().get();
        // The camera is a device: the scanner's result is handed in.
        qr.barcodeResult(new BarcodeResult(new Result("https://www.jalvavel.gob.pe/verifica", null, null, BarcodeFormat.QR_CODE), null));
        // barcodeResult opens the scanned text straight away, so the started intent can be read
        // without waiting.
        Intent opened = shadowOf(qr).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.jalvavel.gob.pe/verifica", opened.getDataString());
    }

    @Test
    public void menuOpensTheTutorRegistralPage() {
        OldUi.signIn(backend);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView items = menu.findViewById(R.id.rviMenu);
        // Keeps the last index whose text is Tutor Registral; if none matches it stays -1, and the
        // scroll and lookup below fail.
        int tutor = -1;
        for (int i = 0; i < Jalvavel.Lists.drawerItemsMenu.size(); i++) {
            tutor = "Tutor Registral".equals(Jalvavel.Lists.drawerItemsMenu.get(i).texto) ? i : tutor;
        }
        int position = tutor;
        items.scrollToPosition(position);
        OldUi.waitFor(() -> items.findViewHolderForAdapterPosition(position) != null);
        View item = items.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the list, so the down and up events are dispatched to
        // the RecyclerView at the item's centre.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        items.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        items.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        OldUi.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.jalvavel.gob.pe/seccion/tutor-registral/index.html", opened.getDataString());
    }

    @Test
    public void requestAndAlertPushesOpenTheirScreens() {
        OldUi.signIn(backend);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new LinkedHashMap<>();
        // PR-001 with param01 as the request number gives a notification that opens the request
        // detail.
        data.put("source", "PR-001");
        data.put("param01", "2024001");
        data.put("title", "Solicitud atendida");
        data.put("body", "Su solicitud 2024001 fue atendida.");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Solicitud atendida", "Su solicitud 2024001 fue atendida.")));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved intent behind the notification's PendingIntent shows which screen a tap would
        // open.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ServiciosSolicitudDetalleActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("2024001", opens.getStringExtra(ServiciosSolicitudDetalleActivity.NUMERO_SOLICITUD_KEY));
        assertEquals(1, opens.getIntExtra(ServiciosSolicitudDetalleActivity.TYPE_REQUEST_BY_KEY, 0));

        data.put("source", "AR-002"); // Alerta Registral: a publicity was requested of a watched partida
        data.put("param01", "1234567");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Alerta Registral", "Se solicitó publicidad de su partida.")));
        // Reads index 0 again, relying on the alert being first among the posted notifications.
        Intent alert = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // The alert's intent launches the notifications screen, which shows the alert panel once
        // its publicity data arrives.
        NotificationActivity publicity = Robolectric.buildActivity(NotificationActivity.class, alert).setup().get();
        OldUi.waitFor(() -> publicity.findViewById(R.id.rlaContentAlertPublicity).getVisibility() == View.VISIBLE);
        assertEquals("11002233", ((TextView) publicity.findViewById(R.id.tviNumberPart)).getText().toString());
    }

    @Test
    public void dataOnlyPushIsShown() {
        OldUi.signIn(backend);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new LinkedHashMap<>(); // a push with a data part only
        data.put("source", "PR-001");
        data.put("param01", "2024001");
        data.put("title", "Solicitud atendida");
        data.put("body", "Su solicitud 2024001 fue atendida.");
        // The notification part is null, so the title must come from the data's title entry.
        service.onMessageReceived(new RemoteMessage(data, null));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Solicitud atendida", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The channel the notification names must exist, since Android 8 and later drop
        // notifications posted to a channel that was never created.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void commentTappedTwiceIsSentOnce() {
        OldUi.signIn(backend);
        SendCommentsActivity comments = Robolectric.buildActivity(SendCommentsActivity.class).setup().get();
        ((EditText) comments.findViewById(R.id.eteComments)).setText("Muy buena atención");
        comments.findViewById(R.id.tviSendMessage).performClick();
        comments.findViewById(R.id.tviSendMessage).performClick(); // before the answer came

        OldUi.awaitStart(comments, MenuActivity.class);
        // SERIAL_EXECUTOR runs tasks one at a time in order, so once this empty task is done,
        // every send queued before it has finished and the comment count is final.
        FutureTask<Void> queued = new FutureTask<>(() -> null); // runs after every send started before it
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        OldUi.waitFor(queued::isDone);
        // Two clicks, one stored comment.
        assertEquals(1, ((List<?>) backend.store().users.get(OldUi.EMAIL).get("comments")).size());
    }

    @Test
    public void scannedLinkWithoutSchemeIsOpenedAsWeb() {
        OldUi.signIn(backend);
        QRActivity qr = Robolectric.buildActivity(QRActivity.class).setup().get();
        qr.barcodeResult(new BarcodeResult(new Result("www.jalvavel.gob.pe/verifica", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals("http://www.jalvavel.gob.pe/verifica", shadowOf(qr).getNextStartedActivity().getDataString());
    }

    @Test
    public void importantNoticesShowAgainOnALaterDay() {
        NewUser user = OldUi.signIn(backend);
        user.setDate("01/01/2020"); // last shown on an earlier day
        // The session is saved again with an earlier date, so MainActivity finds that the notices
        // were last shown on another day.
        new PreferencesHelper().saveUserSession(RuntimeEnvironment.getApplication(), user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first screen MainActivity starts when it is created is the notices screen.
        assertEquals(AvisosImportantesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
