package app.input

/**
 * The identity documents a person can register with, by the registry's codes: "09" DNI and "03"
 * Carnet de Extranjería, the two the registration form checks against the registry.
 */
object DocumentTypeFilters {
    val ids: List<String> = listOf("09", "03")
}
