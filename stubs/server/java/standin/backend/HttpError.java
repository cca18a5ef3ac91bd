package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend: thrown by a handler to answer an error status with a JSON body. The default
 * body carries the fields the app's error payload reads (code, description).
 */
public final class HttpError extends RuntimeException {
    public final int status;
    public final Object body;

    public HttpError(int status, String description) {
        this(status, payload(status, description));
    }

    public HttpError(int status, Object body) {
        super(String.valueOf(body));
        this.status = status;
        this.body = body;
    }

    static Map<String, Object> payload(int status, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", String.valueOf(status));
        body.put("description", description);
        return body;
    }
}
