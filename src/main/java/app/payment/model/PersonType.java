package app.payment.model;

/** Whether a payer is a natural person (name and two last names) or a legal one (company name). */
public enum PersonType {
    PERSON_NATURAL,
    PERSON_LEGAL
}
