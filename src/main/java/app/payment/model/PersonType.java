package app.payment.model;

/**
 * Who requests or pays: a natural person (sent as "N") or a legal person (sent as "J").
 */
public enum PersonType {
    PERSON_NATURAL,
    PERSON_LEGAL
}
