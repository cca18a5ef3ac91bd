/*
 * Searches legal persons by office, legal name and acronym and maps the response into LegalPerson
 * values. Each call builds a Bearer token from the source and a fresh UUID, and a failure is
 * rewrapped with the same exception.
 */
package search

import app.api.Result
import app.input.ViewUtils
import app.payment.LegalPerson
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson

class LegalPersonSearch(
    private val repository: Dependencies,
    private val person: SearchLegalPerson
) {
    suspend operator fun invoke(): Result<List<LegalPerson>> {
        val alias = person.office
        val legalPerson = person.legalName
        val acronym = person.acronym
        val source = "APP_ID_PLACEHOLDER"
        val token = "Bearer ${repository.source.getToken()}"
        val uuid = ViewUtils.getUuid()
        return when (val result = repository.repository.searchLegalPersons(alias, legalPerson, acronym, token, uuid, source)) {
            is app.api.Result.Success -> {
                // Every null field becomes an empty string, so a record with missing fields still
                // yields one LegalPerson; the list keeps the response's order and size.
                val mapped = result.data.map {
                    LegalPerson(
                        it.legalPerson.orEmpty(),
                        it.acronym.orEmpty(),
                        it.office.orEmpty(),
                        it.request.orEmpty(),
                        it.registerCode.orEmpty(),
                        it.siteCode.orEmpty()
                    )
                }
                app.api.Result.Success(mapped)
            }
            is app.api.Result.Failure -> app.api.Result.Failure(result.exception)
        }
    }
}
