/*
 * Moshi model of a token response that maps snake_case JSON keys onto Kotlin properties and
 * extends DocumentBase, whose text property UserJsonAdapter fills from an error key.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "user_name")
    val userName: String?,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "expires_in")
    val expiresIn: Int,
    @Json(name = "jti")
    val jti: String

): DocumentBase() {
    /**
     * Placeholder instance with userName "user", empty token strings and jti, and expiresIn -1.
     */
    constructor() : this(
        "user",
        "",
        "",
        -1,
        "")

    // Hashed and printed in JSON order: jti comes before expiresIn
    override fun hashCode(): Int {
        // A null userName contributes 0 before the other fields are folded in with multiplier 31.
        var result = userName?.hashCode() ?: 0
        result = result * 31 + accessToken.hashCode()
        result = result * 31 + refreshToken.hashCode()
        result = result * 31 + jti.hashCode()
        return result * 31 + expiresIn.hashCode()
    }

    override fun toString(): String {
        return "User(userName=$userName, accessToken=$accessToken, refreshToken=$refreshToken, jti=$jti, expiresIn=$expiresIn)"
    }
}
