package standin.payments;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "payments": saving a certificate request (guardarSolicitud), the VisaNet
 * keys of a payment (getVisaKeys), paying a request with the card's answer or as exempt
 * (pagarSolicitud) and paying a pending transaction (pagarLiquidacion), all under the new
 * services' base path (/app) and behind the user's session.
 *
 * A saved request lives in Store.requests as a map: the request's fields as sent (codCerti,
 * numDoc...), solicitudId, usuario (the user's e-mail), descripcion (the certificate's name), tsCrea,
 * total (its cost, as the form sent it), estado (PENDIENTE, PAGADO or EXONERADO), the request as sent
 * ("solicitud"), the payment ("pago": from the start fecha, the request's date, as the seeded pending
 * transaction holds it; once paid monto, fecha, mayorDerecho, tpoPago) and, once paid, receipt,
 * advertising number and verification code. A pending transaction to pay is either such a request or
 * an entry of Store.transactions under "transId"/"solicitudId". A payment is taken only when the
 * card's answer is approved (action code "000"); the exempt path only for a request whose cost is
 * zero. The merchant's VisaNet keys come from backend-data.json, section "paymentKeys".
 */
public final class PaymentsRoutes implements Routes {
    static final String SERVICE = "/app";
    static final String PENDING = "PENDIENTE";
    static final String PAID = "PAGADO";
    static final String EXEMPT = "EXONERADO";
    static final List<String> SERVICE_INSTANCES = List.of("0", "1");

    @Override
    public void register(Backend backend) {
        backend.post(SERVICE + "/guardarSolicitud", PaymentsRoutes::saveRequest);
        backend.post(SERVICE + "/getVisaKeys", PaymentsRoutes::visaKeys);
        backend.post(SERVICE + "/pagarSolicitud", PaymentsRoutes::payRequest);
        backend.post(SERVICE + "/pagarLiquidacion", PaymentsRoutes::payTransaction);
    }

    /** Keeps the request, pending, and answers it as saved. */
    static Object saveRequest(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        Map<String, Object> saved = new LinkedHashMap<>(body);
        saved.put("solicitudId", request.backend.store.nextId());
        saved.put("usuario", user.get("email"));
        Map<String, Object> type = request.backend.data.find("certificateTypes", "certificadoId", body.get("codCerti"));
        saved.put("descripcion", type == null ? "Solicitud de certificado " + text(body.get("codCerti")) : type.get("nombre"));
        saved.put("tsCrea", now());
        saved.put("pago", Map.of("fecha", requestDate(saved)));
        saved.put("total", amount(body.get("costoServicio")).toPlainString());
        saved.put("email", body.get("email"));
        saved.put("solicitante", requester(request, body));
        saved.put("estado", PENDING);
        saved.put("solicitud", body);
        request.backend.store.requests.add(saved);
        return answer(saved);
    }

    /** The merchant's keys for paying one pending request or transaction (instancia). */
    static Object visaKeys(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Object instance = request.json().get("instancia");
        // The vehicle receipt (0) and the search by name (1) are paid before anything is saved;
        // their own routes take the card's answer.
        if (!SERVICE_INSTANCES.contains(text(instance))) {
            Map<String, Object> pending = pending(request, user, instance);
            if (!PENDING.equals(pending.get("estado"))) {
                throw new HttpError(409, "La solicitud ya fue pagada");
            }
        }
        List<Map<String, Object>> keys = request.backend.data.list("paymentKeys");
        if (keys.isEmpty()) {
            throw new HttpError(503, "Pagos no disponibles");
        }
        Map<String, Object> answer = new LinkedHashMap<>(keys.get(0));
        answer.put("instancia", String.valueOf(instance));
        return answer;
    }

    /** Pays a saved request: with an approved card answer, or as exempt when it costs nothing. */
    static Object payRequest(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        Map<String, Object> saved = pending(request, user, body.get("solicitudId"));
        if (!PENDING.equals(saved.get("estado"))) {
            throw new HttpError(409, "La solicitud ya fue pagada");
        }
        Map<?, ?> card = body.get("visanetResponse") instanceof Map ? (Map<?, ?>) body.get("visanetResponse") : new LinkedHashMap<>();
        if (EXEMPT.equals(card.get("codtienda"))) {
            if (amount(saved.get("total")).signum() != 0) {
                throw new HttpError(400, "La solicitud no está exonerada de pago");
            }
            saved.put("estado", EXEMPT);
            saved.put("tpoPago", EXEMPT);
        } else {
            approved(card);
            saved.put("estado", PAID);
            saved.put("tpoPago", "VISANET");
        }
        return receipt(request, saved);
    }

    /** Pays a pending transaction with an approved card answer. */
    static Object payTransaction(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Map<String, Object> body = request.json();
        Map<String, Object> pending = pending(request, user, body.get("solicitudId"));
        if (!PENDING.equals(pending.get("estado"))) {
            throw new HttpError(409, "La solicitud ya fue pagada");
        }
        approved(body.get("visanetResponse") instanceof Map ? (Map<?, ?>) body.get("visanetResponse") : new LinkedHashMap<>());
        Map<String, Object> answer = paid(request, pending);
        answer.keySet().retainAll(List.of("solicitudId", "descripcion", "tsCrea", "total", "email", "solicitante",
                "tpoPago", "pagoSolicitudId", "numeroRecibo", "numeroPublicidad", "codVerificacion", "secReciDetaAtenNac"));
        return answer;
    }

    /** Records the approved card payment of a pending transaction with its receipt. */
    public static Map<String, Object> paid(Request request, Map<String, Object> pending) {
        pending.put("estado", PAID);
        pending.put("tpoPago", "VISANET");
        return receipt(request, pending);
    }

    private static void approved(Map<?, ?> card) {
        if (!"000".equals(card.get("codAccion"))) {
            throw new HttpError(400, "Pago no autorizado: " + text(card.get("dscCodAccion")));
        }
    }

    /** Records the payment with its receipt, advertising number and verification code. */
    private static Map<String, Object> receipt(Request request, Map<String, Object> paid) {
        long id = request.backend.store.nextId();
        paid.put("pagoSolicitudId", id);
        paid.put("numeroRecibo", "R-" + id);
        paid.put("numeroPublicidad", "P-" + paid.getOrDefault("solicitudId", paid.get("transId")));
        paid.put("codVerificacion", Long.toString(id * 7919L, 36).toUpperCase(Locale.ROOT));
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("monto", amount(paid.getOrDefault("total", paid.get("costo"))).toPlainString());
        payment.put("fecha", requestDate(paid));
        payment.put("mayorDerecho", amount(paid.getOrDefault("monLiq", "0")).toPlainString());
        payment.put("tpoPago", paid.get("tpoPago"));
        paid.put("pago", payment);
        return answer(paid);
    }

    /** The day a request (tsCrea) or seeded transaction (fecHor) was made, without its time. */
    private static String requestDate(Map<String, Object> request) {
        return text(request.getOrDefault("tsCrea", request.get("fecHor"))).split(" ")[0];
    }

    /** The user's request or transaction under id (404 when there is none). */
    private static Map<String, Object> pending(Request request, Map<String, Object> user, Object id) {
        String key = text(id);
        synchronized (request.backend.store.requests) {
            for (Map<String, Object> saved : request.backend.store.requests) {
                if (key.equals(text(saved.get("solicitudId"))) && text(user.get("email")).equals(text(saved.get("usuario")))) {
                    return saved;
                }
            }
        }
        synchronized (request.backend.store.transactions) {
            for (Map<String, Object> transaction : request.backend.store.transactions) {
                if (key.equals(text(transaction.get("transId"))) || key.equals(text(transaction.get("solicitudId")))) {
                    return transaction;
                }
            }
        }
        throw new HttpError(404, "Solicitud no encontrada: " + key);
    }

    /** A request as the app reads it back (SaveProcessDTO, PaymentProcessDTO). */
    private static Map<String, Object> answer(Map<String, Object> saved) {
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String field : new String[]{"solicitudId", "descripcion", "tsCrea", "total", "email", "solicitante",
                "tpoPago", "pagoSolicitudId", "numeroRecibo", "numeroPublicidad", "codVerificacion"}) {
            answer.put(field, saved.get(field));
        }
        if (saved.get("solicitante") instanceof Map) {
            // A transaction's requester is a record (TransactionsRoutes): the answer names it.
            answer.put("solicitante", ((Map<?, ?>) saved.get("solicitante")).get("nombre"));
        }
        answer.put("secReciDetaAtenNac", 0);
        answer.put("codCertificado", text(((Map<?, ?>) saved.getOrDefault("solicitud", new LinkedHashMap<>())).get("codCerti")));
        answer.put("bgr", false);
        answer.put("codDescarga", "");
        answer.put("codLibroOpc", "");
        return answer;
    }

    /** The requester as a request's status names it (ApplicantDTO): number and type of document, name. */
    private static Map<String, Object> requester(Request request, Map<String, Object> body) {
        List<String> parts = new ArrayList<>();
        for (String field : new String[]{"nombre", "apePaterno", "apeMaterno", "razSoc"}) {
            String part = text(body.get(field)).trim();
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        Map<String, Object> type = request.backend.data.find("documentTypes", "tipoDocId", body.get("tpoDoc"));
        Map<String, Object> requester = new LinkedHashMap<>();
        requester.put("numDoc", text(body.get("numDoc")));
        requester.put("tpoDoc", type == null ? text(body.get("tpoDoc")) : type.get("nombreAbrev"));
        requester.put("nombre", String.join(" ", parts));
        return requester;
    }

    private static BigDecimal amount(Object value) {
        String text = text(value).trim();
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private static String text(Object value) {
        if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
            return String.valueOf(((Number) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
