package standin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in backend: what the registry keeps, in memory, as JSON-like maps under the field names
 * the backend answers with. Users are keyed by the part's choice (e-mail or document number);
 * sessions map a bearer token to a user's key.
 */
public final class Store {
    public final Map<String, Map<String, Object>> users = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<Map<String, Object>> records = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> transactions = Collections.synchronizedList(new ArrayList<>());
    public final Map<String, String> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong ids = new AtomicLong(100000);

    /** A new id, unique in this store and past backend-data.json's ids (users 1001, transactions 7001...). */
    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Opens a session for the user under userKey and returns its token. */
    public String openSession(String userKey) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userKey);
        return token;
    }

    public void closeSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    public Map<String, Object> userOfSession(String token) {
        String key = token == null ? null : sessions.get(token);
        return key == null ? null : users.get(key);
    }
}
