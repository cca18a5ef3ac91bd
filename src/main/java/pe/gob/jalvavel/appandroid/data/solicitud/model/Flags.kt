/*
 * Carries eight flag values from JSON; six are required strings, while flgDeneg and flgTipoLiq
 * accept any non-null JSON value, including numbers, booleans, objects or lists.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Flags(
    @Json(name = "flgDesis")
    public val flgDesis: String,
    @Json(name = "flgLiq")
    public val flgLiq: String,
    @Json(name = "flgAclar")
    public val flgAclar: String,
    @Json(name = "flgDeneg")
    public val flgDeneg: Any,
    @Json(name = "flgEstado")
    public val flgEstado: String,
    @Json(name = "flgTipoLiq")
    public val flgTipoLiq: Any,
    @Json(name = "flgAban")
    public val flgAban: String,
    @Json(name = "flgObs")
    public val flgObs: String
)
