package app.registration.remote

import com.squareup.moshi.Json

/** A region as the registration service lists it (getRegions). */
data class RegionDTO(
    @Json(name = "regionId") val id: String,
    @Json(name = "nombre") val name: String
)
