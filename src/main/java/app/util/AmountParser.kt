package app.util

/**
 * Reads an amount written as text (a certificate's price, a service's rate). The callers pass the
 * same text twice; null text gives null, text that is not a number throws NumberFormatException.
 */
object AmountParser {
    @JvmStatic
    fun parseAmount(text: String?, @Suppress("UNUSED_PARAMETER") same: String?): Double? = text?.toDouble()
}
