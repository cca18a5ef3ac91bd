/*
 * Forwards every message it receives as a log-sink listener to the platform Logger under the
 * Logger's shared TAG.
 */
package app.log;

import app.platform.Logger;

public final class MessageLogger implements LogSink.Listener {
    @Override
    public final void logMessage(String message) {
        Logger.log(Logger.TAG, message, 0, 6);
    }
}
