/*
 * IOException carrying the numeric stream reset code, with a message built from that code.
 */
package http2;

import app.camera.ImageCaptureHelper;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class StreamResetException extends IOException {
    /**
     * Kept so handlers can branch on the code without parsing the message.
     */
    public final int errorCode;

    public StreamResetException(int errorCode) {
        super(message(errorCode));
        this.errorCode = errorCode;
    }

    // Checks the code and builds the message before the super call.
    private static String message(int errorCode) {
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        // The message is the fixed prefix followed by whatever text errorCodeName returns for this
        // code.
        return "stream was reset: ".concat(ImageCaptureHelper.errorCodeName(errorCode));
    }
}
