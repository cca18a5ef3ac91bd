/*
 * Drives the transaction actions and the repository against a test backend held by a JUnit rule,
 * and checks the outcome of each call as a Result. Before each test, a session opened in the
 * backend's store is written as the token, together with a user id, into the default shared
 * preferences. The repository is then built over an ApiClient-made TransactionApi and a
 * UserPreferences on the same app, so every call goes out signed in. Successes are unwrapped with
 * data() and failures with message(). Several tests chain calls whose effects persist in the
 * store, so their order inside a test matters.
 */
package app.transaction

import android.app.Application
import android.preference.PreferenceManager
import app.api.ApiClient
import app.api.Result
import app.preferences.UserPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.BackendRule

/**
 * The rules the transactions screens rest on, through the repository's calls against the
 * stand-in: which rows the history shows and what their button does, which state allows
 * withdrawing, correcting or clarifying a request, the publicity lookup of a status and a
 * document that is not there yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionRulesTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var repository: AppDependencies

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        // The token is a session the backend store opened for the user, so the backend accepts the
        // calls made with it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("token", server.store().openSession("ana.quispe@correo.example")).putString("userId", "1001").apply()
        repository = AppDependencies(ApiClient.create(TransactionApi::class.java), UserPreferences(app), app)
    }

    /**
     * An unchecked cast: a Failure here throws ClassCastException, which fails the test at the
     * call that went wrong.
     */
    private fun <T> Result<T>.data() = (this as Result.Success<T>).data

    /**
     * The counterpart for expected failures, reading the exception's message; a Success throws
     * ClassCastException.
     */
    private fun <T> Result<T>.message() = (this as Result.Failure<T>).exception.message

    @Test
    fun theHistoryShowsOnlyTheUsersTransactionsAndSavedRequestsWithTheirKindsButton() {
        // Two saved requests for two users; only the signed-in user's 9001 may reach the history.
        server.store().requests.add(mutableMapOf("solicitudId" to 9001L, "usuario" to "ana.quispe@correo.example", "estado" to "PENDIENTE"))
        server.store().requests.add(mutableMapOf("solicitudId" to 9002L, "usuario" to "otro@correo.example", "estado" to "PENDIENTE"))

        // Rows are keyed by index so each can be checked by its id; associateBy keeps the last row
        // for a repeated index.
        val rows = runBlocking { GetTransactionsAction(repository) }.data().associateBy { it.index }
        // An exact set, so 9002, which belongs to the other user, must be absent.
        assertEquals(setOf(7001, 7002, 7003, 7004, 7005, 9001), rows.keys)
        assertEquals("Ver boleta", rows.getValue(7001).actionLabel)
        assertEquals("2", rows.getValue(7002).status)
        assertEquals(listOf("Ver solicitud", "3"), rows.getValue(9001).let { listOf(it.actionLabel, it.type) })
        assertEquals("1234567 - 2024", rows.getValue(7003).advertising)
    }

    @Test
    fun onlyAPendingObservedOrReenteredRequestIsWithdrawnAndOnlyOnce() {
        // 7004's current state refuses withdrawal, and the message text is compared exactly.
        assertEquals("La solicitud no puede desistirse en su estado actual",
            runBlocking { DropProcessAction(repository, "7004")() }.message())

        // Withdrawing 7005 answers 1 and its status title then reads DESISTIDO, so the second
        // withdrawal must fail.
        assertEquals(1, runBlocking { DropProcessAction(repository, "7005")() }.data())
        assertEquals("Estado: DESISTIDO", runBlocking { GetTransactionStatusAction(repository, "7005")() }.data().title)
        assertTrue(runBlocking { DropProcessAction(repository, "7005")() } is Result.Failure)
        // 7003 is withdrawn only after the SUB send has succeeded, so this order is part of what
        // is checked.
        assertEquals(true, runBlocking { SendRetrievalCoroutine(repository, "7003", "SUB") }.data())
        assertEquals(1, runBlocking { DropProcessAction(repository, "7003")() }.data())
    }

    @Test
    fun aCorrectionNeedsAnObservedRequestAndAClarificationAnAttendedOne() {
        // For 7004, SUB fails as not observed while ACL succeeds; for 7003, ACL fails.
        assertEquals("La solicitud no está observada", runBlocking { SendRetrievalCoroutine(repository, "7004", "SUB") }.message())
        assertEquals(true, runBlocking { SendRetrievalCoroutine(repository, "7004", "ACL") }.data())
        assertEquals("La solicitud no admite aclaración", runBlocking { SendRetrievalCoroutine(repository, "7003", "ACL") }.message())
    }

    @Test
    fun aStatusIsFoundByPublicityYearAndNumberAndAPendingRequestHasNoDocumentYet() {
        // The lookup takes the year first and then the publicity number.
        val status = runBlocking { GetApplicationStatusAction(repository, "2024", "3456789")() }.data()
        // The values are compared as strings, so the amount keeps its two decimals; a null flags
        // gives a null last element and fails the check.
        assertEquals(listOf("7005", "15.00", "1"), listOf(status.requestId, status.ammountToTransfer, status.flags?.flgLiq))

        // getDocument throws rather than returning a Failure, so runCatching captures the
        // exception; if nothing is thrown, missing is null and the message check fails.
        val missing = runCatching { runBlocking { repository.getDocument("7005") } }.exceptionOrNull()
        assertEquals("La solicitud aún no tiene documento", missing?.message)
    }
}
