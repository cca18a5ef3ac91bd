package otpstate

import pe.gob.jalvavel.appandroid.R

/** The text SUNOTP shows under the digits in each state (DEFAULT takes the seconds left). */
enum class OtpMessage(@JvmField val resId: Int) {
    DEFAULT(R.string.sun_otp_message_default),
    VALIDATING(R.string.sun_otp_message_validating),
    VALIDATED(R.string.sun_otp_message_validated),
    ERROR(R.string.sun_otp_message_error),
    RESEND(R.string.sun_otp_message_resend)
}
