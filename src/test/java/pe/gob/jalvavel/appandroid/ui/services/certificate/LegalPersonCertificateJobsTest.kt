/*
 * Runs the legal persons register's certificate forms through CertificateJobs' helpers: openForm
 * reaches each form from the services menu, then pick and type fill it, and click waits until a
 * button is enabled. Several forms are searched first with partida 99999999, which must surface
 * the unknown partida message, and then with 12001122. That second search must navigate to the
 * checkout at S/26.00 with that partida in its payment data. The other tests check only that a
 * button becomes enabled or where navigation lands.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate

import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.gob.jalvavel.appandroid.R

/**
 * Certificate jobs from the services menu against the stand-in: the legal persons register's forms
 * (positive/negative certificate, powers of attorney in two forms, governing body), each rejecting
 * a partida the registry lacks and handing a known one to the checkout at its price.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPersonCertificateJobsTest : CertificateJobs() {

    @Test
    fun legalPersonCertificateSearchesTheCompanyByName() {
        // Choosing the positive certificate opens a form that searches by business name and not by
        // partida.
        openForm("C", "Registro de Personas Jurídicas", "Certificado positivo de persona jurídica")
        pick(R.id.et_register_office, "Lima")
        // Apply stays disabled while only the office is chosen.
        assertFalse(view<View>(R.id.btn_apply).isEnabled)
        type(R.id.et_business_name, "INVERSIONES ANDINAS")
        click(R.id.btn_apply)
        // With a name entered, Apply leads to the search-by-legal-person screen.
        assertEquals(R.id.searchByLegalPersonFragment, destination())
    }

    @Test
    fun powersOfALegalPerson() {
        openForm("C", "Registro de Personas Jurídicas", "Certificado de vigencia de poder de persona jurídica")
        pick(R.id.sp_oficina_registral, "Lima")
        pick(R.id.et_solicitar_por, "Número de partida")
        type(R.id.et_ape_paterno, "QUISPE")
        type(R.id.et_nombres, "ANA")
        type(R.id.et_cargo_oapoderado, "GERENTE")
        // Checked directly through the CheckBox, without a click, so no tap handler runs.
        view<CheckBox>(R.id.check_declaro).isChecked = true
        type(R.id.et_numero, "99999999")
        click(R.id.btn_search)
        // awaitMessage accepts a toast, an error dialog or any shown TextView, so this holds
        // whichever way the form reports it.
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "12001122")
        click(R.id.btn_search)
        val checkout = checkout("Certificado de vigencia de poder de persona jurídica", "S/26.00")
        // The checkout carries the partida that was searched, not the rejected one.
        assertEquals("12001122", checkout.paymentDataItem!!.partidaRequest!!.numPart)
    }

    @Test
    fun powersOfALegalPersonSecondForm() {
        // A second entry with a similar name opens a separate form, which asks for the business
        // name but not the officer.
        openForm("C", "Registro de Personas Jurídicas", "Certificado de vigencia de poder (persona jurídica)")
        pick(R.id.sp_oficina_registral, "Lima")
        pick(R.id.et_solicitar_por, "Número de partida")
        type(R.id.et_razon_social, "INVERSIONES ANDINAS")
        type(R.id.et_numero, "99999999")
        click(R.id.btn_search)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "12001122")
        click(R.id.btn_search)
        val checkout = checkout("Certificado de vigencia de poder (persona jurídica)", "S/26.00")
        assertEquals("12001122", checkout.paymentDataItem!!.partidaRequest!!.numPart)
    }

    @Test
    fun powersOfALegalPersonSecondFormByTomoAndFolioFilledLast() {
        openForm("C", "Registro de Personas Jurídicas", "Certificado de vigencia de poder (persona jurídica)")
        pick(R.id.sp_oficina_registral, "Lima")
        // Choosing Tomo/Folio brings up a company-type dropdown, which reuses the
        // et_certificate_type id.
        pick(R.id.et_solicitar_por, "Tomo/Folio")
        pick(R.id.et_certificate_type, "Sociedades Anónimas")
        type(R.id.et_razon_social, "INVERSIONES ANDINAS")
        type(R.id.et_tomo, "15")
        type(R.id.et_folio, "300")
        // The tomo and folio typed last are enough to enable Search, with no call made.
        assertTrue(view<View>(R.id.btn_search).isEnabled)
    }

    @Test
    fun governingBodyOfALegalPerson() {
        openForm("C", "Registro de Personas Jurídicas", "Certificado de vigencia de órgano directivo")
        pick(R.id.sp_oficina_registral, "Lima")
        pick(R.id.et_solicitar_por, "Número de partida")
        type(R.id.et_razon_social, "INVERSIONES ANDINAS")
        // This form also asks for the governing body's name before searching.
        type(R.id.et_cargo_dato_adicional, "CONSEJO DIRECTIVO")
        type(R.id.et_numero, "99999999")
        click(R.id.btn_search)
        awaitMessage(unknownPartida("99999999"))

        type(R.id.et_numero, "12001122")
        click(R.id.btn_search)
        val checkout = checkout("Certificado de vigencia de órgano directivo", "S/26.00")
        assertEquals("12001122", checkout.paymentDataItem!!.partidaRequest!!.numPart)
    }
}
