/*
 * Checks the transactions screen end to end. Before each test, a session opened in the server
 * store is written to default shared preferences, one saved request is added to the store, and
 * TransactionsActivity is built. awaitMain drives the main looper until a lookup returns non-null.
 * shown, row and openStatus build on it to find the current navigation fragment, the history row
 * for a number, and a loaded status screen. Tests click through rows, status actions and dialogs,
 * then assert shown texts, files written to the cache directory, or what the server store holds
 * afterwards.
 */
package pe.gob.jalvavel.appandroid.ui.transactions

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.api.Result
import app.payment.CertificateApi
import app.payment.CertificateRemoteRepository
import app.preferences.UserPreferences
import kotlinx.coroutines.runBlocking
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
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import pe.gob.jalvavel.appandroid.ui.transactions.clarification.ClarificationRetrievalFragment
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryFragment
import pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer.PdfViewerFragment
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusFragment
import standin.backend.BackendRule
import java.io.File
import java.time.Duration

/**
 * Transactions from the user's side, against the stand-in: the signed-in user's transactions screen
 * (opened from the profile) lists the user's transactions and the requests saved by other parts, a
 * request's status and its document open, a withdrawn request shows as withdrawn, and a
 * correction reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobsTest {
    /**
     * The rule's server store supplies the sessions, requests and transactions every test here
     * relies on.
     */
    @get:Rule
    val server = BackendRule()

    private lateinit var activity: TransactionsActivity

    /**
     * Token and userId are stored before the activity is built so the screen loads as that user;
     * request 9001 is the one the history test later finds by number.
     */
    @Before
    fun signIn() {
        val email = "ana.quispe@correo.example"
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(email)).putString("userId", "1001").apply()
        server.store().requests.add(mutableMapOf("solicitudId" to 9001L, "usuario" to email,
            "descripcion" to "Certificado de vigencia de poder", "tsCrea" to "01/06/2024 10:00:00", "total" to "24.00", "estado" to "PENDIENTE"))
        activity = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
    }

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    private fun <T> awaitMain(found: () -> T?): T {
        // The wait allows ten real seconds overall. Each pass idles the looper for 50 ms of its
        // clock, then sleeps 10 ms so answers from other threads can post.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The first non-null value ends the wait and is returned.
            found()?.let { return it }
            assertTrue("no answer in 10 s", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * The safe cast gives null until the primary navigation fragment has the expected type, so the
     * wait repeats until that screen is shown.
     */
    private inline fun <reified F : Fragment> shown(): F = awaitMain {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_transactions) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? F
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The history's row of a transaction (by its number), once the list shows it. */
    private fun row(number: String): View = awaitMain {
        val list = shown<TransactionHistoryFragment>().requireView().findViewById<RecyclerView>(R.id.rvTransactions)
        // The list is measured and laid out by hand, 1080 wide and 20000 tall, so its rows get
        // child views to search.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            // A row matches when its number text contains the given number.
            it.findViewById<TextView>(R.id.tvTransactionNumber).text.contains(number)
        }
    }

    private fun openStatus(number: String): TransactionStatusFragment {
        row(number).findViewById<View>(R.id.btnViewRequest).performClick()
        val status = shown<TransactionStatusFragment>()
        // Waits until the status text is non-empty, as it fills only after the server answers.
        awaitMain { status.text(R.id.tvStatus).ifEmpty { null } }
        return status
    }

    @Test
    fun theHistoryListsTheUsersTransactionsAndRequestsAndOpensAReceipt() {
        val history = shown<TransactionHistoryFragment>()
        // The count must read exactly 6 before the rows are checked.
        awaitMain { history.text(R.id.tvItemCount).takeIf { it == "Total de registros: 6" } }
        // The text after the first ": " in the service detail must be the description stored with
        // request 9001.
        assertEquals("Certificado de vigencia de poder",
            row("9001").findViewById<TextView>(R.id.tvServiceDetail).text.toString().substringAfter(": "))
        assertEquals("Ver boleta", row("7001").findViewById<TextView>(R.id.btnViewRequest).text.toString())
        // Row 7002 must have its view-request button hidden.
        assertEquals(View.GONE, row("7002").findViewById<View>(R.id.btnViewRequest).visibility)

        row("7001").findViewById<View>(R.id.btnViewRequest).performClick()
        shown<PdfViewerFragment>()
        // The receipt counts as opened once boleta_7001.pdf in the cache directory has bytes.
        awaitMain { File(activity.cacheDir, "boleta_7001.pdf").takeIf { it.length() > 0 } }
    }

    @Test
    fun aRequestsStatusAndItsDocumentOpen() {
        // A request the user files as the checkout files it (the app's repository), then its status.
        val filed = runBlocking {
            // Files a request through the app's own repository, blocking until it returns; the
            // cast to Success makes any other result fail the test.
            CertificateRemoteRepository(ApiClient.create(CertificateApi::class.java), UserPreferences(activity)).guardarSolicitudCertificate(
                SaveProcessRequest("69", "21000", "004", "0901", "11002233", "", "", "N", "Quispe", "Rojas", "Ana María", "", "09",
                    "45871236", "", "", "10.00", "2", "0", "2", "", ""))
        } as Result.Success
        // A new activity is built so the history loads after the request was filed.
        activity = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        assertEquals("Copia literal de partida registral",
            row("${filed.data.solicitudId}").findViewById<TextView>(R.id.tvServiceDetail).text.toString().substringAfter(": "))
        assertEquals("Estado: PENDIENTE", openStatus("${filed.data.solicitudId}").text(R.id.tvStatus))
        // Back returns to the history before the next row is opened.
        activity.onBackPressedDispatcher.onBackPressed()

        val status = openStatus("7004")
        assertEquals("Estado: ATENDIDO", status.text(R.id.tvStatus))

        status.requireView().findViewById<View>(R.id.seeDocument).performClick()
        shown<PdfViewerFragment>()
        val document = File(activity.cacheDir, "documento_7004.pdf")
        awaitMain { document.takeIf { it.exists() } }
        // Reading as ISO-8859-1 maps each byte to one character, so the %PDF-1.4 header can be
        // compared as text.
        assertTrue(document.readText(Charsets.ISO_8859_1).startsWith("%PDF-1.4"))
    }

    @Test
    fun aWithdrawnRequestShowsAsWithdrawn() {
        val status = openStatus("7003")
        status.requireView().findViewById<View>(R.id.giveUpProcess).performClick()
        // The confirmation dialog is looked up by tag dropProcess in the status fragment's child
        // manager.
        val dialog = awaitMain { status.childFragmentManager.findFragmentByTag("dropProcess") as? DialogFragment }
        dialog.requireDialog().findViewById<View>(R.id.btn_accept).performClick()

        // 7003 is opened again from the history and must now read DESISTIDO.
        assertEquals("Estado: DESISTIDO", openStatus("7003").text(R.id.tvStatus))
    }

    @Test
    fun aCorrectionOfAnObservedRequestReachesTheBackend() {
        val status = openStatus("7003")
        status.requireView().findViewById<View>(R.id.retrieval).performClick()
        val correction = shown<ClarificationRetrievalFragment>()
        correction.requireView().findViewById<View>(R.id.btnSend).performClick()

        // Sending must lead back to the status screen, and only then is the store checked.
        shown<TransactionStatusFragment>()
        val request = server.store().transactions.first { it["transId"] == 7003L }
        assertEquals("REINGRESADO", request["estado"])
        // The transaction's pedidos must hold exactly one entry, whose detalle is SUB.
        assertEquals("SUB", (request["pedidos"] as List<*>).map { (it as Map<*, *>)["detalle"] }.single())
    }
}
