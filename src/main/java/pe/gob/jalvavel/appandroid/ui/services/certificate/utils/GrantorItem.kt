package pe.gob.jalvavel.appandroid.ui.services.certificate.utils

/**
 * One person of a form's list (grantor, attorney, support, curator ...): the list kind, the
 * person type, the name parts and an extra text (position or document). Sent to the checkout
 * inside PaymentDataItem's lists.
 */
data class GrantorItem(
    @JvmField val type: Int,
    @JvmField val personType: Int,
    @JvmField val name: String,
    @JvmField val lastname: String,
    @JvmField val lastname2: String,
    @JvmField val extra: String,
) {
    override fun toString(): String = listOf(name, lastname, lastname2).filter { it.isNotEmpty() }.joinToString(" ")
}
