/*
 * Groups eight flag values, such as flgStatus and flgLiqType, as nullable strings bound to the
 * JSON keys in their annotations, and inherits DocumentBase.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class Flags (
  @field:Json(name = "flgObs") val flgObs: String?,
  @field:Json(name = "flgEstado") val flgStatus: String?,
  @field:Json(name = "flgLiq") val flgLiq: String?,
  @field:Json(name = "flgTipoLiq") val flgLiqType: String?,
  @field:Json(name = "flgDesis") val flgDesis: String?,
  @field:Json(name = "flgDeneg") val flgDeneg: String?,
  @field:Json(name = "flgAban") val flgAban: String?,
  @field:Json(name = "flgAclar") val flgAclar: String?,
): DocumentBase()
