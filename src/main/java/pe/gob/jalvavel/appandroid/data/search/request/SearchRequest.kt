/*
 * Search request body with a required zone list, surnames, names, titular type and registry area,
 * plus an optional NiubizRequest under visanetResponse. The last six fields carry defaults, so
 * callers and the JSON adapter can omit them. derecho and sociedad also accept null.
 */
package pe.gob.jalvavel.appandroid.data.search.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

@JsonClass(generateAdapter = true)
data class SearchRequest(
    @Json(name = "codZonas") val zones: List<String>,
    @Json(name = "apPaterno") val firstLastname: String,
    @Json(name = "apMaterno") val secondLastname: String,
    @Json(name = "nombre") val names: String,
    @Json(name = "tipoTitular") val tipoTitular: String,
    @Json(name = "areaRegistral") val areaRegistral: String,
    @Json(name = "visanetResponse") val visanet: NiubizRequest?,
    @Json(name = "razonSocial") val ruc: String = "",
    @Json(name = "userId") val userApp: String = "APPSNRPANDRO",
    @Json(name = "derecho") val derecho: String? = "",
    @Json(name = "sociedad") val sociedad: String? = "",
    @Json(name = "deviceId") val deviceId: String = "Android",
    @Json(name = "userCrea") val userCrea: String = "55555"
) {
}
