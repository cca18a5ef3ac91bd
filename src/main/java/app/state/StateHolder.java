/*
 * Holds one UserPreferences reference, set once at construction and exposed publicly.
 */
package app.state;

import app.preferences.UserPreferences;

public final class StateHolder {
    public final UserPreferences source;

    public StateHolder(UserPreferences source) {
        this.source = source;
    }
}
