/*
 * Drives the signed-in home screens under Robolectric with native graphics against a backend held
 * by a JUnit rule. The jobs covered are profile editing with a camera photo, notifications opening
 * a request's status, the office map filtered down to an office's detail and route, a contact
 * comment with a photo, and QR scans. Each test stores a session token and email in the default
 * preferences and builds HomeActivity. Screens are reached through the drawer, the bottom
 * navigation or the drawer header. Checks read the NavController destination, views found by their
 * exact text, or the backend's stored user. Camera and scanner results are fed back with
 * receiveResult, after the test writes a small JPEG where the app asked for it.
 */
package pe.gob.jalvavel.appandroid.ui.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import app.api.ApiClient
import app.api.Result
import app.payment.CertificateApi
import app.payment.CertificateRemoteRepository
import app.preferences.UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import io.github.g00fy2.quickie.QRScannerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import standin.backend.BackendRule
import java.time.Duration

/**
 * The part's jobs from the user's side, signed in, from the home screen, against the stand-in:
 * the profile edited (a camera photo uploaded) and shown again, a notification opening its
 * request's status, the offices filtered by type to an office's detail and its route, a comment
 * with a photo, a scanned URL.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    /**
     * JUnit builds a new instance of this class per test, so each test gets its own rule and
     * backend.
     */
    @get:Rule
    val server = BackendRule()

    /** Each test's app has new folders, while FileProvider keeps the roots it read first in a static cache. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Moves the main looper's clock forward by the given seconds and runs what falls due. With 0
     * it runs only what is already due.
     */
    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        // A wall-clock limit of 10 seconds, checked before each pass, turns a condition that never
        // holds into a failure instead of a hang.
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("not reached in 10 s", System.currentTimeMillis() < end)
            idle()
            // The sleep gives OkHttp's threads time to post their answers between runs of the
            // looper.
            Thread.sleep(10)
        }
    }

    /** The home screen of a signed-in user (the session the login leaves in the preferences). */
    private fun home(): AppCompatActivity {
        // commit() writes the session synchronously, so HomeActivity reads it as signed in when it
        // is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(EMAIL)).putString("email", EMAIL).commit()
        return Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
    }

    /** The home screen opened on the offices, the user being in central Lima. */
    private fun officesInLima(): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        // The location permission is granted, and a fix set, before the home is built, so the
        // office map can use the user's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = -12.0464; longitude = -77.0428; time = System.currentTimeMillis() }
        // The shadow LocationManager is given this fix at fixed coordinates.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
        val home = home()
        home.drawer(R.id.nav_office)
        // The offices arrive from the backend, so the test waits until the label of one known
        // office is on screen.
        awaitMain { home.viewWithText("Sede Central Lima") != null }
        return home
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.drawer(id: Int) {
        // The drawer item is triggered through the NavigationView's menu, without opening the
        // drawer.
        findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(id, 0)
        idle()
    }

    /**
     * Returns an empty string for a missing view, so the checks inside awaitMain fail quietly and
     * keep waiting instead of throwing.
     */
    private fun Activity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

    /** The first view on screen showing exactly this text. */
    private fun Activity.viewWithText(text: String): View? = find(window.decorView) { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * Depth-first search that tests the view itself and then each child in order, and returns the
     * first match found.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Only nav_host_fragment is read.
     */
    private fun Activity.destination(): Int = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination!!.id

    @Test
    fun theProfileIsEditedAndShownAgain() {
        val home = home()
        // Tapping the drawer header opens the profile, whose name loads from the backend.
        home.findViewById<NavigationView>(R.id.navView).getHeaderView(0).performClick()
        awaitMain { home.text(R.id.tv_profile_name).startsWith("Ana María") }

        home.findViewById<View>(R.id.option_edit_profile).performClick()
        idle()
        assertEquals("Ana María", home.findViewById<EditText>(R.id.etNames).text.toString())
        // Without the camera permission the tap asks for it; once granted, a camera photo is uploaded.
        home.click(R.id.avatarContainer)
        // Exactly one permission, the camera, must be requested.
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        home.click(R.id.avatarContainer)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The camera is started for a result.
        val camera = shadowOf(home).nextStartedActivityForResult
        // The test writes a 20×20 JPEG to the EXTRA_OUTPUT Uri, as a camera app would, then
        // returns RESULT_OK with an empty Intent.
        home.contentResolver.openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The upload is done once the backend user's userPhoto is no longer empty.
        awaitMain { (server.store().users[EMAIL]!!["userPhoto"] as String).isNotEmpty() }
        home.findViewById<EditText>(R.id.etNames).setText("Ana Lucía")
        home.findViewById<EditText>(R.id.etMobilePhone).setText("912345678")
        home.click(R.id.btnSave)

        // Both conditions are awaited together: back on the profile destination, and the name
        // already refreshed.
        awaitMain { home.destination() == R.id.nav_profile && home.text(R.id.tv_profile_name).startsWith("Ana Lucía") }
        // The profile name shows the given names followed by both surnames.
        assertEquals("Ana Lucía Quispe Rojas", home.text(R.id.tv_profile_name))
        // Only the ending of the mobile line is checked.
        assertTrue(home.text(R.id.tv_profile_mobile).endsWith("912345678"))
        assertEquals("Ana Lucía", server.store().users[EMAIL]!!["nombres"])
    }

    @Test
    fun aNotificationOpensItsRequestsStatus() {
        val home = home()
        // A request the user files as the checkout files it (the app's repository).
        val filed = runBlocking {
            CertificateRemoteRepository(ApiClient.create(CertificateApi::class.java), UserPreferences(home)).guardarSolicitudCertificate(
                SaveProcessRequest("69", "21000", "004", "0901", "11002233", "", "", "N", "Quispe", "Rojas", "Ana María", "", "09",
                    "45871236", "", "", "10.00", "2", "0", "2", "", ""))
        } as Result.Success
        home.click(R.id.btnNotifications)
        // The notification appears under its certificate's name once the list loads.
        awaitMain { home.viewWithText("Copia literal de partida registral") != null }

        (home.viewWithText("Copia literal de partida registral")!!.parent as View).performClick()
        // The label's parent row takes the tap.
        idle()
        assertEquals(R.id.transactionStatusFragment2, home.destination())
        val arguments = Navigation.findNavController(home, R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!
        // The status screen's transId argument must equal the solicitudId returned when the
        // request was filed.
        assertEquals(filed.data.solicitudId, arguments.getInt("transId"))
        awaitMain { home.text(R.id.tvStatus) == "Estado: PENDIENTE" }
        // One back arrow on an inner screen: the layout's, not the toolbar's.
        assertNull(home.findViewById<Toolbar>(R.id.toolbar).navigationIcon)
        // The layout's back button returns to the notifications destination.
        home.click(R.id.btnBack)
        assertEquals(R.id.nav_notification, home.destination())
    }

    @Test
    fun officesFilteredByTypeLeadToAnOfficesDetailAndItsRoute() {
        val home = officesInLima()

        // The filter button opens a popup window, and choosing the tribunal filter there hides
        // offices of other types.
        home.click(R.id.fab_filter)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.filter_tribunal_registral).performClick()
        idle()
        assertTrue(home.viewWithText("Sede Central Lima") == null)

        home.viewWithText("Tribunal Registral Lima")!!.performClick()
        idle()
        // Tapping a label shows that office's name on a summary card, and tapping the card opens
        // the detail destination.
        assertEquals("Tribunal Registral Lima", home.text(R.id.tv_name_local))
        home.click(R.id.card)
        assertEquals(R.id.detailOfficeSearchFragment, home.destination())
        awaitMain { home.viewWithText("Av. Javier Prado Este 1750, San Isidro") != null }

        // Popping the back stack returns to the map. The office is tapped again there, so its
        // summary offers the route.
        Navigation.findNavController(home, R.id.nav_host_fragment).popBackStack()
        idle()
        home.viewWithText("Tribunal Registral Lima")!!.performClick()
        idle()
        home.click(R.id.box_btn_route)
        assertEquals(R.id.officeRouteFragment, home.destination())
        // The route screen's label appears once the route loads.
        awaitMain { home.viewWithText("Ruta (10 puntos)") != null }
    }

    @Test
    fun anOfficeWithoutPhonesShowsItsDetail() {
        // The backend data is changed before the home loads, so this office comes with no phones.
        // single() fails unless exactly one office has this name.
        server.backend.data.where("mapOffices", "office", "Sede Central Lima").single()["phones"] = emptyList<Any>()
        val home = officesInLima()

        home.viewWithText("Sede Central Lima")!!.performClick()
        idle()
        home.click(R.id.card)
        awaitMain { home.viewWithText("Av. Primavera 1878, Santiago de Surco") != null }
        // With no phones, the phones field stays empty and the detail still shows the address.
        assertEquals("", home.findViewById<TextView>(R.id.tvPhones).text.toString())
    }

    @Test
    fun aCommentWithAPhotoReachesTheRegistry() {
        val home = home()
        // The contact entry in the drawer leads to the email form.
        home.drawer(R.id.nav_contact)
        home.click(R.id.cardItemLayoutEmail)
        home.findViewById<EditText>(R.id.etMessage).setText("Buena atención en la oficina de Lima")

        // The camera writes the photo where the app asked (EXTRA_OUTPUT) and answers no data.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        // The permission is already granted, so the photo action starts the camera directly.
        home.click(R.id.actionContactPhoto)
        val camera = shadowOf(home).nextStartedActivityForResult
        home.contentResolver.openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
            .use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The camera gives no data back, so the app has to read the photo from the Uri it
        // supplied.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
        // The preview shows the photo taken.
        assertEquals(20, home.findViewById<ImageView>(R.id.imagePreviewView).drawable?.intrinsicWidth)
        // Sending returns to the contact destination once the backend has stored the comment.
        home.click(R.id.actionContactSend)

        awaitMain { home.destination() == R.id.nav_contact }
        @Suppress("UNCHECKED_CAST")
        val comments = server.store().users[EMAIL]!!["comentarios"] as List<Map<String, Any>>
        // Exactly one comment must be stored, carrying the typed text and a non-empty image.
        assertEquals("Buena atención en la oficina de Lima", comments.single()["txt"])
        assertFalse((comments.single()["img"] as String).isEmpty())
    }

    @Test
    fun aScannedUrlIsOpened() {
        val home = home()
        // Setting selectedItemId selects the QR tab as a tap would.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_qr
        idle()
        // The inner-screen back button must be hidden on a tab.
        assertFalse("a tab has no back arrow", home.findViewById<View>(R.id.btnBack).isShown)
        home.click(R.id.btn_scan_qr)

        val scan = shadowOf(home).nextStartedActivityForResult
        // The scan must be started as QRScannerActivity for a result.
        assertEquals(QRScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "https://www.registry.example/verifica?codigo=8812"))
        idle()
        // The scanned value is opened with ACTION_VIEW and the same string.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.registry.example/verifica?codigo=8812", opened.dataString)
    }

    @Test
    fun aScannedTextThatNoAppOpensShowsAnError() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_qr
        idle()
        home.click(R.id.btn_scan_qr)

        val scan = shadowOf(home).nextStartedActivityForResult
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent. Plain text then cannot be opened, and the app must show its
        // error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, "Hola"))
        idle()
        assertEquals("Ocurrio un Error", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * This is the signed-in user whose session the preferences hold, and the backend keys its
         * stored user record by this address.
         */
        const val EMAIL = "ana.quispe@correo.example"
    }
}
