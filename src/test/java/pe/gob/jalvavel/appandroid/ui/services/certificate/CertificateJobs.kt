package pe.gob.jalvavel.appandroid.ui.services.certificate

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment
import standin.backend.BackendRule
import java.time.Duration

/**
 * What the certificate job tests share: a signed-in user on the home screen against the stand-in,
 * the way to a form (Servicios → copia literal L or publicidad certificada C → registry area →
 * certificate, as the filter offers them) and the user's taps on it.
 */
abstract class CertificateJobs {
    @get:Rule
    val server = BackendRule()

    lateinit var home: AppCompatActivity

    @Before
    fun signIn() {
        // A snackbar an earlier test left showing stays current in the static SnackbarManager (its
        // timeout went with the reset looper), so this test's would queue behind it, held only
        // weakly, and be lost to a garbage collection: a fresh manager each test.
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        server.store().users[EMAIL] = mutableMapOf<String, Any>("email" to EMAIL)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", server.store().openSession(EMAIL)).putString("email", EMAIL).putString("userId", "1001")
            .putString("documentNumber", "10234567").putString("name", "Luis").putString("firstname", "Huaman").commit()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** From the drawer's Servicios to the certificate filter: copia literal (L) or publicidad certificada (C). */
    fun openFilter(type: String) {
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.nav_services, 0)
        idle()
        view<RecyclerView>(R.id.rv_services).findViewHolderForAdapterPosition(if (type == "L") 0 else 1)!!.itemView
            .findViewById<View>(R.id.card_item_layout).performClick()
        idle()
    }

    /** To the form of this certificate, through the filter's choices. */
    fun openForm(type: String, area: String, certificate: String) {
        openFilter(type)
        pick(R.id.et_legal_record, area)
        pick(R.id.et_certificate_type, certificate)
        click(R.id.btn_request)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper until found() holds (the calls answer on OkHttp's threads). */
    fun awaitMain(found: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!found()) {
            assertTrue("not reached in 10 s", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    fun loaded() = home.findViewById<View>(R.id.loading_container)?.isShown != true

    fun <T : View> view(id: Int): T = home.findViewById(id)

    /** Once the screen has loaded its entries (a person type's document types come later), picks the entry whose text is label, as a tap on it would. */
    fun pick(id: Int, label: String) {
        runCatching { awaitMain { loaded() && home.findViewById<AutoCompleteTextView>(id)?.adapter?.let { a -> (0 until a.count).any { a.getItem(it).toString() == label } } == true } }
        val dropdown = view<AutoCompleteTextView>(id)
        val adapter = dropdown.adapter
        val position = (0 until adapter.count).firstOrNull { adapter.getItem(it).toString() == label }
            ?: throw AssertionError("$label is not among ${(0 until adapter.count).map { adapter.getItem(it) }}")
        dropdown.setText(label, false)
        val list = ListView(home).apply { this.adapter = adapter }
        dropdown.onItemClickListener.onItemClick(list, adapter.getView(position, null, list), position, 0)
        idle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Types into the field of a TextInputLayout. */
    fun typeIn(layout: Int, text: String) {
        view<TextInputLayout>(layout).editText!!.setText(text)
        idle()
    }

    /** Taps the button once it is enabled (some forms re-check their fields when typing pauses). */
    fun click(id: Int) {
        awaitMain { view<View>(id).isEnabled }
        view<View>(id).performClick()
        idle()
    }

    fun destination(): Int = Navigation.findNavController(home, R.id.nav_host_fragment).currentDestination!!.id

    /** Waits for this message, however the screen shows it (snackbar, toast or error dialog). */
    fun awaitMessage(message: String) = awaitMain {
        ShadowToast.getTextOfLatestToast() == message
            || (home.supportFragmentManager.findFragmentByTag("error") as? AlertaCommonDialog)?.message == message
            || find(home.window.decorView) { it is TextView && it.text.toString() == message && it.isShown } != null
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Waits for the checkout, checks the certificate and price it shows, and returns it. */
    fun checkout(certificate: String, price: String): CertificatePaymentFragment {
        awaitMain { destination() == R.id.certificatePaymentFragment }
        idle()
        val checkout = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first() as CertificatePaymentFragment
        assertEquals(certificate, checkout.binding.purchaseDetail.descriptionText.text.toString())
        assertEquals(price, checkout.binding.totalCost.descriptionText.text.toString())
        return checkout
    }

    /**
     * At the checkout: accepts the terms and pays; the card stand-in declines, the result screen
     * follows, and the saved request, still unpaid, is returned.
     */
    fun payDeclined(): Map<String, Any?> {
        click(R.id.check_box_terms)
        click(R.id.btn_pay)
        awaitMain { shadowOf(home).peekNextStartedActivityForResult() != null }
        val started = shadowOf(home).nextStartedActivityForResult
        val card = Robolectric.buildActivity(VisaNetActivity::class.java, started.intent).create().get()
        shadowOf(home).receiveResult(started.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        awaitMain { destination() == R.id.paymentResultFragment }
        val saved = server.store().requests.single()
        assertEquals("PENDIENTE", saved["estado"])
        return saved
    }

    /** The person the request is about, as saved: names, first and second surname, document. */
    fun person(saved: Map<String, Any?>) = listOf("nombPN", "apePatPN", "apeMatPN", "numDocPN").map { saved[it] }

    fun unknownPartida(number: String) = "La partida $number no existe en la oficina registral seleccionada."

    companion object {
        const val EMAIL = "ana@correo.pe"
    }
}
