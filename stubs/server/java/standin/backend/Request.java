/*
 * Wraps one HttpExchange for a handler: the query is decoded on construction, the body is read
 * once and cached, and user() maps the bearer token to a Store user or answers 401.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in backend: one request as a handler sees it. */
public final class Request {
    public final Backend backend;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final Map<String, String> query = new LinkedHashMap<>();
    private String body;

    Request(Backend backend, HttpExchange exchange, Map<String, String> params) {
        this.backend = backend;
        this.exchange = exchange;
        this.params = params;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** A {name} segment of the route's path. */
    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return body;
    }

    /** The JSON body as maps, lists, strings, numbers (Long or Double) and booleans. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> json() throws IOException {
        Map<String, Object> map = Backend.GSON.fromJson(body(), Map.class);
        return map == null ? new LinkedHashMap<>() : map;
    }

    public <T> T json(Type type) throws IOException {
        return Backend.GSON.fromJson(body(), type);
    }

    /** The bearer token of the Authorization header, or null. */
    public String token() {
        String authorization = header("Authorization");
        return authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()).trim() : null;
    }

    /** The user whose session the bearer token names; 401 when it names none. */
    public Map<String, Object> user() {
        Map<String, Object> user = backend.store.userOfSession(token());
        if (user == null) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", "invalid_token");
            body.put("error_description", "Sesión no válida o vencida");
            throw new HttpError(401, body);
        }
        return user;
    }

    /**
     * A plus stays a plus, unlike plain URLDecoder, which makes it a space.
     */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
