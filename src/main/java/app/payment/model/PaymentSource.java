package app.payment.model;

/**
 * The screen a payment starts from. The payment result screen picks its buttons by it, and it
 * travels in bundles and parcels by name.
 */
public enum PaymentSource {
    TRANSACTIONS,
    CERTIFICATE,
    SEARCH_BY_NAME,
    VEHICLE_INFORMATION
}
