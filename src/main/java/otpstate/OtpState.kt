package otpstate

/**
 * The states of the SUNOTP code input, in the order OtpViewController.applyState switches on:
 * countdown running, typing, code being checked, code accepted, code refused.
 */
enum class OtpState {
    DEFAULT,
    FOCUSED,
    VALIDATING,
    VALIDATED,
    ERROR
}
