package pe.gob.jalvavel.appandroid.ui.payments

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.transactions.TransactionsActivity
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.PaymentResultFragment
import standin.backend.BackendRule
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/**
 * The payment jobs from the user's side, against the stand-ins, for the signed-in user: the
 * checkout of a literal copy requested from the services, paid by card or exempt, and
 * such a request, left pending by a declined card, paid from its status. The card payment
 * SDK's stand-in declines unless the test sets it to approve.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsJobsTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var host: AppCompatActivity

    @Before
    fun signIn() {
        val email = "ana.quispe@correo.example"
        // What the sign-in stores: the session and the user's profile.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(email)).putString("email", email).putString("userId", "1001")
            .putString("documentNumber", "45871236").putString("name", "Ana María").putString("firstname", "Quispe")
            .putString("secondname", "Rojas").commit()
    }

    @After
    fun declineAgain() {
        VisaNetActivity.approve = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun awaitMain(found: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("no answer in 10 s", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun <T : View> view(id: Int): T = host.findViewById(id)

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Picks the entry whose text is label from a dropdown, as a tap on it would. */
    private fun pick(id: Int, label: String) {
        awaitMain { (view<AutoCompleteTextView>(id).adapter?.count ?: 0) > 0 }
        val dropdown = view<AutoCompleteTextView>(id)
        val adapter = dropdown.adapter
        val position = (0 until adapter.count).first { adapter.getItem(it).toString() == label }
        dropdown.onItemClickListener.onItemClick(ListView(host).apply { this.adapter = adapter }, null, position, 0)
        idle()
    }

    /** The list's row at position (once the list has it) or, with text, the first row showing it. */
    private fun row(listId: Int, position: Int = 0, textId: Int = 0, text: String = ""): View {
        var found: View? = null
        awaitMain {
            val list = host.findViewById<RecyclerView>(listId)
            list?.measure(0, 0)
            list?.layout(0, 0, 1080, 20_000)
            found = if (textId == 0) list?.findViewHolderForAdapterPosition(position)?.itemView
            else (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(textId).text.contains(text) }
            found != null
        }
        return found!!
    }

    /** The screen the navigation host shows. */
    private fun shown(hostId: Int): Fragment? =
        (host.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The card payment screen the app opened answers; the host activity gets its answer. */
    private fun cardAnswers() {
        awaitMain { shadowOf(host).peekNextStartedActivityForResult() != null }
        val started = shadowOf(host).nextStartedActivityForResult
        val sdk = Robolectric.buildActivity(VisaNetActivity::class.java, started.intent).create().get()
        shadowOf(host).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        idle()
    }

    /**
     * Home → services → literal copy of a property partida in Lima → its first seat → the amount →
     * the checkout, where the terms are accepted and the pay button pressed.
     */
    private fun checkoutLiteralCopy(partida: String) {
        host = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        host.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_services, 0)
        idle()
        row(R.id.rv_services).findViewById<View>(R.id.card_item_layout).performClick()
        idle()
        pick(R.id.et_legal_record, "Registro de Propiedad Inmueble")
        pick(R.id.et_certificate_type, "Copia literal de partida registral")
        click(R.id.btn_request)
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_service, "COPIA LITERAL DE PARTIDA")
        view<EditText>(R.id.et_search).setText(partida)
        click(R.id.btn_request)
        row(R.id.rv_partidas).findViewById<View>(R.id.btn_seats).performClick()
        idle()
        // A tap on the seat's box: the list sees the touch, then the box is checked.
        val seat = row(R.id.rv_seats)
        view<RecyclerView>(R.id.rv_seats).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        seat.findViewById<View>(R.id.check_box_pages).performClick()
        click(R.id.btn_request)
        awaitMain { view<TextView>(R.id.btn_request).text == host.getString(R.string.literal_departure_request) }
        click(R.id.btn_request)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        click(R.id.check_box_terms)
        click(R.id.btn_pay)
    }

    private fun result(hostId: Int): PaymentResultFragment {
        awaitMain { shown(hostId) is PaymentResultFragment }
        return shown(hostId) as PaymentResultFragment
    }

    private fun PaymentResultFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Finalizar on the result: back to the home menu, with the paid checkout no longer under it. */
    private fun finishLeavesTheCheckout() {
        click(R.id.btn_send)
        val navigation = Navigation.findNavController(host, R.id.nav_host_fragment)
        assertEquals(R.id.nav_home, navigation.currentDestination!!.id)
        assertNull(navigation.previousBackStackEntry)
    }

    /** The rows (label to value) of one group of a request's status. */
    private fun values(groupId: Int): Map<String, String> {
        val list = view<View>(groupId).findViewById<RecyclerView>(R.id.rvRequestStatus)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.tvName).text.toString() to it.findViewById<TextView>(R.id.tvDescription).text.toString()
        }
    }

    @Test
    fun aCertificateRequestDeclinedByTheCardIsShownNotPaidAndStaysUnpaid() {
        checkoutLiteralCopy("11002233")
        cardAnswers()

        val banner = result(R.id.nav_host_fragment)
        assertEquals("ERROR AL REALIZAR EL PAGO", banner.text(R.id.tv_title))
        // The banner's icon shows on it: not in the banner's own colour.
        assertNotEquals((banner.requireView().findViewById<View>(R.id.title_container).background as ColorDrawable).color,
            (banner.requireView().findViewById<ImageView>(R.id.iv_icon).drawable as GradientDrawable).color!!.defaultColor)
        val saved = server.store().requests.single()
        assertEquals("69", saved["codCerti"])
        assertEquals("10.00", saved["total"])
        assertEquals("PENDIENTE", saved["estado"])
        assertNull((saved["pago"] as Map<*, *>)["tpoPago"])
        finishLeavesTheCheckout()
    }

    @Test
    fun aRequestOfExemptSeatsIsSavedAsExempt() {
        checkoutLiteralCopy("11007788")

        val result = result(R.id.nav_host_fragment)
        assertEquals("PAGO EXITOSO", result.text(R.id.tv_title))
        assertNull(shadowOf(host).peekNextStartedActivityForResult())
        val saved = server.store().requests.single()
        assertEquals("EXONERADO", saved["estado"])
        finishLeavesTheCheckout()

        // From its status its document opens and a clarification of it is taken.
        host = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        row(R.id.rvTransactions, textId = R.id.tvTransactionNumber, text = "${saved["solicitudId"]}").findViewById<View>(R.id.btnViewRequest).performClick()
        idle()
        awaitMain { view<TextView>(R.id.tvStatus)?.text == "Estado: EXONERADO" }
        click(R.id.seeDocument)
        awaitMain { File(host.cacheDir, "documento_${saved["solicitudId"]}.pdf").length() > 0 }
        host.onBackPressedDispatcher.onBackPressed()
        awaitMain { host.findViewById<TextView>(R.id.tvStatus)?.text == "Estado: EXONERADO" }
        click(R.id.certClarification)
        click(R.id.btnSend)
        awaitMain { saved["pedidos"] != null }
        assertEquals("ACL", ((saved["pedidos"] as List<*>).single() as Map<*, *>)["detalle"])
    }

    @Test
    fun aCertificateRequestPaidByCardShowsItsOrderNumber() {
        VisaNetActivity.approve = true
        checkoutLiteralCopy("11002233")
        cardAnswers()

        assertEquals("PAGO EXITOSO", result(R.id.nav_host_fragment).text(R.id.tv_title))
        val order = row(R.id.rv_content, textId = R.id.tv_label_second, text = "Pedido N°")
        assertEquals("${server.store().requests.single()["solicitudId"]}", order.findViewById<TextView>(R.id.tv_value_second).text.toString())
        finishLeavesTheCheckout()
    }

    @Test
    fun aPendingRequestPaidByCardFromItsStatusShowsThePaidResult() {
        checkoutLiteralCopy("11002233")
        cardAnswers()
        val saved = server.store().requests.single()
        host = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        row(R.id.rvTransactions, textId = R.id.tvTransactionNumber, text = "${saved["solicitudId"]}").findViewById<View>(R.id.btnViewRequest).performClick()
        idle()
        awaitMain { view<TextView>(R.id.tvStatus)?.text?.isNotEmpty() == true }
        click(R.id.btnSeeDetail)
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date())
        assertEquals(today, values(R.id.statusGroup)["Fecha de solicitud"]) // the request's date, before it is paid
        click(R.id.payment)
        awaitMain { view<TextView>(R.id.tv_total_cost).text.isNotEmpty() }
        assertEquals("Costo total: S/10.00", view<TextView>(R.id.tv_total_cost).text.toString())
        click(R.id.check_box_terms)
        click(R.id.btn_send)
        VisaNetActivity.approve = true
        cardAnswers()

        assertEquals("PAGO EXITOSO", result(R.id.nav_host_transactions).text(R.id.tv_title))
        row(R.id.rv_content, textId = R.id.tv_value, text = "Copia literal de partida registral") // the service, as its status names it
        assertEquals("PAGADO", saved["estado"])

        // Its status now shows the payment and the request's date, and its document names the service.
        host = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        row(R.id.rvTransactions, textId = R.id.tvTransactionNumber, text = "${saved["solicitudId"]}").findViewById<View>(R.id.btnViewRequest).performClick()
        idle()
        awaitMain { view<TextView>(R.id.tvStatus)?.text == "Estado: PAGADO" }
        click(R.id.btnSeeDetail)
        assertEquals(today, values(R.id.statusGroup)["Fecha de solicitud"])
        assertEquals(mapOf("Monto" to "S/ 10.00", "Fecha" to today, "Pago" to "S/ 0.00", "Tipo de pago" to "VISANET"), values(R.id.paymentGroup))
        click(R.id.seeDocument)
        val document = File(host.cacheDir, "documento_${saved["solicitudId"]}.pdf")
        awaitMain { document.length() > 0 }
        assertTrue(document.readText(Charsets.ISO_8859_1).contains("(Servicio: Copia literal de partida registral)"))
    }
}
