package standin.transactions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "transactions": the new UI's transactions service under /app (a user's
 * transactions, a request's status by number or by publicity year and number, withdrawing it, its
 * document, a receipt, a correction or clarification). Every call needs the bearer session.
 *
 * A user's transactions are the Store.transactions entries with the user's idUser (the ones
 * backend-data.json lists under "transactions" are there from the start; fields as the service
 * answers them: tipo, transId, fecHor, servicioId, cuentaId, strBusq, costo, key, aaPubl, nuPubl,
 * plus estado, codEstado, monLiq and the request's certificado, solicitante, destinatario, pago) and
 * the requests other parts saved in Store.requests under the user's e-mail (usuario, or email for
 * the old UI's, which hold their date, name and amount as fecha, tpoCertificado and monto), shown as
 * requests (tipo "3") under their solicitudId, their certificado read from the request as sent.
 * What may be done with a request follows its estado: a pending or observed one may be withdrawn,
 * an observed one corrected (SUB), an attended, paid or exempt one clarified (ACL) and its
 * document downloaded.
 */
public final class TransactionsRoutes implements Routes {
    static final String APP = "/app";
    static final String WITHDRAWN = "DESISTIDO";

    @Override
    public void register(Backend backend) {
        for (Map<String, Object> transaction : backend.data.list("transactions")) {
            backend.store.transactions.add(new LinkedHashMap<>(transaction));
        }
        // GET /app/getTransacciones is the old UI's path too: OldAccountRoutes answers both with of().
        backend.get(APP + "/solicitud/{requestId}", r -> status(r, find(r, r.param("requestId"))));
        backend.get(APP + "/solicitudPublicidad/{year}/{number}", TransactionsRoutes::statusByPublicity);
        backend.get(APP + "/generaDesistimiento/{requestId}/{system}", TransactionsRoutes::withdraw);
        backend.get(APP + "/solicitudDocumento/{requestId}", TransactionsRoutes::document);
        backend.get(APP + "/descargaBoletaInformativa/{transactionId}", TransactionsRoutes::receipt);
        backend.post(APP + "/subsanarSolicitud", TransactionsRoutes::correction);
    }

    /** A user's transactions and saved requests, as the transactions service lists them. */
    public static List<Map<String, Object>> of(Backend backend, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (backend.store.transactions) {
            for (Map<String, Object> transaction : backend.store.transactions) {
                if (text(user.get("idUser")).equals(text(transaction.get("idUser")))) {
                    found.add(listed(transaction));
                }
            }
        }
        synchronized (backend.store.requests) {
            for (Map<String, Object> saved : backend.store.requests) {
                if (saved.get("solicitudId") != null && owns(user, saved)) {
                    found.add(listed(asTransaction(saved)));
                }
            }
        }
        return found;
    }

    private static Object statusByPublicity(Request request) {
        Map<String, Object> user = request.user();
        for (Map<String, Object> entry : entries(request, user)) {
            if (request.param("year").equals(text(entry.get("aaPubl"))) && request.param("number").equals(text(entry.get("nuPubl")))) {
                return status(request, entry);
            }
        }
        throw new HttpError(404, "No existe la solicitud de publicidad " + request.param("year") + "-" + request.param("number"));
    }

    /** Withdraws a pending, observed or re-entered request; 1 when withdrawn. */
    private static Object withdraw(Request request) {
        if (!withdraw(find(request, request.param("requestId")))) {
            throw new HttpError(409, "La solicitud no puede desistirse en su estado actual");
        }
        return 1;
    }

    /** Withdraws the request (DESISTIDO) when its estado allows it; false otherwise. */
    public static boolean withdraw(Map<String, Object> entry) {
        if (!"1".equals(flags(entry).get("flgDesis"))) {
            return false;
        }
        entry.put("estado", WITHDRAWN);
        entry.put("codEstado", "DES");
        return true;
    }

    /** The document of an attended, paid or exempt request, as a PDF in Base64. */
    private static Object document(Request request) {
        Map<String, Object> entry = find(request, request.param("requestId"));
        if (!"1".equals(flags(entry).get("flgAclar"))) {
            throw new HttpError(404, "La solicitud aún no tiene documento");
        }
        return pdf("Solicitud N° " + id(entry), "Servicio: " + text(entry.getOrDefault("strBusq", entry.get("descripcion"))),
                "Estado: " + text(entry.get("estado")), "Publicidad: " + text(entry.get("aaPubl")) + "-" + text(entry.get("nuPubl")));
    }

    /** The receipt (boleta informativa) of a vehicle query transaction (tipo 1...), as a PDF in Base64. */
    private static Object receipt(Request request) {
        Map<String, Object> entry = find(request, request.param("transactionId"));
        if (!text(entry.get("tipo")).startsWith("1")) {
            throw new HttpError(404, "La transacción no tiene boleta informativa");
        }
        return pdf("Boleta informativa N° " + id(entry), text(entry.get("strBusq")), "Fecha: " + text(entry.get("fecHor")),
                "Importe: S/ " + text(entry.get("costo")));
    }

    /** A correction (detalle SUB) of an observed request or a clarification (ACL) of an attended one. */
    private static Object correction(Request request) throws IOException {
        Map<String, Object> body = request.json();
        return correction(find(request, text(body.get("solicitudId"))), text(body.get("detalle")), body);
    }

    /** Records the correction (kind SUB) or clarification (ACL) sent in body; codResult "1" when its estado allows it. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> correction(Map<String, Object> entry, String kind, Map<String, Object> body) {
        Map<String, Object> flags = flags(entry);
        Map<String, Object> answer = new LinkedHashMap<>();
        if ("SUB".equals(kind) && "1".equals(flags.get("flgObs"))) {
            entry.put("estado", "REINGRESADO");
            entry.put("codEstado", "REI");
            answer.put("msgResult", "Subsanación registrada");
        } else if ("ACL".equals(kind) && "1".equals(flags.get("flgAclar"))) {
            answer.put("msgResult", "Aclaración registrada");
        } else {
            answer.put("codResult", "0");
            answer.put("msgResult", "SUB".equals(kind) ? "La solicitud no está observada" : "La solicitud no admite aclaración");
            return answer;
        }
        ((List<Object>) entry.computeIfAbsent("pedidos", k -> new ArrayList<>())).add(body);
        answer.put("codResult", "1");
        return answer;
    }

    /** A request's status as the service answers it (TransactionStatusDTO). */
    private static Object status(Request request, Map<String, Object> entry) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("solicitudId", id(entry));
        answer.put("userKeyId", request.user().get("userKeyId"));
        answer.put("nsolMonLiq", liquidation(entry));
        answer.put("flags", flags(entry));
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("estado", entry.get("estado"));
        state.put("codEstado", entry.get("codEstado"));
        answer.put("estado", state);
        for (String part : new String[]{"certificado", "solicitante", "pago"}) {
            answer.put(part, entry.get(part));
        }
        if (entry.get("solicitud") instanceof Map) {
            answer.put("certificado", certificate(request.backend, (Map<?, ?>) entry.get("solicitud")));
        }
        // A request saved without a delivery (an electronic certificate) has its destinatario empty.
        answer.put("destinatario", entry.getOrDefault("destinatario", Map.of("nombre", "", "direccion", "", "tpoEnvioDesc", "")));
        return answer;
    }

    /** The certificate of a request saved by the payments part, from the request as it was sent. */
    private static Map<String, Object> certificate(Backend backend, Map<?, ?> sent) {
        Map<String, Object> type = backend.data.find("certificateTypes", "certificadoId", sent.get("codCerti"));
        Map<String, Object> office = backend.data.find("offices", "codOficina", sent.get("oficinaOrigen"));
        Map<String, Object> certificate = new LinkedHashMap<>();
        certificate.put("certificadoId", text(sent.get("codCerti")));
        certificate.put("tpoCertificado", type == null ? "" : type.get("nombre"));
        certificate.put("oficina", office == null ? "" : office.get("nombre"));
        certificate.put("codOficina", text(sent.get("oficinaOrigen")));
        certificate.put("codZona", office == null ? "" : office.get("regPubId"));
        certificate.put("numPartida", text(sent.get("partida")));
        certificate.put("asiento", text(sent.get("asiento")));
        certificate.put("numPaginas", text(sent.get("cantPaginas")));
        certificate.put("tpoPers", text(sent.get("tpoPersona")));
        Map<String, Object> area = type == null ? null : backend.data.find("legalRecords", "areaRegId", type.get("areaRegId"));
        certificate.put("areaRegistral", area == null ? text(sent.get("codArea")) : area.get("nombre"));
        return certificate;
    }

    /** What a request's estado allows: withdrawing (flgDesis), correcting (flgObs), clarifying (flgAclar). */
    public static Map<String, Object> flags(Map<String, Object> entry) {
        String state = text(entry.get("estado"));
        boolean observed = state.equals("OBSERVADO");
        boolean done = state.equals("ATENDIDO") || state.equals("PAGADO") || state.equals("EXONERADO");
        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("flgObs", observed ? "1" : "0");
        flags.put("flgEstado", state.equals(WITHDRAWN) ? "0" : "1");
        flags.put("flgLiq", liquidation(entry).matches("0*(\\.0*)?") ? "0" : "1");
        flags.put("flgTipoLiq", "");
        flags.put("flgDesis", observed || state.equals("PENDIENTE") || state.equals("REINGRESADO") ? "1" : "0");
        flags.put("flgDeneg", "0");
        flags.put("flgAban", "0");
        flags.put("flgAclar", done ? "1" : "0");
        return flags;
    }

    /** What is left to pay: monLiq, or the whole of a pending saved request. */
    private static String liquidation(Map<String, Object> entry) {
        return text(entry.containsKey("monLiq") ? entry.get("monLiq")
                : "PENDIENTE".equals(entry.get("estado")) ? entry.getOrDefault("total", "0") : "0");
    }

    /** The user's transaction or saved request under id; 404 when the user has none. */
    private static Map<String, Object> find(Request request, String id) {
        for (Map<String, Object> entry : entries(request, request.user())) {
            if (id.equals(id(entry))) {
                return entry;
            }
        }
        throw new HttpError(404, "Solicitud no encontrada: " + id);
    }

    private static List<Map<String, Object>> entries(Request request, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (request.backend.store.transactions) {
            for (Map<String, Object> transaction : request.backend.store.transactions) {
                if (text(user.get("idUser")).equals(text(transaction.get("idUser")))) {
                    found.add(transaction);
                }
            }
        }
        synchronized (request.backend.store.requests) {
            for (Map<String, Object> saved : request.backend.store.requests) {
                if (saved.get("solicitudId") != null && owns(user, saved)) {
                    found.add(saved);
                }
            }
        }
        return found;
    }

    private static boolean owns(Map<String, Object> user, Map<String, Object> saved) {
        return text(user.get("email")).equalsIgnoreCase(text(saved.getOrDefault("usuario", saved.getOrDefault("user", saved.get("email")))));
    }

    private static String id(Map<String, Object> entry) {
        return text(entry.containsKey("transId") ? entry.get("transId") : entry.get("solicitudId"));
    }

    /** A request saved by another part, with the fields of a transaction (tipo "3"). */
    private static Map<String, Object> asTransaction(Map<String, Object> saved) {
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("tipo", "3");
        transaction.put("transId", saved.get("solicitudId"));
        transaction.put("fecHor", saved.getOrDefault("tsCrea", saved.get("fecha")));
        transaction.put("strBusq", saved.getOrDefault("descripcion",
                saved.getOrDefault("tpoCertificado", "Solicitud N° " + text(saved.get("solicitudId")))));
        transaction.put("costo", saved.getOrDefault("total", saved.getOrDefault("monto", saved.get("costoServicio"))));
        transaction.put("key", saved.get("solicitudId"));
        transaction.put("aaPubl", saved.get("aaPubl"));
        transaction.put("nuPubl", saved.get("nuPubl"));
        return transaction;
    }

    /** A transaction with the fields of the list (TransactionDTO). */
    private static Map<String, Object> listed(Map<String, Object> transaction) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : new String[]{"tipo", "transId", "fecHor", "servicioId", "cuentaId", "strBusq", "costo", "key", "aaPubl", "nuPubl"}) {
            answer.put(field, transaction.get(field));
        }
        return answer;
    }

    /** A one-page PDF with the given lines, in Base64 as the service answers documents. */
    public static Map<String, Object> pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                null,
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n");
            if (objects[i] != null) {
                write(out, objects[i]);
            } else {
                write(out, "<< /Length " + content.length + " >>\nstream\n");
                out.write(content, 0, content.length);
                write(out, "\nendstream");
            }
            write(out, "\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(out, String.format("%010d 00000 n \n", offset));
        }
        write(out, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("documento", Base64.getEncoder().encodeToString(out.toByteArray()));
        return answer;
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    static String text(Object value) {
        if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
            return String.valueOf(((Number) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }
}
