/*
 * Plain bean holding a card's bin number and last four digits, with getters, setters and a quoted
 * toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Card {

    /**
     * Both values stay Strings, so any leading zeros are kept exactly as set.
     */
    private String binNumber;

    private String last4Digits;

    public String getBinNumber() {
        return binNumber;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setBinNumber(String binNumber) {
        this.binNumber = binNumber;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    @Override
    public String toString() {
        return "Card{" +
                "binNumber = '" + binNumber + '\'' +
                ",last4Digits = '" + last4Digits + '\'' +
                "}";
    }

}
