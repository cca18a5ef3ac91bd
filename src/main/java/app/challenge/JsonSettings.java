/*
 * Carries a ParserState field that neither constructor assigns, so it stays null until set from
 * outside.
 */
package app.challenge;

public final class JsonSettings {
    public ParserState parserState;

    public JsonSettings() {
    }

    public JsonSettings(int options) {
    }

    static {
        System.getProperty("JSON_SMART_SIMPLE");
    }
}
