/*
 * Answers the home part's calls in memory: profile and photo changes edit the session user's Store
 * entry in place, notifications are built from that user's Store.requests entries, comments go
 * into the user's "comentarios" list, offices come from the reference data, and both route paths
 * share one straight-line answer.
 */
package standin.home;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "home": the signed-in user's profile changes (data and photo), the
 * notifications of the user's requests, comments sent from the contact screen, the registry's
 * offices and walking or driving routes between two points.
 *
 * Users are Store.users entries (see part start), changed in place. A comment is kept on its
 * sender's user entry, under "comentarios". The offices are backend-data.json's "mapOffices"; a
 * route is the straight line between its two ends, answered in the form of Google's directions
 * service (one leg, one step, an encoded polyline).
 */
public final class HomeRoutes implements Routes {
    static final String SERVICES = "/jalvavel/app-jalvavel/appsunarp_servicios";
    /** The fields of the user a profile change may set (the service's names). */
    static final String[] PROFILE_FIELDS = {"tipoDoc", "nroDoc", "nombres", "priApe", "segApe", "fecNac", "sexo", "nroCelular"};
    static final int ROUTE_POINTS = 10;
    static final double WALKING_METRES_PER_SECOND = 1.3;
    static final double DRIVING_METRES_PER_SECOND = 8.3;

    @Override
    public void register(Backend backend) {
        backend.post(SERVICES + "/userApp/updt", HomeRoutes::updateUser);
        backend.get(SERVICES + "/getNotification", HomeRoutes::notifications);
        backend.post(SERVICES + "/enviaComentario", HomeRoutes::comment);
        backend.get(SERVICES + "/mapa/oficinas", HomeRoutes::offices);
        backend.get(SERVICES + "/mapa/rutas", HomeRoutes::route);
        // the old offices screen asks Google's Directions service itself (google-maps-services)
        backend.get("/maps/api/directions/json", HomeRoutes::route);
    }

    /**
     * A new photo (userPhoto), or new data: the names are required; a field sent empty keeps its
     * value.
     */
    static Object updateUser(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        if (body.containsKey("userPhoto")) {
            String photo = text(body.get("userPhoto"));
            if (photo.isEmpty()) {
                return answer("0", "Seleccione una foto");
            }
            user.put("userPhoto", photo);
            return answer("1", "Foto actualizada");
        }
        if (text(body.get("nombres")).trim().isEmpty()) {
            return answer("0", "Ingrese sus nombres");
        }
        for (String field : PROFILE_FIELDS) {
            String value = text(body.get(field));
            if (!value.isEmpty()) {
                user.put(field, value);
            }
        }
        return answer("1", "Datos actualizados");
    }

    /** One notification for each of the user's requests, with the request's state. */
    static Object notifications(Request request) {
        Map<String, Object> user = request.user();
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (request.backend.store.requests) {
            for (Map<String, Object> saved : request.backend.store.requests) {
                if (saved.get("solicitudId") == null || !String.valueOf(user.get("email")).equalsIgnoreCase(text(saved.get("usuario")))) {
                    continue;
                }
                Map<String, Object> notification = new LinkedHashMap<>();
                notification.put("estado", text(saved.get("estado")));
                notification.put("solicitudId", saved.get("solicitudId"));
                notification.put("strBusq", text(saved.get("descripcion")));
                notification.put("fecHor", text(saved.get("tsCrea")));
                found.add(notification);
            }
        }
        return found;
    }

    /** Keeps the comment (text and photo) with its sender; the text is required. */
    @SuppressWarnings("unchecked")
    static Object comment(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        if (text(body.get("txt")).trim().isEmpty()) {
            return answer("0", "Ingrese el mensaje a enviar");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("email", text(body.get("email")));
        comment.put("txt", text(body.get("txt")));
        comment.put("img", text(body.get("img")));
        List<Map<String, Object>> comments = (List<Map<String, Object>>) user.computeIfAbsent("comentarios",
                key -> Collections.synchronizedList(new ArrayList<Map<String, Object>>()));
        comments.add(comment);
        return answer("1", "Su comentario fue enviado. Gracias por escribirnos.");
    }

    static Object offices(Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("listOfficeResult", request.backend.data.list("mapOffices"));
        return answer;
    }

    /** The straight walk, or drive (mode "driving"), from origin to destination ("lat,lng" each). */
    static Object route(Request request) {
        // Unlike Google's Directions service, which follows streets and returns many steps, this
        // answers one leg of one step along a straight line in latitude and longitude, with ten
        // evenly spaced polyline points and a time from a fixed speed: 1300 m walking gives 1300 /
        // 1.3 = 1000 s, shown as "16 min" and "1.3 km".
        boolean driving = "driving".equalsIgnoreCase(request.query("mode"));
        double[] from = point(request.query("origin"), "origin");
        double[] to = point(request.query("destination"), "destination");
        List<double[]> line = new ArrayList<>();
        for (int i = 0; i < ROUTE_POINTS; i++) {
            double f = i / (double) (ROUTE_POINTS - 1);
            line.add(new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f});
        }
        int metres = (int) Math.round(metres(from, to));
        int seconds = (int) Math.round(metres / (driving ? DRIVING_METRES_PER_SECOND : WALKING_METRES_PER_SECOND));
        Map<String, Object> polyline = new LinkedHashMap<>();
        polyline.put("points", encode(line));
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("distance", amount(String.format(Locale.US, "%.1f km", metres / 1000.0), metres));
        step.put("duration", amount((seconds / 60) + " min", seconds));
        step.put("start_location", location(from));
        step.put("end_location", location(to));
        step.put("travel_mode", driving ? "DRIVING" : "WALKING");
        step.put("html_instructions", driving ? "Conduzca hasta el destino" : "Camine hasta el destino");
        step.put("polyline", polyline);
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("duration", step.get("duration"));
        leg.put("start_location", location(from));
        leg.put("distance", step.get("distance"));
        leg.put("start_address", request.query("origin"));
        leg.put("end_location", location(to));
        leg.put("end_address", request.query("destination"));
        leg.put("via_waypoint", new ArrayList<>());
        leg.put("steps", Collections.singletonList(step));
        leg.put("traffic_speed_entry", new ArrayList<>());
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("legs", Collections.singletonList(leg));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("routes", Collections.singletonList(route));
        answer.put("geocoded_waypoints", new ArrayList<>());
        // The status is always "OK" here, where Google's service can also answer statuses such as
        // ZERO_RESULTS.
        answer.put("status", "OK");
        return answer;
    }

    /** Google's encoded polyline form: each coordinate times 1E5, as a delta, five bits a char. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static double metres(double[] a, double[] b) {
        double r = 6371009.0;
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private static double[] point(String text, String name) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new HttpError(400, "Punto no válido en " + name + ": " + text);
    }

    private static Map<String, Object> amount(String text, int value) {
        Map<String, Object> amount = new LinkedHashMap<>();
        amount.put("text", text);
        amount.put("value", value);
        return amount;
    }

    private static Map<String, Object> location(double[] point) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", point[0]);
        location.put("lng", point[1]);
        return location;
    }

    private static Map<String, Object> answer(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codResult", code);
        answer.put("msgResult", message);
        return answer;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
