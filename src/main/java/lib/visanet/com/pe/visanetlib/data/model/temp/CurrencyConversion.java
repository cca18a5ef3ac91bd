/*
 * Mutable bean for one currency conversion quote: amounts and rates as doubles, rate date, time
 * and source as unparsed strings, two currency code forms, an accepted flag and a status. Each
 * private field has a getter and setter that store and return the value with no checks. toString
 * prints all fourteen fields in declaration order.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class CurrencyConversion {

    /**
     * amount, markup, wholeSaleRate and exchangeRate are binary doubles, so decimal values such as
     * 0.1 are held only approximately, and any money arithmetic on them carries that rounding.
     */
    private double amount;
    private double markup;
    private String signature;
    private String rateTime;
    private String eligibilityCode;
    /**
     * Left unset, accepted reads false and exponent reads 0, the same values an explicit false or
     * 0 would give, so the two cases can't be told apart.
     */
    private boolean accepted;
    private double wholeSaleRate;
    private String rateDate;
    private String rateSource;
    private double exchangeRate;
    /**
     * currencyCode and currencyCodeAlpha are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    private String currencyCode;
    private String currencyCodeAlpha;
    private int exponent;
    private String status;

    public double getAmount() {
        return amount;
    }

    public double getMarkup() {
        return markup;
    }

    public String getSignature() {
        return signature;
    }

    public String getRateTime() {
        return rateTime;
    }

    public String getEligibilityCode() {
        return eligibilityCode;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public double getWholeSaleRate() {
        return wholeSaleRate;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getRateSource() {
        return rateSource;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyCodeAlpha() {
        return currencyCodeAlpha;
    }

    public int getExponent() {
        return exponent;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setMarkup(double markup) {
        this.markup = markup;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setRateTime(String rateTime) {
        this.rateTime = rateTime;
    }

    public void setEligibilityCode(String eligibilityCode) {
        this.eligibilityCode = eligibilityCode;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void setWholeSaleRate(double wholeSaleRate) {
        this.wholeSaleRate = wholeSaleRate;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public void setRateSource(String rateSource) {
        this.rateSource = rateSource;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeAlpha(String currencyCodeAlpha) {
        this.currencyCodeAlpha = currencyCodeAlpha;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Numbers use the default string conversion, so an amount of 10000000.0 prints as 1.0E7 while
     * 3.5 prints as 3.5, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "CurrencyConversion{" +
                "amount = '" + amount + '\'' +
                ",markup = '" + markup + '\'' +
                ",signature = '" + signature + '\'' +
                ",rateTime = '" + rateTime + '\'' +
                ",eligibilityCode = '" + eligibilityCode + '\'' +
                ",accepted = '" + accepted + '\'' +
                ",wholeSaleRate = '" + wholeSaleRate + '\'' +
                ",rateDate = '" + rateDate + '\'' +
                ",rateSource = '" + rateSource + '\'' +
                ",exchangeRate = '" + exchangeRate + '\'' +
                ",currencyCode = '" + currencyCode + '\'' +
                ",currencyCodeAlpha = '" + currencyCodeAlpha + '\'' +
                ",exponent = '" + exponent + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
