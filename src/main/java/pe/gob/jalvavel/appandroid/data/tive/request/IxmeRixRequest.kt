package pe.gob.jalvavel.appandroid.data.tive.request

import k7.k_2
import k7.p_2

/**
 * Only oficina has a default, so JSON without that key still builds a request with an empty
 * oficina.
 */
@p_2(generateAdapter = true)
data class IxmeRixRequest(
    @k_2(name = "codigoZona") val codigoZona: String,
    @k_2(name = "codigoOficina") val codigoOficina: String,
    @k_2(name = "anioTitulo") val anioTitulo: String,
    @k_2(name = "numeroTitulo") val numeroTitulo: String,
    @k_2(name = "numeroPlaca") val numeroPlaca: String,
    @k_2(name = "codigoVerificacion") val codigoVerificacion: String,
    @k_2(name = "tipo") val tipo: String,
    @k_2(name = "oficina") val oficina: String = ""
)
