package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.Json

/**
 * Interface from which notification responses of different classes must inherit.
 *
 * It provides 2 basic parameters: [nuCont] and [aaCont].
 *
 * This interface ensures that all response classes have the basic notification parameters.
 */
interface NotificationResponse {
    /**
     * Non-null in every implementer. The generated adapters throw when this key is null or absent.
     */
    @Json(name = "nuCont")
    val nuCont: String

    @Json(name = "aaCont")
    val aaCont: String
}
