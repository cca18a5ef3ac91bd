/*
 * Declares the Retrofit endpoints used by the search repository; each is a suspend function that
 * returns a Result. Every call sends the session token in Authorization and the device id in
 * deviceId. The search by name takes two kinds of call. POST consultaTitularidad starts the search
 * from a SearchRequest body. GET consultaTitularidad/{guid} asks for the state of that search by
 * its guid. Both answer with a CertificateOwnershipAsyncDTO.
 */
package search

import app.api.Result
import pe.gob.jalvavel.appandroid.core.dto.CertificateOwnershipAsyncDTO
import pe.gob.jalvavel.appandroid.core.dto.LegalPersonDTO
import pe.gob.jalvavel.appandroid.core.dto.PersonTypeDTO
import pe.gob.jalvavel.appandroid.core.dto.RegisterAreaDTO
import pe.gob.jalvavel.appandroid.core.dto.SearchZoneDTO
import pe.gob.jalvavel.appandroid.data.search.request.SearchRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The search service of the new UI (search.Dependencies.repository): registry zones and areas,
 * legal persons by name, and the search by name (who owns what), which answers asynchronously.
 * Paths follow the old RegistryRest operations where the same operation exists there
 * (obtenerZonas, obtenerAreaRegistral, consultaTitularidad).
 */
interface SearchApi {

    /**
     * Takes only the two headers: no path or query values.
     */
    @GET("obtenerZonas")
    suspend fun fetchZones(
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
    ): Result<List<SearchZoneDTO>>

    @GET("obtenerAreaRegistral")
    suspend fun fetchRegisterAreas(
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
    ): Result<List<RegisterAreaDTO>>

    /**
     * area is placed in the path; because encoded is not set, Retrofit percent-encodes it, so a
     * "/" in it cannot add a path segment.
     */
    @GET("obtenerTiposParticipante/{area}")
    suspend fun fetchPersonTypes(
        @Path("area") area: String,
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
    ): Result<List<PersonTypeDTO>>

    /**
     * All three query values are non-null strings, so each is always sent; an empty string goes
     * out as an empty parameter. This is the only call that also sends appId.
     */
    @GET("getPersonasJuridicas")
    suspend fun searchLegalPersons(
        @Query("oficina") office: String,
        @Query("razonSocial") legalPerson: String,
        @Query("siglas") acronym: String,
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
        @Header("appId") source: String,
    ): Result<List<LegalPersonDTO>>

    @POST("consultaTitularidad")
    suspend fun getOwnershipQueryAsync(
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
        @Body request: SearchRequest,
    ): Result<CertificateOwnershipAsyncDTO>

    /**
     * guid goes into the path, so each search started earlier is asked for under its own URL.
     */
    @GET("consultaTitularidad/{guid}")
    suspend fun getOwnershipQueryAsyncCertificateNaturalPerson(
        @Path("guid") guid: String,
        @Header("Authorization") token: String,
        @Header("deviceId") uuid: String,
    ): Result<CertificateOwnershipAsyncDTO>
}
