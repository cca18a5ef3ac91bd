package option;

/** The entries of the services menu (ServiceFragment), in the order they are listed. */
public enum ServiceOption {
    CERT_LIT_ADV,
    CERT_ADV,
    VEH_CONS,
    PROP_INQ,
    FOLLOW_UP,
    APP_STATUS,
    LEG_PERS_SEARCH,
    SEARCH_BY_NAME,
    CONSULT_TIVE,
    ALERTA_NORMATIVA
}
