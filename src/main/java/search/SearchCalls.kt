package search

import app.api.Result
import app.input.ViewUtils
import app.payment.LabeledValue
import app.payment.StringPair
import pe.gob.jalvavel.appandroid.core.dto.CertificateOwnershipAsyncDTO
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.data.search.request.SearchRequest

/*
 * The search repository's calls that have no loader class of their own (the repository is
 * Dependencies: the search API, the user's preferences and the IO dispatcher).
 */

private fun Dependencies.bearer() = "Bearer ${source.getToken()}"

/** The register areas a search by name may cover, with their price per zone. */
suspend fun Dependencies.getAreas(): Result<List<LabeledValue>> = RegisterAreasLoader(this)()

/** The kinds of owner (natural person, legal person ...) of a register area. */
suspend fun Dependencies.getPersonTypes(area: String): Result<List<StringPair>> {
    val result = repository.fetchPersonTypes(area, bearer(), ViewUtils.getUuid())
    if (result !is Result.Success) {
        @Suppress("UNCHECKED_CAST")
        return result as Result<List<StringPair>>
    }
    return Result.Success(result.data.map { StringPair(it.id.orEmpty(), it.name.orEmpty()) })
}

/** Starts the paid search by name; the answer may already hold the records ("1") or its guid. */
suspend fun Dependencies.getOwnershipQueryAsync(information: ZoneRegisterInformation): Result<CertificateOwnershipAsyncDTO> =
    repository.getOwnershipQueryAsync(
        bearer(), ViewUtils.getUuid(),
        SearchRequest(
            information.zones, information.firstLastname, information.secondLastname, information.names,
            information.tipoTitular, information.areaRegistral, information.niubizRequest?.toNiubizRequest(),
            derecho = information.derecho, sociedad = information.sociedad
        )
    )

/** The state of a search by name started earlier, by its guid. */
suspend fun Dependencies.getOwnershipQueryAsyncCertificateNaturalPerson(guid: String): Result<CertificateOwnershipAsyncDTO> =
    repository.getOwnershipQueryAsyncCertificateNaturalPerson(guid, bearer(), ViewUtils.getUuid())
