/*
 * Drives four natural-persons-register certificate forms through the services menu using the base
 * class's helpers, then checks what reaches checkout and the saved request. Each test opens a form
 * with openForm, fills it with pick, type and typeIn, and presses apply. It then either waits for
 * the unknown-partida message for 99999999 or expects checkout to show the certificate title and
 * price. The union test reads the saved request through payDeclined, while the other three inspect
 * the checkout's paymentDataItem. The server store is shared within a test, so its requests are
 * cleared before the second case.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate

import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.gob.jalvavel.appandroid.R

/**
 * Certificate jobs from the services menu against the stand-in: the natural persons register's
 * forms (union and other person certificates, support designation, curator appointment, powers),
 * each rejecting a partida the registry lacks and handing a known one to the checkout at its price.
 */
@RunWith(RobolectricTestRunner::class)
class NaturalPersonCertificateJobsTest : CertificateJobs() {

    @Test
    fun unionCertificateIsPaidForThePerson() {
        openForm("C", "Registro de Personas Naturales", "Certificado positivo de unión de hecho")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.tv_document_type, "DNI")
        type(R.id.et_document_number, "45871236")
        type(R.id.et_first_lastname, "QUISPE")
        type(R.id.et_second_lastname, "ROJAS")
        type(R.id.et_names, "ANA MARIA")
        click(R.id.btn_apply)
        checkout("Certificado positivo de unión de hecho", "S/20.00")
        val saved = payDeclined()
        // The saved request must carry certificate code 56 and the 20.00 total that checkout shows
        // as S/20.00.
        assertEquals(listOf("56", "20.00"), listOf(saved["codCerti"], saved["total"]))
        // The expected order is names, first surname, second surname, then document number,
        // matching what was typed above.
        assertEquals(listOf("ANA MARIA", "QUISPE", "ROJAS", "45871236"), person(saved))

        // The second form saves into the same server store, so clearing it leaves only the
        // foreigner's request to compare.
        server.store().requests.clear()
        openForm("C", "Registro de Personas Naturales", "Certificado positivo de unión de hecho")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.tv_document_type, "CE")
        type(R.id.et_document_number, "001234567")
        // No second surname is typed for the CE case, and the form must still reach checkout with
        // only the first surname.
        type(R.id.et_first_lastname, "SILVA")
        type(R.id.et_names, "JOAO")
        click(R.id.btn_apply)
        checkout("Certificado positivo de unión de hecho", "S/20.00")
        val foreigner = payDeclined()
        // With CE picked, the saved request is expected to hold document type 03 and the number as
        // typed, leading zeros kept.
        assertEquals(listOf("03", "001234567"), listOf(foreigner["tipoDocPN"], foreigner["numDocPN"]))
    }

    @Test
    fun supportDesignation() {
        openForm("C", "Registro de Personas Naturales", "Certificado de designación de apoyo")
        pick(R.id.et_register_office, "Lima")
        type(R.id.et_business_name, "ROSA")
        // The grantor and the support person are each entered and then added with their own button
        // before apply.
        typeIn(R.id.til_first_lastname_otorgante, "HUAMAN")
        typeIn(R.id.til_names_otorgante, "ROSA")
        click(R.id.btn_otorgante)
        typeIn(R.id.til_first_lastname_support, "HUAMAN")
        typeIn(R.id.til_names_support, "LUIS")
        click(R.id.btn_support)
        // The terms box is ticked directly on the view rather than by a click.
        view<CheckBox>(R.id.check_box_terms).isChecked = true
        typeIn(R.id.til_command_record, "99999999")
        click(R.id.btn_apply)
        // 99999999 is a partida the registry does not hold, so apply must end in the
        // unknown-partida message instead of checkout.
        awaitMessage(unknownPartida("99999999"))

        // The same filled form is reused and only the partida changes; 13004455 must be found.
        typeIn(R.id.til_command_record, "13004455")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado de designación de apoyo", "S/20.00")
        assertEquals("13004455", checkout.paymentDataItem!!.paymentInfo!!.partidaNumber)
        // The support person added earlier reaches checkout as a single other item, written as
        // names then surname.
        assertEquals(listOf("LUIS HUAMAN"), checkout.paymentDataItem!!.otherItems!!.map { it.toString() })
    }

    @Test
    fun curatorAppointment() {
        openForm("C", "Registro de Personas Naturales", "Certificado de nombramiento de curador")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_request, "Número de partida")
        type(R.id.et_nro_asiento, "1")
        type(R.id.et_ape_paterno_interdicto, "HUAMAN")
        type(R.id.et_name_interdicto, "ROSA")
        typeIn(R.id.til_first_lastname_norbefen, "HUAMAN")
        typeIn(R.id.til_names_norbefen, "LUIS")
        click(R.id.btn_curador)
        type(R.id.et_numero, "99999999")
        click(R.id.btn_apply)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "13004455")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado de nombramiento de curador", "S/20.00")
        assertEquals("13004455", checkout.paymentDataItem!!.paymentInfo!!.partidaNumber)
    }

    @Test
    fun powersOfANaturalPerson() {
        openForm("C", "Registro de Personas Naturales", "Certificado de vigencia de poder de persona natural")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_request, "Número de partida")
        typeIn(R.id.til_first_lastname_poderante, "HUAMAN")
        typeIn(R.id.til_names_poderante, "ROSA")
        click(R.id.btn_poderante)
        typeIn(R.id.til_first_lastname_apoderado, "QUISPE")
        typeIn(R.id.til_names_apoderado, "ANA")
        click(R.id.btn_apoderado)
        type(R.id.et_numero, "99999999")
        click(R.id.btn_apply)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "13004455")
        click(R.id.btn_apply)
        // This form costs S/26.00, unlike the S/20.00 of the other forms in this class.
        val checkout = checkout("Certificado de vigencia de poder de persona natural", "S/26.00")
        // The grantor goes to extraItems and the attorney to otherItems, each written as names
        // followed by surname.
        assertEquals(listOf("ROSA HUAMAN"), checkout.paymentDataItem!!.extraItems!!.map { it.toString() })
        assertEquals(listOf("ANA QUISPE"), checkout.paymentDataItem!!.otherItems!!.map { it.toString() })
    }
}
