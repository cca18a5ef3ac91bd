package app.ui.error;

/**
 * Kinds of error a screen shows. BaseFragment.showErrorModel picks its dialog by the declaration
 * order: session expired, system alert, error, application update, error.
 */
public enum ErrorType {
    ERROR_TYPE_TOKEN,
    ERROR_TYPE_NOT_CONTROLLED,
    ERROR_TYPE_GENERIC,
    ERROR_TYPE_VERSION,
    ERROR_TYPE_TIMEOUT
}
