/*
 * Exercises the certificate filter and five property-register forms through the base class's
 * helpers. The filter test picks an area, waits for loading, checks the certificate types offered
 * in order, and expects the request button to navigate to the chosen form. The form tests follow
 * one pattern: partida 99999999 is refused, or for the literal copy gives an empty list. Then
 * 11002233 leads to checkout at a fixed price, and the test inspects paymentDataItem or
 * literalCertificate. Several tests also read the saved request through payDeclined, and one edits
 * the server's data before opening a form.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import pe.gob.jalvavel.appandroid.R

/**
 * Certificate jobs from the services menu against the stand-in: the certificate filter, and the
 * property register's forms (literal copy, CRI, positive/negative property, charges and liens),
 * each rejecting a partida the registry lacks and handing a known one to the checkout at its price.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyCertificateJobsTest : CertificateJobs() {

    @Test
    fun theFilterOffersTheAreasCertificatesAndOpensTheChosenOnesForm() {
        openFilter("C")
        pick(R.id.et_legal_record, "Registro de Personas Jurídicas")
        // The type list is filled after the area is chosen, so its adapter is read only once
        // loading has ended.
        awaitMain { loaded() }
        // The adapter is read item by item through count and getItem, giving the labels in the
        // order they are offered.
        val offered = view<AutoCompleteTextView>(R.id.et_certificate_type).adapter
        assertEquals(listOf("Certificado positivo de persona jurídica", "Certificado de vigencia de poder de persona jurídica",
            "Certificado de vigencia de poder (persona jurídica)", "Certificado de vigencia de órgano directivo"),
            (0 until offered.count).map { offered.getItem(it).toString() })
        pick(R.id.et_certificate_type, "Certificado de vigencia de órgano directivo")
        click(R.id.btn_request)
        // The navigation destination must be the fragment for the chosen type.
        assertEquals(R.id.certificadoVigenciaOrganoDirectivoFragment, destination())
    }

    @Test
    fun realEstateCertificate() {
        openForm("C", "Registro de Propiedad Inmueble", "Certificado registral inmobiliario")
        pick(R.id.et_register_office, "Lima")
        type(R.id.et_numero, "99999999")
        click(R.id.btn_search)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "11002233")
        click(R.id.btn_search)
        val checkout = checkout("Certificado registral inmobiliario", "S/68.00")
        assertEquals("11002233", checkout.paymentDataItem!!.criRequest!!.numPart)
        val saved = payDeclined()
        // This certificate saves code 44 with a 68.00 total.
        assertEquals(listOf("44", "68.00"), listOf(saved["codCerti"], saved["total"]))
    }

    @Test
    fun payingAgainAfterLeavingTheCardScreenSendsTheSameReference() {
        // The partida record is looked up by numPartida in certificatePartidas and edited in place
        // before the form opens, so it has a refNumPart for the payment to send.
        server.backend.data.find("certificatePartidas", "numPartida", "11002233")!!["refNumPart"] = "11002200"
        openForm("C", "Registro de Propiedad Inmueble", "Certificado registral inmobiliario")
        pick(R.id.et_register_office, "Lima")
        type(R.id.et_numero, "11002233")
        click(R.id.btn_search)
        checkout("Certificado registral inmobiliario", "S/68.00")
        // The terms must be ticked before pay is pressed.
        click(R.id.check_box_terms)
        // Pay is pressed twice. Each time, the card screen started for a result is answered with
        // RESULT_CANCELED, as when the user leaves it, and the refNumPart of the newest stored
        // request is collected.
        val sent = (1..2).map {
            click(R.id.btn_pay)
            // The card screen is started only after the server answers, so the loop waits until an
            // activity for result is pending on home.
            awaitMain { shadowOf(home).peekNextStartedActivityForResult() != null }
            shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            idle()
            server.store().requests.last()["refNumPart"]
        }
        // Both attempts must send the same reference rather than a new one for each try.
        assertEquals(sent[0], sent[1])
    }

    @Test
    fun literalCopyPricedByTheChosenSeatsPages() {
        openForm("L", "Registro de Propiedad Inmueble", "Copia literal de partida registral")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_service, "COPIA LITERAL DE PARTIDA")
        type(R.id.et_search, "99999999")
        click(R.id.btn_request)
        // The list adapter exists only after the search ends; an unknown partida gives zero rows
        // rather than a message.
        awaitMain { loaded() && view<RecyclerView>(R.id.rv_partidas).adapter != null }
        assertEquals(0, view<RecyclerView>(R.id.rv_partidas).adapter!!.itemCount)

        type(R.id.et_search, "11002233")
        click(R.id.btn_request)
        awaitMain { loaded() && (view<RecyclerView>(R.id.rv_partidas).adapter?.itemCount ?: 0) == 1 }
        // The row's seats button must open a list with two seats.
        view<RecyclerView>(R.id.rv_partidas).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_seats).performClick()
        awaitMain { loaded() && (home.findViewById<RecyclerView>(R.id.rv_seats)?.childCount ?: 0) == 2 }
        // Choosing all pages prices the copy, and the amount shown must reach 25.00 before
        // continuing.
        view<RadioGroup>(R.id.radio_group).check(R.id.rb_all_pages)
        click(R.id.btn_request)
        awaitMain { loaded() && view<TextView>(R.id.tv_ammount_to_pay).text.contains("25.00") }
        // This press asks for confirmation in an alert dialog, whose positive button leads on to
        // checkout.
        click(R.id.btn_request)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val checkout = checkout("Copia literal de partida registral", "S/25.00")
        // certNumber must carry the partida searched.
        assertEquals("11002233", checkout.literalCertificate!!.certNumber)
    }

    @Test
    fun propertyCertificateForAPerson() {
        openForm("C", "Registro de Propiedad Inmueble", "Certificado positivo de predios")
        pick(R.id.et_register_office, "Lima")
        // A seven-digit document number keeps apply disabled; retyped with eight digits below, the
        // form goes on to checkout.
        type(R.id.et_document_number, "4587123")
        type(R.id.et_first_lastname, "QUISPE")
        type(R.id.et_second_lastname, "ROJAS")
        type(R.id.et_names, "ANA MARIA")
        assertFalse(view<View>(R.id.btn_apply).isEnabled)

        type(R.id.et_document_number, "45871236")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado positivo de predios", "S/20.00")
        assertEquals("45871236", checkout.paymentDataItem!!.lastname2)
        val saved = payDeclined()
        // This form saves code 60 with a 20.00 total.
        assertEquals(listOf("60", "20.00"), listOf(saved["codCerti"], saved["total"]))
        assertEquals(listOf("ANA MARIA", "QUISPE", "ROJAS", "45871236"), person(saved))

        server.store().requests.clear()
        openForm("C", "Registro de Propiedad Inmueble", "Certificado positivo de predios")
        pick(R.id.et_register_office, "Lima")
        // Checking the legal radio button makes RUC selectable and the business name fillable; the
        // saved request must then carry the name, the RUC and person type J.
        view<RadioGroup>(R.id.rg_type_person).check(R.id.rb_legal)
        pick(R.id.tv_document_type, "RUC")
        type(R.id.et_document_number, "20512345678")
        type(R.id.et_business_name, "INMOBILIARIA LOS ANDES SAC")
        click(R.id.btn_apply)
        checkout("Certificado positivo de predios", "S/20.00")
        val company = payDeclined()
        assertEquals(listOf("INMOBILIARIA LOS ANDES SAC", "20512345678", "J"), listOf(company["razSocPN"], company["numDocPN"], company["tipPerPN"]))
    }

    @Test
    fun chargesAndLiensOfAProperty() {
        openForm("C", "Registro de Propiedad Inmueble", "Certificado de cargas y gravámenes de predio")
        // This form uses its own ids for the office and request-by fields, sp_oficina_registral
        // and et_solicitar_por, not those of the other forms.
        pick(R.id.sp_oficina_registral, "Lima")
        pick(R.id.et_solicitar_por, "Número de partida")
        type(R.id.et_numero, "99999999")
        click(R.id.btn_search)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "11002233")
        click(R.id.btn_search)
        val checkout = checkout("Certificado de cargas y gravámenes de predio", "S/33.00")
        // The partida reaches checkout in partidaRequest, not paymentInfo.
        assertEquals("11002233", checkout.paymentDataItem!!.partidaRequest!!.numPart)
    }
}
