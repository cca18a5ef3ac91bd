/*
 * Builds a ValidarPartidaCargadaDesgravamenRequest from the selected office, certificate type,
 * book and entry type, then runs it through ValidarPartidaCargadaDesgravamenContinuation. It posts
 * the returned Partida to formState, or the error to postError. A missing selection becomes an
 * empty string and does not stop the call.
 */
package app.talrivo

import app.payment.Partida
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel
import app.api.Result
import app.certificate.remote.ValidarPartidaCargadaDesgravamenContinuation

suspend fun TalriVoViewModel.solicitarCertificado(
    certificateType: CertificateType?,
    partidaNumber: String,
    partidaPrefix: String,
    partidaSuffix: String,
) {
    loading.postValue(true)

    val regisOficId = selectedOffice.value?.regPubId ?: ""
    val areaRegisId = selectedOffice.value?.oficRegId ?: ""
    val areaId = certificateType?.areaId ?: ""
    // Special types take the raw number; otherwise prefix and suffix are joined, so "123" and "45"
    // give "123-45".
    val numPartidaEntry = if (isSpecialTypeSelected()) {
        partidaNumber
    } else {
        "$partidaPrefix-$partidaSuffix"
    }
    val codigoLibro = certificateType?.codGrupoLibroArea ?: ""
    // Special types send "-" as the book; other types send the selected book's id, or an empty
    // string if none is selected.
    val asientoLibro = if (isSpecialTypeSelected()) {
        "-"
    } else {
        val item = selectedBook.value as LibroRegistral?
        item?.id ?: ""
    }
    // Defaults to "01" when no certificate type item is selected.
    val tipoEntrada = (selectedCertificateType.value as ItemSpinner?)?.id ?: "01"

    val request = ValidarPartidaCargadaDesgravamenRequest(
        regisOficId,
        areaRegisId,
        areaId,
        numPartidaEntry,
        codigoLibro,
        asientoLibro,
        tipoEntrada
    )

    // The continuation is constructed and then called through its invoke operator in one
    // expression.
    when (val result = ValidarPartidaCargadaDesgravamenContinuation(repository, request)()) {
        is Result.Success -> {
            val data= result.data as Partida
            loading.postValue(false)
            formState.postValue(data)
        }

        is Result.Failure -> {
            postError(result.exception)
        }
        else -> {

        }
    }
}
