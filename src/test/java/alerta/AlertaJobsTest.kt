package alerta

import alerta.login.loginCoroutine
import alerta.remote.PartidaRepository
import alerta.remote.searchPartida
import alerta.remote.updateUser
import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.alerta.coroutines.cancelPartida
import app.alerta.coroutines.getListData
import app.alerta.validate.validateCode
import app.api.Result
import app.camera.AppComponent
import app.ui.alerta.RecoveryCoroutine
import cymelin.createMandato
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import mandatos.loadDetalle
import mandatos.loadMandatos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.UpdateAccountRequest
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail.AlertaPartidaDetailViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel
import pe.registrarAlertaSuspendRegistry
import standin.alerta.AlertaRoutes
import standin.backend.BackendRule

/**
 * The Alerta Registral jobs (N38-N44) through the part's view models and repository, as
 * AppComponent builds it, against the stand-in backend. The screens themselves wait for the start
 * part's base fragment and click dispatchers (left-out.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertaJobsTest {
    @get:Rule
    val server = BackendRule()

    private lateinit var repository: PartidaRepository
    private val state get() = AlertaRoutes.state(server.backend)

    @Before
    fun appSession() {
        server.store().users["ana@correo.pe"] = mutableMapOf<String, Any>("email" to "ana@correo.pe")
        val token = server.store().openSession("ana@correo.pe")
        val app = RuntimeEnvironment.getApplication()
        repository = AppComponent(ApplicationContextModule(app)).alertaRepository.get()
        repository.userPreferences.sharedPreferences.edit().putString("token", token).commit()
    }

    private fun login(email: String, password: String) = AlertaLoginViewModel(repository, repository.userPreferences).also {
        runBlocking { it.loginCoroutine(email, password) }
    }

    private fun signedIn() {
        state.addAccount("luis@correo.pe", "Clave123")
        login("luis@correo.pe", "Clave123")
    }

    /** Sign-up or reset (recovery) of an e-mail with the code the stand-in e-mailed; answers the view model that set the password. */
    private fun setPasswordByMail(email: String, recovery: Boolean, password: String): AlertaRestablecerPassViewModel {
        val register = AlertaRegistroViewModel(repository)
        runBlocking { register.registrarAlertaSuspendRegistry(email, recovery) }
        val guid = register.message.value!!
        val validate = AlertaValidateCodeViewModel(repository)
        runBlocking { validate.validateCode(state.lastCode(email)!!, guid) }
        val reset = AlertaRestablecerPassViewModel(repository)
        runBlocking { RecoveryCoroutine(reset, password, password, validate.statusMessage.value!!, null).invoke(this) }
        return reset
    }

    @Test
    fun loginOpensTheAccountAndAWrongPasswordIsRefused() {
        state.addAccount("luis@correo.pe", "Clave123")

        val refused = login("luis@correo.pe", "otra")
        assertEquals("Email o contraseña incorrectos", refused.errors.value!!.message)
        assertNull(refused.success.value)

        assertEquals(true, login("luis@correo.pe", "Clave123").success.value)
        assertEquals("luis@correo.pe", repository.userPreferences.sharedPreferences.getString("alerta_email", null))
    }

    @Test
    fun signUpSetsThePasswordWithTheEmailedCode() {
        assertEquals(true, setPasswordByMail("rosa@correo.pe", false, "Nueva123").recoverySuccess.value)

        assertEquals(true, login("rosa@correo.pe", "Nueva123").success.value)
    }

    @Test
    fun passwordResetReplacesThePassword() {
        state.addAccount("luis@correo.pe", "Vieja123")

        assertEquals(true, setPasswordByMail("luis@correo.pe", true, "Nueva456").recoverySuccess.value)

        assertEquals(true, login("luis@correo.pe", "Nueva456").success.value)
        assertEquals("Email o contraseña incorrectos", login("luis@correo.pe", "Vieja123").errors.value!!.message)
    }

    @Test
    fun aPartidaFoundBySearchIsAddedToTheList() {
        signedIn()

        val found = runBlocking {
            repository.searchPartida(BuscarPartidaRequest(ofic = "01", region = "09", area = "23000", tipo = "P", partida = "11002233"))
        } as Result.Success
        val partida = found.data.single()
        assertEquals("Predio urbano, Av. Arequipa 1450, Lince", partida.descripcion)
        runBlocking {
            repository.addPartida(AddPartidaRequest(partida.numPartida, "23000", partida.regPubId, null, partida.placa, partida.codLibro, partida.oficRegId))
        }

        val list = AlertaPartidaListViewModel(repository)
        runBlocking { list.getListData() }
        assertEquals(listOf("11002233"), list.partidas.value!!.map { it.nuPart })
        assertEquals("Zona Registral N° IX - Sede Lima", list.partidas.value!![0].region)
    }

    @Test
    fun aWatchedPartidaShowsItsNoticesAndIsRemoved() {
        signedIn()
        runBlocking { repository.addPartida(AddPartidaRequest("11002233", "23000", "09", null, "", "004", "01")) }
        val list = AlertaPartidaListViewModel(repository)
        runBlocking { list.getListData() }
        val partida = list.partidas.value!!.single()

        val detail = AlertaPartidaDetailViewModel(repository)
        runBlocking {
            for (kind in listOf("PTD", "PUB")) {
                loadMandatos(detail, partida, kind)
                loadDetalle(detail, partida, kind)
            }
        }
        assertEquals(listOf("1", "3"), detail.mandatosA.value!!.map { it.serialNumber })
        assertEquals(listOf("2"), detail.mandatosB.value!!.map { it.serialNumber })

        runBlocking { list.cancelPartida(partida) }
        runBlocking { list.getListData() }
        assertTrue(list.partidas.value!!.isEmpty())
    }

    @Test
    fun aMandateIsAddedWithItsNoticesAndRemoved() {
        signedIn()

        val add = CymeLinAddViewModel(repository)
        add.selectedDocumentTypeItem.value = ItemSpinner("09", "DNI")
        runBlocking { add.createMandato("Quispe", "Rojas", "Ana", "45678912") }
        assertEquals(true, add.isValid.value)

        val mandato = runBlocking { repository.getMandatos() }.single()
        assertEquals("Ana Quispe Rojas 45678912", "${mandato.noPersNatu} ${mandato.apPatePersNatu} ${mandato.apMatePersNatu} ${mandato.nuDocu}")
        assertEquals(listOf("4"), runBlocking { repository.consultarDetalleSntnCorreo(mandato) }.map { it.serialNumber })
        assertEquals(listOf("5"), runBlocking { repository.consultarDetalleSntnSms(mandato) }.map { it.serialNumber })

        runBlocking { repository.deleteMandato(mandato) }
        assertTrue(runBlocking { repository.getMandatos() }.isEmpty())
    }

    @Test
    fun theAccountIsUpdatedAndCancelled() {
        signedIn()
        val account = AlertaAccountDetailViewModel(repository, repository.userPreferences)
        val idRgst = account.getLoginResponse().registrationId!!

        runBlocking {
            repository.updateUser(UpdateAccountRequest(idRgst, "Paz", "Soldán", "Luis", "09", "40506070", "Av. Brasil 200", "987654321", "2", "S"))
            repository.getInfoUser()
        }
        assertEquals("Luis", account.getLoginResponse().firstName)
        assertEquals("987654321", account.getLoginResponse().cellphoneNumber)

        assertEquals(true, (runBlocking { repository.cancelAccount() } as Result.Success).data)
        assertNull(repository.userPreferences.sharedPreferences.getString("alerta_email", null))
        assertEquals("Email o contraseña incorrectos", login("luis@correo.pe", "Clave123").errors.value!!.message)
    }
}
