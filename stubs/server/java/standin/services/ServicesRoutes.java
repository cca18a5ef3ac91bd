package standin.services;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;
import standin.transactions.TransactionsRoutes;

/**
 * Stand-in backend, part "services": the vehicle query and its paid receipt, the registry zones
 * and areas, the search by name (who owns what) and its paid answer, legal persons, TIVe documents
 * and the user's TIVe history, and the properties under a document.
 * Reference data: backend-data.json sections vehicles, vehicleTariffs, registerAreas, personTypes,
 * ownerships, legalPersons, tiveTitles, properties (and the shared zones and offices). What users
 * do is kept in Store.requests, each entry tagged with its "kind" and the user's key; a paid
 * receipt is also the user's transaction in Store.transactions.
 * Every route needs a session (bearer token), as the app always sends one.
 */
public final class ServicesRoutes implements Routes {
    static final String APP = "/app";
    static final String PLATE_NOT_FOUND = "El número de placa no existe o ha alcanzado el límite de consultas por día.";
    static final String TIVE_NOT_FOUND = "003: No existe el título o publicidad consultado.";
    static final String TIVE_ALREADY_SAVED = "Ya se encuentra registrada la consulta TIVe. ";

    @Override
    public void register(Backend backend) {
        backend.post(APP + "/getVehicleData", request -> vehicle(request,
                request.json().get("placa"), request.json().get("codZona"), request.json().get("codOficina")));
        backend.post(APP + "/getVehicleInformation", request -> vehicle(request,
                request.json().get("nuPlac"), request.json().get("codigoRegi"), request.json().get("codigoSede")));
        backend.post(APP + "/getTarifaNC", ServicesRoutes::tariff);
        backend.post(APP + "/boletaInformativaAndroid", ServicesRoutes::receipt);
        backend.get(APP + "/boletaInformativaAndroid/{guid}", request -> kept(request, "receipt", request.param("guid")));

        backend.get(APP + "/obtenerZonas", request -> {
            request.user();
            return request.backend.data.list("zones");
        });
        backend.get(APP + "/obtenerAreaRegistral", request -> {
            request.user();
            return request.backend.data.list("registerAreas");
        });
        backend.get(APP + "/obtenerTiposParticipante/{area}", request -> {
            request.user();
            return request.backend.data.where("personTypes", "area", request.param("area"));
        });
        backend.post(APP + "/consultaTitularidad", ServicesRoutes::ownership);
        backend.get(APP + "/consultaTitularidad/{guid}", request -> kept(request, "ownership", request.param("guid")));
        backend.get(APP + "/getPersonasJuridicas", ServicesRoutes::legalPersons);

        backend.get(APP + "/tive_search_pdf/", request -> document(request.backend, tiveTitle(request)));
        backend.get(APP + "/tive_save_history/", ServicesRoutes::saveTiveSearch);
        backend.get(APP + "/tive_history_pdf/", ServicesRoutes::tiveHistory);

        backend.post(APP + "/getPropertyList", ServicesRoutes::properties);
    }

    /** A plate registered in the office the query names: its data picture and theft notice. */
    static Object vehicle(Request request, Object plate, Object zone, Object office) {
        request.user();
        String wanted = normalize(plate);
        for (Map<String, Object> vehicle : request.backend.data.list("vehicles")) {
            if (normalize(vehicle.get("placa")).equals(wanted) && same(vehicle.get("regPubId"), zone)
                    && same(vehicle.get("oficRegId"), office)) {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("datosVehiculo", picture(vehicle.get("placa"), office(request.backend, zone, office), vehicle));
                answer.put("msgAlertaRobo", vehicle.get("msgAlertaRobo"));
                return answer;
            }
        }
        throw new HttpError(404, PLATE_NOT_FOUND);
    }

    static Object tariff(Request request) throws IOException {
        request.user();
        Map<String, Object> tariff = request.backend.data.find("vehicleTariffs", "flg", request.json().get("flg"));
        if (tariff == null) {
            throw new HttpError(404, "No hay tarifa para la consulta solicitada.");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codCerti", tariff.get("codCerti"));
        answer.put("monto", tariff.get("monto"));
        return answer;
    }

    /** The paid receipt of a plate: kept, and answered as ready. Unpaid requests are refused. */
    static Object receipt(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        paid(body.get("visanetResponse"));
        vehicle(request, body.get("placa"), body.get("codZona"), body.get("codOficina"));
        Map<String, Object> receipt = keep(request, user, "receipt");
        long id = request.backend.store.nextId();
        receipt.put("status", "1");
        receipt.put("transId", String.valueOf(id));
        receipt.put("placa", normalize(body.get("placa")));
        // Filed as the user's attended vehicle query (tipo 1): the history lists it, and its
        // document is answered under its number (TransactionsRoutes).
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("idUser", user.get("idUser"));
        transaction.put("tipo", "1");
        transaction.put("transId", id);
        transaction.put("fecHor", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
        transaction.put("strBusq", "Consulta vehicular - placa " + receipt.get("placa"));
        transaction.put("costo", body.get("costo"));
        transaction.put("key", id);
        transaction.put("estado", "ATENDIDO");
        transaction.put("codEstado", "ATE");
        request.backend.store.transactions.add(transaction);
        return answer(receipt, "guid", "status", "transId");
    }

    /** The paid search by name: the records of the chosen zones and area whose owner matches. */
    static Object ownership(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        paid(body.get("visanetResponse"));
        Object zones = body.get("codZonas");
        boolean legal = "J".equals(body.get("tipoTitular"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : request.backend.data.where("ownerships", "area", body.get("areaRegistral"))) {
            if (!(zones instanceof List) || !((List<?>) zones).contains(record.get("zona"))) {
                continue;
            }
            boolean matches = legal
                    ? contains(record.get("razonSocial"), body.get("nombre"))
                    : contains(record.get("nombre"), body.get("nombre")) && contains(record.get("apPaterno"), body.get("apPaterno"))
                            && contains(record.get("apMaterno"), body.get("apMaterno"));
            if (matches) {
                found.add(record);
            }
        }
        Map<String, Object> search = keep(request, user, "ownership");
        search.put("status", "1");
        search.put("response", found);
        return answer(search, "guid", "status", "response");
    }

    static Object legalPersons(Request request) {
        request.user();
        String office = String.valueOf(request.query("oficina") == null ? "" : request.query("oficina"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> person : request.backend.data.list("legalPersons")) {
            String code = person.get("codigoRegi") + "" + person.get("codigoSede");
            if ((office.isEmpty() || office.equals(code)) && contains(person.get("razon"), request.query("razonSocial"))
                    && contains(person.get("siglas"), request.query("siglas"))) {
                found.add(person);
            }
        }
        return found;
    }

    /** The TIVe title or publicity the query names (zone, office, year, number, plate and code). */
    static Map<String, Object> tiveTitle(Request request) {
        request.user();
        for (Map<String, Object> title : request.backend.data.list("tiveTitles")) {
            boolean matches = true;
            for (String field : new String[]{"codigoZona", "codigoOficina", "anioTitulo", "numeroTitulo", "codigoVerificacion", "tipo"}) {
                matches &= same(title.get(field), request.query(field));
            }
            if (matches && normalize(title.get("numeroPlaca")).equals(normalize(request.query("numeroPlaca")))) {
                return title;
            }
        }
        throw new HttpError(404, TIVE_NOT_FOUND);
    }

    static Object saveTiveSearch(Request request) {
        Map<String, Object> user = request.user();
        Map<String, Object> title = tiveTitle(request);
        for (Map<String, Object> kept : kept(request.backend, user, "tive")) {
            if (kept.get("title") == title) {
                throw new HttpError(400, TIVE_ALREADY_SAVED);
            }
        }
        keep(request, user, "tive").put("title", title);
        return document(request.backend, title);
    }

    /** The user's saved TIVe searches, newest last, with the office's name. */
    static Object tiveHistory(Request request) {
        Map<String, Object> user = request.user();
        List<Map<String, Object>> history = new ArrayList<>();
        for (Map<String, Object> kept : kept(request.backend, user, "tive")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> title = (Map<String, Object>) kept.get("title");
            Map<String, Object> entry = new LinkedHashMap<>();
            for (String field : new String[]{"codigoZona", "codigoOficina", "anioTitulo", "numeroTitulo", "numeroPlaca", "codigoVerificacion", "tipo"}) {
                entry.put(field, title.get(field));
            }
            entry.put("oficina", office(request.backend, title.get("codigoZona"), title.get("codigoOficina")));
            history.add(entry);
        }
        return history;
    }

    /** The properties registered under the document the query names. */
    static Object properties(Request request) throws IOException {
        request.user();
        Map<String, Object> body = request.json();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> property : request.backend.data.where("properties", "numbDoc", body.get("numbDoc"))) {
            if (same(property.get("typeDoc"), body.get("typeDoc"))) {
                found.add(property);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("estado", found.isEmpty() ? "0" : "1");
        answer.put("msj", found.isEmpty() ? "No existen coincidencias." : "");
        answer.put("lstTitularidad", found);
        return answer;
    }

    /** What the user asked for earlier under a guid, in its current state. */
    static Object kept(Request request, String kind, String guid) {
        Map<String, Object> user = request.user();
        for (Map<String, Object> kept : kept(request.backend, user, kind)) {
            if (guid.equals(kept.get("guid"))) {
                return "ownership".equals(kind) ? answer(kept, "guid", "status", "response") : answer(kept, "guid", "status", "transId");
            }
        }
        throw new HttpError(404, "No existe la solicitud " + guid);
    }

    /** The payment must be an approved VisaNet authorization (action code "000"). */
    static void paid(Object visanet) {
        if (!(visanet instanceof Map) || !"000".equals(((Map<?, ?>) visanet).get("codAccion"))) {
            throw new HttpError(402, "El pago no fue autorizado.");
        }
    }

    private static Map<String, Object> keep(Request request, Map<String, Object> user, String kind) {
        Map<String, Object> kept = new LinkedHashMap<>();
        kept.put("kind", kind);
        kept.put("user", user.get("email"));
        kept.put("guid", UUID.randomUUID().toString());
        request.backend.store.requests.add(kept);
        return kept;
    }

    private static List<Map<String, Object>> kept(Backend backend, Map<String, Object> user, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (backend.store.requests) {
            for (Map<String, Object> kept : backend.store.requests) {
                if (kind.equals(kept.get("kind")) && same(kept.get("user"), user.get("email"))) {
                    found.add(kept);
                }
            }
        }
        return found;
    }

    /** The name of the office (zone and office codes) where a TIVe title or a vehicle was registered. */
    private static Object office(Backend backend, Object zone, Object office) {
        for (Map<String, Object> candidate : backend.data.where("offices", "regPubId", zone)) {
            if (same(candidate.get("oficRegId"), office)) {
                return candidate.get("nombre");
            }
        }
        return "";
    }

    /** The electronic vehicle card of a TIVe title: a PDF with its title, plate and office. */
    public static Map<String, Object> document(Backend backend, Map<String, Object> title) {
        return TransactionsRoutes.pdf("Tarjeta de Identificación Vehicular electrónica",
                ("P".equals(title.get("tipo")) ? "Publicidad N° " : "Título N° ") + title.get("anioTitulo") + "-" + title.get("numeroTitulo"),
                "Placa: " + title.get("numeroPlaca"), "Oficina: " + office(backend, title.get("codigoZona"), title.get("codigoOficina")));
    }

    private static final String[][] PICTURED = {{"marca", "MARCA"}, {"modelo", "MODELO"}, {"color", "COLOR"},
            {"no_seri", "N° SERIE"}, {"no_vin", "N° VIN"}, {"no_motr", "N° MOTOR"}, {"estado", "ESTADO"},
            {"titular", "PROPIETARIO"}, {"msgAlertaRobo", "ANOTACIONES"}};

    /**
     * A vehicle's data picture, as both UIs' vehicle queries show it: its plate, office and the
     * record's data drawn as a PNG (headless java.awt), in Base64.
     */
    public static String picture(Object plate, Object office, Map<String, Object> vehicle) {
        List<String> lines = new ArrayList<>(List.of("PLACA: " + plate, "SEDE: " + office));
        for (String[] field : PICTURED) {
            if (vehicle.get(field[0]) != null && !"".equals(vehicle.get(field[0]))) {
                lines.add(field[1] + ": " + vehicle.get(field[0]));
            }
        }
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 16);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, metrics.stringWidth(line));
        }
        BufferedImage image = new BufferedImage(width + 24, lines.size() * metrics.getHeight() + 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.setColor(Color.BLACK);
        graphics.setFont(font);
        for (int i = 0; i < lines.size(); i++) {
            graphics.drawString(lines.get(i), 12, 12 + metrics.getAscent() + i * metrics.getHeight());
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Map<String, Object> answer(Map<String, Object> from, String... fields) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : fields) {
            answer.put(field, from.get(field));
        }
        return answer;
    }

    private static String normalize(Object plate) {
        return String.valueOf(plate).replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Whether text contains what was asked for, ignoring case; asking for nothing matches all. */
    private static boolean contains(Object text, Object wanted) {
        String asked = wanted == null ? "" : String.valueOf(wanted).trim().toUpperCase(Locale.ROOT);
        return asked.isEmpty() || String.valueOf(text).toUpperCase(Locale.ROOT).contains(asked);
    }
}
