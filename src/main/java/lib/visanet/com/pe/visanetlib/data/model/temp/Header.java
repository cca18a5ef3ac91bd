/*
 * Bean for a transaction header: a long date value, a separate int millis count and a transaction
 * UUID string, each with a plain getter and setter.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Header {

    /**
     * The date is a long and millis an int kept apart; nothing in this class combines them or
     * checks their ranges.
     */
    private long ecoreTransactionDate;
    private int millis;
    private String ecoreTransactionUUID;

    public long getEcoreTransactionDate() {
        return ecoreTransactionDate;
    }

    public String getEcoreTransactionUUID() {
        return ecoreTransactionUUID;
    }

    public int getMillis() {
        return millis;
    }

    public void setEcoreTransactionDate(long ecoreTransactionDate) {
        this.ecoreTransactionDate = ecoreTransactionDate;
    }

    public void setEcoreTransactionUUID(String ecoreTransactionUUID) {
        this.ecoreTransactionUUID = ecoreTransactionUUID;
    }

    public void setMillis(int millis) {
        this.millis = millis;
    }

    @Override
    public String toString() {
        return "Header{" +
                "ecoreTransactionDate = '" + ecoreTransactionDate + '\'' +
                ",millis = '" + millis + '\'' +
                ",ecoreTransactionUUID = '" + ecoreTransactionUUID + '\'' +
                "}";
    }

}
