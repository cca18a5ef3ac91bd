/*
 * Holds three strings, choiceText, preDisclaimer and postDisclaimer, through getters and setters
 * that store values unchecked, so any of them may be null.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Terms {

    private String choiceText;
    private String postDisclaimer;
    private String preDisclaimer;

    public String getChoiceText() {
        return choiceText;
    }

    public String getPostDisclaimer() {
        return postDisclaimer;
    }

    public String getPreDisclaimer() {
        return preDisclaimer;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public void setPostDisclaimer(String postDisclaimer) {
        this.postDisclaimer = postDisclaimer;
    }

    public void setPreDisclaimer(String preDisclaimer) {
        this.preDisclaimer = preDisclaimer;
    }

    /**
     * Each field is printed between single quotes, so an unset field shows as 'null', as in
     * Terms{choiceText = 'null',...}.
     */
    @Override
    public String toString() {
        return "Terms{" +
                "choiceText = '" + choiceText + '\'' +
                ",postDisclaimer = '" + postDisclaimer + '\'' +
                ",preDisclaimer = '" + preDisclaimer + '\'' +
                "}";
    }

}
