/*
 * Holds a validation reply: a nested ValidateData payload, a decision string and an int reason
 * code. NiubizAPI returns it from two calls, and Gson fills the private fields by their names.
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class ValidateResponse {

    private ValidateData data;
    private String decision;
    private int reasonCode;

    public ValidateData getData() {
        return data;
    }

    public String getDecision() {
        return decision;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setData(ValidateData data) {
        this.data = data;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Quotes every value, including the int reasonCode, and prints an unset data or decision as
     * the text null.
     */
    @Override
    public String toString() {
        return "ValidateResponse{" +
                "decision = '" + decision + '\'' +
                ",data = '" + data + '\'' +
                ",reasonCode = '" + reasonCode + '\'' +
                "}";
    }
}
