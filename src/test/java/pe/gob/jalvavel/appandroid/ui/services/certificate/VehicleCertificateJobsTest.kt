/*
 * Runs four movable-goods-register forms through the base class's helpers. Each first meets a
 * value the registry lacks and expects the unknown-partida message, then uses a known value and
 * checks checkout's title, price and payment data. The two liens tests search by matrícula the
 * second time, and checkout must show the partida that matrícula belongs to rather than the typed
 * value. The ownership test also checks that a short document number keeps apply disabled. It
 * reads the saved requests through payDeclined, clearing the server store's requests between its
 * person and company cases.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate

import android.view.View
import android.widget.RadioGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.gob.jalvavel.appandroid.R

/**
 * Certificate jobs from the services menu against the stand-in: the movable goods register's forms
 * (vehicle certificate, charges and liens of a vehicle and of a fishing boat, vehicle ownership),
 * each rejecting a partida or plate the registry lacks and handing a known one (the liens forms: by
 * its matrícula) to the checkout at its price.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleCertificateJobsTest : CertificateJobs() {

    @Test
    fun vehicleCertificateByPlate() {
        openForm("C", "Registro de Bienes Muebles", "Certificado registral vehicular")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_request, "Placa")
        type(R.id.et_placa, "ZZZ999")
        click(R.id.btn_apply)
        // The unknown plate is reported with the same unknown-partida message, built from the
        // plate.
        awaitMessage(unknownPartida("ZZZ999"))

        type(R.id.et_placa, "ABC123")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado registral vehicular", "S/30.00")
        assertEquals("ABC123", checkout.paymentDataItem!!.paymentInfo!!.plateNumber)
    }

    @Test
    fun chargesAndLiensOfAVehicle() {
        openForm("C", "Registro de Bienes Muebles", "Certificado de cargas y gravámenes vehicular")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_request, "Número de partida")
        type(R.id.et_nro_partida, "99999999")
        click(R.id.btn_apply)
        awaitMessage(unknownPartida("99999999"))

        // Switching to matrícula reuses et_nro_partida for the matrícula.
        pick(R.id.et_request, "Número de matrícula")
        type(R.id.et_nro_partida, "ABC123")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado de cargas y gravámenes vehicular", "S/30.00")
        // Matrícula ABC123 must resolve to partida 52014433, which checkout carries instead of the
        // typed text.
        assertEquals("52014433", checkout.paymentDataItem!!.paymentInfo!!.partidaNumber)
    }

    @Test
    fun chargesAndLiensOfAFishingBoat() {
        openForm("C", "Registro de Bienes Muebles", "Certificado de cargas y gravámenes de embarcación pesquera")
        pick(R.id.et_register_office, "Lima")
        pick(R.id.et_request, "Número de partida")
        type(R.id.et_nro_partida, "99999999")
        click(R.id.btn_apply)
        awaitMessage(unknownPartida("99999999"))

        pick(R.id.et_request, "Número de matrícula")
        type(R.id.et_nro_partida, "1234")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado de cargas y gravámenes de embarcación pesquera", "S/30.00")
        // The boat's matrícula 1234 must resolve to partida 52019988.
        assertEquals("52019988", checkout.paymentDataItem!!.paymentInfo!!.partidaNumber)
    }

    @Test
    fun vehicleOwnershipForAPerson() {
        openForm("C", "Registro de Bienes Muebles", "Certificado positivo de propiedad vehicular")
        pick(R.id.et_register_office, "Lima")
        view<View>(R.id.tv_document_type).requestFocus()
        pick(R.id.tv_document_type, "CE")
        type(R.id.et_document_number, "4587123")
        type(R.id.et_first_lastname, "QUISPE")
        type(R.id.et_names, "ANA MARIA")
        // With CE picked, a seven-digit number leaves apply disabled.
        assertFalse(view<View>(R.id.btn_apply).isEnabled)

        // All fields are typed again, now with the second surname as well, before apply.
        type(R.id.et_document_number, "45871236")
        type(R.id.et_first_lastname, "QUISPE")
        type(R.id.et_second_lastname, "ROJAS")
        type(R.id.et_names, "ANA MARIA")
        click(R.id.btn_apply)
        val checkout = checkout("Certificado positivo de propiedad vehicular", "S/20.00")
        assertEquals("45871236", checkout.paymentDataItem!!.lastname2)
        val saved = payDeclined()
        // The saved request must hold code 58, total 20.00 and document type 03 for the CE picked
        // above.
        assertEquals(listOf("58", "20.00", "03"), listOf(saved["codCerti"], saved["total"], saved["tipoDocPN"]))
        assertEquals(listOf("ANA MARIA", "QUISPE", "ROJAS", "45871236"), person(saved))

        // Clearing the stored requests leaves only the company's request for the next payDeclined
        // to compare.
        server.store().requests.clear()
        openForm("C", "Registro de Bienes Muebles", "Certificado positivo de propiedad vehicular")
        pick(R.id.et_register_office, "Lima")
        view<RadioGroup>(R.id.rg_type_person).check(R.id.rb_legal)
        pick(R.id.tv_document_type, "RUC")
        type(R.id.et_document_number, "20512345678")
        type(R.id.et_business_name, "TRANSPORTES ANDINOS SAC")
        click(R.id.btn_apply)
        checkout("Certificado positivo de propiedad vehicular", "S/20.00")
        val company = payDeclined()
        // The company case saves the business name and the RUC.
        assertEquals(listOf("TRANSPORTES ANDINOS SAC", "20512345678"), listOf(company["razSocPN"], company["numDocPN"]))
    }
}
