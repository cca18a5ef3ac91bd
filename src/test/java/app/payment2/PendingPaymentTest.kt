/*
 * Drives PaymentViewModel through the pay-button step and the VisaNet SDK against BackendRule's
 * backend, for one signed-in user with pending transaction 5001. signIn stores the token and a
 * user id, adds the transaction map to the backend's store and builds the view model over
 * PersonFactory and StateHolder. pay launches ValidatePaymentCoroutine in viewModelScope and waits
 * until the view model posts a message, a VisaNet request or an error. cardAnswer then hands that
 * request to VisaNet.authorization and reads back what the SDK activity returns.
 */
package app.payment2

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import android.preference.PreferenceManager
import app.api.ApiClient
import app.payment.model.PaymentItem
import app.payment.model.PaymentSource
import app.payment.model.PersonType
import app.person.PaymentApi
import app.person.PersonFactory
import app.preferences.UserPreferences
import app.state.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lib.visanet.com.pe.visanetlib.VisaNet
import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel
import standin.backend.BackendRule

/**
 * Paying a pending transaction from the pay button on: the form's check, the VisaNet keys of
 * the transaction, a declined card and a transaction already paid, against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingPaymentTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var viewModel: PaymentViewModel
    /**
     * The same map object goes into the store, so setting estado here changes what the backend
     * sees.
     */
    private val transaction = mutableMapOf<String, Any>("transId" to 5001, "estado" to "PENDIENTE")

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("email" to "ana@correo.pe")
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("token", server.store().openSession("ana@correo.pe"))
            .putString("userId", "77").apply()
        server.store().transactions.add(transaction)
        val preferences = UserPreferences(app)
        viewModel = PaymentViewModel(PersonFactory(ApiClient.create(PaymentApi::class.java), preferences), StateHolder(preferences))
    }

    /** The pay button's step, as the screen launches it. */
    private fun pay(email: String, terms: Boolean) {
        // Clearing message first lets waitFor wait for this call's answer; visaNetRequest is not
        // cleared here, so a test that pays again resets it itself.
        viewModel.message.value = null
        val item = PaymentItem("ANA", "PEREZ", "ROJAS", email, "25.5", "", PersonType.PERSON_NATURAL)
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = ValidatePaymentCoroutine(viewModel, item, terms, 5001, null) as suspend CoroutineScope.() -> Unit)
        // waitFor also returns after ten seconds with nothing posted, so a missing answer shows up
        // as a failed assertion afterwards.
        waitFor { viewModel.message.value != null || viewModel.visaNetRequest.value != null || viewModel.errors.value != null }
    }

    /** The card payment screen's answer to the keys the app got, as the host activity receives it. */
    private fun cardAnswer(): Pair<Int, String> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val request = viewModel.visaNetRequest.value!!
        VisaNet.authorization(host, request.data, request.custom)
        // Robolectric records the activity started for result instead of running it, and the next
        // started one must carry the authorization request code.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(VisaNet.VISANET_AUTHORIZATION, started.requestCode)
        // Only creating the SDK activity from that intent is needed for it to set a result, which
        // is read back as a code and an extra.
        val sdk = Robolectric.buildActivity(VisaNetActivity::class.java, started.intent).create().get()
        val answer = shadowOf(sdk).resultIntent
        // The text is the success extra when present, otherwise the error extra, which must then
        // be non-null.
        return shadowOf(sdk).resultCode to (answer.getStringExtra(VisaNet.VISANET_RESULT_SUCCESS) ?: answer.getStringExtra(VisaNet.VISANET_RESULT_ERROR)!!)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // Stops as soon as done holds or the deadline passes, draining the main looper between
        // polls.
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aFormWithABadEmailOrNoTermsIsStoppedAndAValidOneGetsTheTransactionsKeys() {
        // The e-mail check stops this first one; with the terms refused, the terms message comes
        // next, and neither call sets a VisaNet request.
        pay("ana@correo", true)
        assertEquals("Revise el campo Email", viewModel.message.value)
        pay("ana@correo.pe", false)
        assertEquals("Debe aceptar los Términos y condiciones", viewModel.message.value)
        assertNull(viewModel.visaNetRequest.value)

        pay("ana@correo.pe", true)
        val data = viewModel.visaNetRequest.value!!.data
        // The amount is the number 25.5, and the purchase number is the transaction id as text.
        assertEquals(25.5, data[VisaNet.VISANET_AMOUNT])
        assertEquals("5001", data[VisaNet.VISANET_PURCHASE_NUMBER])
        assertEquals("341198210", data[VisaNet.VISANET_MERCHANT])
    }

    @Test
    fun aDeclinedCardLeavesTheTransactionPendingAndAPaidOneGetsNoKeys() {
        pay("ana@correo.pe", true)
        val (declinedCode, declined) = cardAnswer()
        assertEquals(Activity.RESULT_CANCELED, declinedCode)
        // The error JSON is parsed with ApiClient.client's adapter for VisaNetError and turned
        // into the content the result screen shows for a transactions payment.
        val notPaid = ApiClient.client.adapter(VisaNetError::class.java).fromJson(declined)!!
            .toPaymentResult(null, PaymentSource.TRANSACTIONS)
        assertEquals("ERROR AL REALIZAR EL PAGO", notPaid.title)
        // A declined card leaves the stored transaction pending.
        assertEquals("PENDIENTE", transaction["estado"])

        // Paid meanwhile (an approved card is PaymentsJobsTest's job test).
        transaction["estado"] = "PAGADO"
        // Without this reset the old request would satisfy waitFor at once.
        viewModel.visaNetRequest.value = null
        pay("ana@correo.pe", true)
        // A transaction already paid gets an error instead of VisaNet keys.
        assertEquals("La solicitud ya fue pagada", viewModel.errors.value!!.message)
    }
}
