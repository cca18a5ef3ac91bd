package app.behavior;

import org.json.JSONArray;

/**
 * Plain data holder for two strings and a JSON array of events.
 */
public final class JsonPayload {

    public static int guardState = 86;
    public static int guardExpected;
    public String sessionId;
    public String eventType;
    public JSONArray events;
}
