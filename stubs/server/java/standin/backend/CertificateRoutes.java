package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in backend, part "certificates": the certificate service of the new UI (app.payment.CertificateApi)
 * under the new services' base path /app. Offices, legal records, books and document types come from
 * the shared sections of backend-data.json; certificate types (with their price), services (with
 * their rate per page), partidas and their seats from this part's sections (certificateTypes,
 * certificateServices, certificatePartidas, certificateSeats). A partida validates only when it is
 * in the data. Saving and paying a request are part payments' routes (standin.payments.PaymentsRoutes).
 * Every route needs a session.
 */
public final class CertificateRoutes implements Routes {
    static final String BASE = "/app/";

    @Override
    public void register(Backend backend) {
        ReferenceData data = backend.data;
        backend.get(BASE + "obtenerOficinas", r -> session(r, data.list("offices")));
        backend.get(BASE + "obtenerRegJuridicos", r -> session(r, data.list("legalRecords")));
        backend.get(BASE + "getCertificateTypes", r -> session(r,
                filter(data.list("certificateTypes"), "tpoCertificado", r.query("tipo"), "areaRegId", r.query("area"))));
        backend.get(BASE + "obtenerServicios", r -> session(r, filter(data.list("certificateServices"), "areaRegId", r.query("area"), null, null)));
        backend.get(BASE + "getDocumentTypes", r -> session(r, filter(data.list("documentTypes"), "tipoPer", r.query("tipo"), null, null)));
        backend.get(BASE + "obtenerLibros", r -> session(r, filter(data.list("books"), "areaRegId", r.query("area"), null, null)));
        backend.get(BASE + "getBooksByOffice", r -> session(r, data.list("books")));
        backend.get(BASE + "obtenerNumPartida", r -> {
            r.user();
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> partida : data.list("certificatePartidas")) {
                if (matches(partida, r.query("partida")) || matches(partida, r.query("tipo"))) {
                    names.add(partida.get("titular"));
                }
            }
            return names;
        });
        for (String validation : new String[]{"validaPartidaCRI", "validaPartidaCargaGravamen", "validaPartidaCGV", "validaPartidaCGA",
                "validaPartidaCGEP", "validaPartidaApoyo", "validaPartidaxRefNumPart", "validatePartidaByRefNumPart"}) {
            backend.get(BASE + validation, r -> {
                r.user();
                // validaPartidaCGV names the vehicle by its plate when its codigo is "C" or, with no placa, empty;
                // validaPartidaCGEP names the boat by its matrícula when placa is "M", by its partida when "P".
                String placa = r.query("placa");
                boolean byPlate = "C".equals(r.query("codigo")) || "".equals(r.query("codigo")) && placa == null || "M".equals(placa);
                String plate = byPlate ? r.query("partida") : "P".equals(placa) ? null : placa;
                return partida(find(data, r.query("partida"), plate), r.query("partida"));
            });
        }
        backend.get(BASE + "validaPartidaLiteral", r -> {
            r.user();
            boolean byPlate = "P".equals(r.query("tipoMarca"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> partida : data.list("certificatePartidas")) {
                String number = r.query("partida");
                boolean hit = byPlate ? Objects.equals(partida.get("numPlaca"), number) : matches(partida, number);
                if (hit && sameArea(partida, r.query("area"))) {
                    found.add(literal(partida));
                }
            }
            return found;
        });
        backend.get(BASE + "getDetalleAsientos", r -> session(r, seats(data, r.query("partida"))));
        backend.get(BASE + "getDetalleAsientosVeh", r -> session(r, seats(data, r.query("partida"))));
        backend.get(BASE + "getDetalleAsientosRMC", r -> session(r, seats(data, r.query("partida"))));
        backend.get(BASE + "calcularPago", r -> {
            r.user();
            Map<String, Object> service = data.find("certificateServices", "coServ", r.query("servicio"));
            if (service == null) {
                throw new HttpError(404, "No existe el servicio " + r.query("servicio"));
            }
            int pages = Integer.parseInt(r.query("seudonimo"));
            return String.format(Locale.US, "%.2f", Double.parseDouble(String.valueOf(service.get("tarifa"))) * pages);
        });
    }

    /** The answer, once the bearer token is checked. */
    private static Object session(Request r, Object answer) {
        r.user();
        return answer;
    }

    /** The entries whose fields equal the given values; an empty or missing value does not filter. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> entries, String field, String value, String field2, String value2) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            if (equalOrAny(entry.get(field), value) && (field2 == null || equalOrAny(entry.get(field2), value2))) {
                found.add(entry);
            }
        }
        return found;
    }

    private static boolean equalOrAny(Object field, String value) {
        return value == null || value.isEmpty() || String.valueOf(field).equals(value);
    }

    /** A partida is named by its number, or by "tomo-folio". */
    private static boolean matches(Map<String, Object> partida, String number) {
        return number != null && !number.isEmpty()
                && (number.equals(partida.get("numPartida")) || number.equals(partida.get("tomo") + "-" + partida.get("folio")));
    }

    private static boolean sameArea(Map<String, Object> partida, String area) {
        return equalOrAny(partida.get("areaRegId"), area);
    }

    private static Map<String, Object> find(ReferenceData data, String number, String plate) {
        for (Map<String, Object> partida : data.list("certificatePartidas")) {
            if (matches(partida, number) || (plate != null && !plate.isEmpty() && plate.equals(partida.get("numPlaca")))) {
                return partida;
            }
        }
        return null;
    }

    /** The validation answer: estado 0 with the partida's codes, or estado 1 and the message. */
    private static Map<String, Object> partida(Map<String, Object> found, String number) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (found == null) {
            answer.put("estado", 1);
            answer.put("msj", "La partida " + (number == null ? "" : number) + " no existe en la oficina registral seleccionada.");
            return answer;
        }
        answer.put("estado", 0);
        answer.put("msj", "");
        answer.put("refNumPart", found.get("refNumPart"));
        answer.put("refNumPartMP", found.get("refNumPartMP"));
        answer.put("codigoGla", found.get("codigoGla"));
        answer.put("codigoLibro", found.get("codigoLibro"));
        answer.put("numPartida", found.get("numPartida"));
        answer.put("numPlaca", found.get("numPlaca"));
        return answer;
    }

    private static Map<String, Object> literal(Map<String, Object> partida) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codZona", partida.get("regPubId"));
        answer.put("codOficina", partida.get("oficRegId"));
        answer.put("nombreOfic", partida.get("nombreOfic"));
        answer.put("numPartida", partida.get("numPartida"));
        answer.put("codLibro", partida.get("codigoLibro"));
        answer.put("numeroPlaca", partida.get("numPlaca"));
        answer.put("fichaId", partida.get("ficha"));
        answer.put("tomoId", partida.get("tomo"));
        answer.put("fojaId", partida.get("folio"));
        answer.put("direccionPredio", partida.get("direccion"));
        answer.put("areaRegisDescripcion", partida.get("areaRegisDescripcion"));
        answer.put("libroDescripcion", partida.get("libroDescripcion"));
        answer.put("regPubSiglas", partida.get("regPubSiglas"));
        answer.put("baja", partida.get("baja"));
        answer.put("codigoGla", partida.get("codigoGla"));
        return answer;
    }

    private static List<Map<String, Object>> seats(ReferenceData data, String number) {
        return data.where("certificateSeats", "numPartida", number);
    }
}
