package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Stand-in for the land registry's backend, which can't be had: a small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver). It keeps users, records, requests, transactions and sessions in
 * memory ({@link Store}), reads its reference data from the one file backend-data.json
 * ({@link ReferenceData}), and answers the routes that each part registers from its own
 * {@link Routes} class, listed one a line in META-INF/services/standin.backend.Routes.
 * A route matches the method and the full path as the app sends it (service prefix included);
 * {@code {name}} segments are path parameters. Handlers return an object that is answered as
 * JSON with 200 ({@link Reply} for another status, null for 204, {@link #PASS} to let the next
 * matching route answer; a byte[] is a file, answered as it is), or throw {@link HttpError}.
 * The app reaches it through the system property {@code jalvavel.backend} (app.api.BackendUrl).
 * Run alone: {@code java -cp <test class path> standin.backend.Backend [port]}; tests use BackendRule.
 */
public final class Backend {

    /**
     * What a handler returns for a request that is not its own (e.g. another UI's call on a shared
     * path): the next route that matches answers it instead.
     */
    public static final Object PASS = new Object();

    /** What a route does with a request. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();

    public final Store store = new Store();
    public final ReferenceData data = ReferenceData.load();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        for (Routes part : ServiceLoader.load(Routes.class, Backend.class.getClassLoader())) {
            part.register(this);
        }
    }

    /** Starts this on 127.0.0.1 at the given port (0: a free one). */
    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT, the value of the jalvavel.backend setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Backend get(String path, Handler handler) {
        return route("GET", path, handler);
    }

    public Backend post(String path, Handler handler) {
        return route("POST", path, handler);
    }

    public Backend put(String path, Handler handler) {
        return route("PUT", path, handler);
    }

    public Backend delete(String path, Handler handler) {
        return route("DELETE", path, handler);
    }

    public synchronized Backend route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
        return this;
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Request request = null;
            String path = exchange.getRequestURI().getRawPath();
            synchronized (this) {
                for (Route route : routes) {
                    Map<String, String> params = route.match(exchange.getRequestMethod(), path);
                    if (params != null) {
                        request = new Request(this, exchange, params);
                        body = route.handler.handle(request);
                        if (body == PASS) {
                            continue;
                        }
                        if (body instanceof Reply) {
                            status = ((Reply) body).status;
                            body = ((Reply) body).body;
                        } else {
                            status = body == null ? 204 : 200;
                        }
                        send(exchange, status, body);
                        return;
                    }
                }
            }
            throw new HttpError(404, "No existe la ruta " + exchange.getRequestMethod() + " " + path);
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (Exception e) {
            status = 500;
            body = HttpError.payload(500, String.valueOf(e));
        }
        send(exchange, status, body);
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body instanceof byte[] ? (byte[]) body
                : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.handler = handler;
        }

        /** The path parameters when method and path match, else null. */
        Map<String, String> match(String method, String rawPath) {
            String[] parts = rawPath.split("/", -1);
            if (!this.method.equals(method) || parts.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String part = Request.decode(parts[i]);
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), part);
                } else if (!segment.equals(part)) {
                    return null;
                }
            }
            return params;
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + backend.url() + " (run the app with -Djalvavel.backend=" + backend.url() + ")");
    }
}
