/*
 * Drives the services screens of HomeActivity under Robolectric against the BackendRule server, as
 * a signed-in user would. Before each test, a session token is written into the default shared
 * preferences, the activity is built, and the drawer's Servicios entry is opened. The helpers
 * below poll the main looper while OkHttp answers on its own threads, and they find views through
 * the one activity in home. Most tests open a service by its index in rv_services. The payment
 * tests replay the card screen's result by hand, and the static VisaNetActivity.approve flag is
 * reset after each test.
 */
package pe.gob.jalvavel.appandroid.ui.services

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.navigation.NavigationView
import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.UserInformation
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import standin.backend.BackendRule
import java.io.File
import java.time.Duration

/**
 * The services jobs from the user's side, against the stand-in, for a signed-in user: from the
 * home screen's drawer to the services menu, then each service as its screens run it.
 */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {
    /**
     * The rule's store() is read and written directly: sessions are opened in it, and filed
     * requests and transactions are read back from it in assertions.
     */
    @get:Rule
    val server = BackendRule()

    private lateinit var home: AppCompatActivity

    @Before
    fun signInAndOpenTheServices() {
        // Written and committed synchronously before the activity is built, so HomeActivity finds
        // the token and the names already in place when it is created; the token comes from a
        // session opened for the same email.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession("ana.quispe@correo.example")).putString("email", "ana.quispe@correo.example")
            .putString("name", "Ana María").putString("firstname", "Quispe").putString("secondname", "Rojas").commit()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs the drawer menu's action for Servicios, as a tap on it would, without opening the
        // drawer.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_services, 0)
        idle()
    }

    @After
    fun declineAgain() {
        // approve is static, so a true left behind by a payment test would carry into the next
        // test's payment; resetting it restores the declined outcome.
        VisaNetActivity.approve = false
    }

    /**
     * Advances the paused main looper's clock by 100 ms and runs every task that falls due in that
     * window, delayed posts included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        // The deadline is wall-clock time: each pass advances the looper 100 ms and then sleeps 10
        // ms, giving the network threads real time to post their answers.
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("no answer in 10 s", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun <T : View> view(id: Int): T = home.findViewById(id)

    /**
     * False both when the view is absent and when it is hidden, so it can be polled before the
     * screen has been inflated.
     */
    private fun shown(id: Int) = home.findViewById<View>(id)?.isShown == true

    private fun openService(position: Int) {
        // position is an adapter index into the services list, so these tests depend on the menu's
        // order.
        val list = view<RecyclerView>(R.id.rv_services)
        // Scrolling and idling first lets the holder be laid out and bound; otherwise
        // findViewHolderForAdapterPosition can return null and the !! throws.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.card_item_layout).performClick()
        idle()
    }

    /** Picks the entry whose text is label from a dropdown, as a tap on it would. */
    private fun pick(id: Int, label: String) {
        // The entries arrive asynchronously; if label is still not among them once they load,
        // first throws NoSuchElementException.
        awaitMain { (view<AutoCompleteTextView>(id).adapter?.count ?: 0) > 0 }
        val dropdown = view<AutoCompleteTextView>(id)
        val adapter = dropdown.adapter
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == label }
        // The false argument sets the text without filtering, so no popup opens; the listener is
        // then called directly with a throwaway ListView over the same adapter as its parent.
        dropdown.setText(label, false)
        val list = ListView(home).apply { this.adapter = adapter }
        dropdown.onItemClickListener.onItemClick(list, adapter.getView(position, null, list), position, 0)
        idle()
    }

    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /**
     * Null while no dialog tagged "error" is showing, so it can be used as a polling condition.
     */
    private fun errorShown(): String? =
        (home.supportFragmentManager.findFragmentByTag("error") as? AlertaCommonDialog)?.message

    @Test
    fun anUnknownPlateIsNotFoundAndAKnownOnesPaidReceiptOpens() {
        openService(2)
        pick(R.id.et_register_offices, "Lima")
        type(R.id.et_plate, "ZZZ999")
        view<View>(R.id.btn_search).performClick()
        // An unknown plate yields the error dialog rather than a result screen.
        awaitMain { errorShown() != null }
        assertEquals("El número de placa no existe o ha alcanzado el límite de consultas por día.", errorShown())

        // Entered in lower case; the search still reaches the result screen.
        type(R.id.et_plate, "abc123")
        view<View>(R.id.btn_search).performClick()
        // Waits for the title text as well, because the receipt button can be shown before the
        // title is bound.
        awaitMain { shown(R.id.btn_request_receipt) && view<TextView>(R.id.title_text).text.isNotEmpty() }
        assertEquals("El vehículo no registra alerta de robo.", view<TextView>(R.id.title_text).text.toString())
        // Kept so it can be compared with the picture for the second plate below.
        val pictured = (view<ImageView>(R.id.icon_view).drawable as BitmapDrawable).bitmap

        // Another plate, from another office: a picture of its own data.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_services, 0)
        idle()
        openService(2)
        pick(R.id.et_register_offices, "Arequipa")
        type(R.id.et_plate, "B7K905")
        view<View>(R.id.btn_search).performClick()
        // This plate's result differs from the first: its title starts with ALERTA.
        awaitMain { shown(R.id.btn_request_receipt) && view<TextView>(R.id.title_text).text.startsWith("ALERTA") }
        // sameAs compares pixels, so this asserts that the second plate's image is not identical
        // to the first.
        assertTrue(!pictured.sameAs((view<ImageView>(R.id.icon_view).drawable as BitmapDrawable).bitmap))

        // Its receipt paid by card, then "Ver boleta": the document of the transaction the payment filed.
        view<View>(R.id.btn_request_receipt).performClick()
        idle()
        view<View>(R.id.check_box_terms).performClick()
        // Set before Send, so the card activity built below reports an approval.
        VisaNetActivity.approve = true
        view<View>(R.id.btn_send).performClick()
        // The app starts the card screen with startActivityForResult; the shadow records the
        // launch without running it.
        awaitMain { shadowOf(home).peekNextStartedActivityForResult() != null }
        val payment = shadowOf(home).nextStartedActivityForResult.intent
        // The card activity is only created from the app's own intent, and its result code and
        // intent are handed back through receiveResult, as if it had finished.
        val card = Robolectric.buildActivity(VisaNetActivity::class.java, payment).create().get()
        shadowOf(home).receiveResult(payment, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        // The Send button being relabelled to the receipt string marks that the paid result has
        // been handled.
        awaitMain { view<TextView>(R.id.btn_send)?.text == home.getString(R.string.vehicular_search_see_receipt) }
        // Back from the result leaves the paid receipt's checkout behind: it goes to the home menu.
        assertEquals(R.id.nav_home, Navigation.findNavController(home, R.id.nav_host_fragment).previousBackStackEntry!!.destination.id)
        view<View>(R.id.btn_send).performClick()
        // The file name uses the transId of the last transaction in the store, which is the one
        // this payment filed.
        val receipt = File(home.cacheDir, "documento_${server.store().transactions.last()["transId"]}.pdf")
        awaitMain { receipt.exists() }
    }

    @Test
    fun legalPersonsAreSearchedByNameWithinTheChosenOffice() {
        // Index 6 of the services list.
        openService(6)
        type(R.id.et_legal_person, "comercial")
        // A name alone leaves Search disabled until an office is chosen.
        assertTrue(!view<View>(R.id.btn_search).isEnabled)
        pick(R.id.et_register_office, "Lima")
        view<View>(R.id.btn_search).performClick()
        idle()
        awaitMain { (view<RecyclerView>(R.id.rv_legal_search).adapter?.itemCount ?: 0) > 0 }
        val results = view<RecyclerView>(R.id.rv_legal_search)
        // Only one legal person matches the name comercial in Lima.
        assertEquals(1, results.adapter!!.itemCount)
        // Idles once more so the first holder is bound before it is read.
        idle()
        val names = results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.legal_person_incl)
        assertEquals("COMERCIAL LOS ANDES S.A.C.", names.findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun aTiveSearchIsSavedToTheHistoryAndReadBackFromIt() {
        openService(8)
        pick(R.id.et_register_office, "Lima")
        type(R.id.et_year, "2023")
        type(R.id.et_nro_title, "1234567")
        type(R.id.et_nro_placa, "abc123")
        type(R.id.et_code, "7K2M")
        // Search is enabled only once the office and all four fields are filled.
        assertTrue(view<View>(R.id.btn_search).isEnabled)
        view<View>(R.id.btn_search).performClick()
        // The saved search appears as the first entry of the history list.
        awaitMain { (home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        idle()
        val entry = view<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lima", entry.findViewById<TextView>(R.id.tv_oficina).text.toString())
        assertEquals("1234567", entry.findViewById<TextView>(R.id.tv_nro_title).text.toString())
        // The search filed exactly one request of kind tive with the server.
        assertEquals(1, server.store().requests.count { it["kind"] == "tive" })

        entry.findViewById<View>(R.id.btn_open_document).performClick()
        awaitMain { home.findViewById<PDFView>(R.id.content_image)?.document != null }
        // ISO_8859_1 maps each byte to one char, so the PDF's bytes can be searched as text.
        val document = String(view<PDFView>(R.id.content_image).document, Charsets.ISO_8859_1)
        assertTrue(document.contains("(Placa: ABC123)") && document.contains("(Oficina: Lima)"))
    }

    @Test
    fun theListShowsThePropertiesUnderTheDocument() {
        // Navigates straight to the property list with a UserInformation under the key user,
        // bypassing the services menu.
        val navController = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.propertyListFragment,
            bundleOf("user" to UserInformation("ANA MARIA", "QUISPE", "ROJAS", "09", "45871236")))
        idle()
        awaitMain { (home.findViewById<RecyclerView>(R.id.rv_properties)?.adapter?.itemCount ?: 0) > 0 }
        // The server holds two properties for this person.
        assertEquals(2, view<RecyclerView>(R.id.rv_properties).adapter!!.itemCount)
    }

    @Test
    fun aPaidNameSearchListsOnlyTheMatchingOwnersOfTheChosenZones() {
        openService(7)
        awaitMain { (view<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        // Bound without scrolling, because the entry at index 3 already fits in the first layout.
        view<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(3)!!.itemView.performClick() // Sede Lima
        view<View>(R.id.btn_search).performClick()
        idle()
        pick(R.id.et_register_area, "Registro de Predios")
        pick(R.id.et_participant_search, "Persona Natural")
        type(R.id.et_names, "Ana")
        type(R.id.et_first_lastname, "Quispe")
        view<View>(R.id.check_box_terms).performClick()
        assertTrue(view<View>(R.id.btn_send).isEnabled)
        VisaNetActivity.approve = true // the card is paid; unset, the stand-in declines it
        view<View>(R.id.btn_send).performClick()

        // Same card round trip as in the plate test, with approve set to true beforehand.
        awaitMain { shadowOf(home).peekNextStartedActivityForResult() != null }
        val payment = shadowOf(home).nextStartedActivityForResult.intent
        val card = Robolectric.buildActivity(VisaNetActivity::class.java, payment).create().get()
        shadowOf(home).receiveResult(payment, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        idle()
        // The approved payment brings up the result screen, whose Send button leads on to the
        // certificate list.
        assertEquals("PAGO EXITOSO", view<TextView>(R.id.tv_title).text.toString())
        view<View>(R.id.btn_send).performClick()

        awaitMain { (home.findViewById<RecyclerView>(R.id.rv_certificates)?.adapter?.itemCount ?: 0) > 0 }
        idle()
        val records = view<RecyclerView>(R.id.rv_certificates)
        // Only one owner matches the name and surname within the chosen zone.
        assertEquals(1, records.adapter!!.itemCount)
        assertEquals("Partida N° 49012345",
            records.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_certificate_partida).text.toString())
    }

    @Test
    fun aRequestsStatusIsFoundByItsNumberOrByItsYearAndNumber() {
        openService(5)
        // The number filter uses the first field only.
        view<View>(R.id.rb_filter_number).performClick()
        type(R.id.et_first_field, "7004")
        view<View>(R.id.btn_search).performClick()
        awaitMain { home.findViewById<TextView>(R.id.tvStatus)?.text?.isNotEmpty() == true }
        assertEquals("Estado: ATENDIDO", view<TextView>(R.id.tvStatus).text.toString())

        // Back returns to the search form, so the year filter can be tried on the same screen.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // The year filter takes the year in the first field and the number in the second.
        view<View>(R.id.rb_filter_year).performClick()
        type(R.id.et_first_field, "2024")
        type(R.id.et_second_field, "1234567")
        view<View>(R.id.btn_search).performClick()
        awaitMain { home.findViewById<TextView>(R.id.tvStatus)?.text?.isNotEmpty() == true }
        assertEquals("Estado: OBSERVADO", view<TextView>(R.id.tvStatus).text.toString())
    }
}
