package standin.oldservices;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;
import standin.oldaccount.OldAccountRoutes;
import standin.payments.PaymentsRoutes;
import standin.services.ServicesRoutes;
import standin.transactions.TransactionsRoutes;

/**
 * Stand-in backend, part "old-services": the old UI's service calls (ApiClientAsyncTask under
 * /app: registries, offices, books, certificates and their partidas and seats, saving and paying
 * certificate requests, the status of a request and what can be done with it, the vehicle
 * receipt, the search by name, TIVe documents), and the operations of JalvavelService that its
 * screens call on the registry service and the Alerta Registral service.
 *
 * A session of the old API travels in the userKeyId and sessionId headers (as for part
 * old-account). Certificate requests are kept in Store.requests with kind "oldRequest", under the
 * field names of the registry's answers (solicitudId, estado, codEstado, csolflg... flags). The
 * registry's own requests (Store.transactions entries with a certificado) are answered in the old
 * codes and flags their estado means, and acted on as the new UI's routes act on them.
 * Alerta Registral accounts are kept in Store.users under "alerta:" plus the e-mail, with their
 * partidas and mandates; codes mailed to them wait in OldAccountRoutes.SENT_CODES.
 * Reference data (backend-data.json): offices, zones, legalRecords, books, documentTypes,
 * oldCertificates, oldScunacServices, oldPartidas, oldSeats, oldVehicleSeats, ubigeos, oldRegisterAreas,
 * vehicleTariffs, paymentKeys, ownerships, oldVehicles, properties, oldTitles, legalPersons,
 * mapOffices, tiveTitles, oldAlertaPartidas. Its routes are registered first and answer only
 * requests without a bearer token (the old UI's), see {@link OldUiRoutes}.
 */
public final class OldServicesRoutes implements Routes {
    static final String APP = "/app";
    static final String REGISTRY = "/RestWebservices/v2/RegistryRest.svc";
    static final String ALERTA = "/RestWebservices/AlertaRegistralRest.svc";
    static final String OLD_REQUEST = "oldRequest";
    /** The SDK's action code of an authorized card payment (also sent for exempt requests). */
    static final String APPROVED = "000";

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend server) {
        OldUiRoutes backend = new OldUiRoutes(server);
        registerCatalog(backend);
        registerPartidas(backend);
        registerRequests(backend);
        registerVehicleAndSearches(backend);
        registerRegistryService(backend);
        registerAlertaService(backend);
    }

    /**
     * Registers routes that answer the old UI only. The new UI's services share many of these paths
     * (parts services, payments, transactions, alerta) and always send a bearer token, which the old
     * UI never does: such a request is passed on to the next route that matches.
     */
    static final class OldUiRoutes {
        private final Backend backend;

        OldUiRoutes(Backend backend) {
            this.backend = backend;
        }

        void get(String path, Backend.Handler handler) {
            backend.get(path, oldUiOnly(handler));
        }

        void post(String path, Backend.Handler handler) {
            backend.post(path, oldUiOnly(handler));
        }

        private static Backend.Handler oldUiOnly(Backend.Handler handler) {
            return request -> request.token() != null ? Backend.PASS : handler.handle(request);
        }
    }

    // ---------------------------------------------------------------- catalogs

    private void registerCatalog(OldUiRoutes backend) {
        backend.get(APP + "/obtenerOficinas", r -> list(r, "offices"));
        backend.get(APP + "/obtenerRegJuridicos", OldServicesRoutes::legalRecords);
        backend.get(APP + "/obtenerTipoDocumento", r -> list(r, "documentTypes"));
        backend.get(APP + "/obtenerZonas", r -> list(r, "zones"));
        backend.get(APP + "/obtenerUbigeo", r -> list(r, "ubigeos"));
        backend.get(APP + "/obtenerLibros/{area}", r -> where(r, "books", "areaRegId", r.param("area")));
        backend.get(APP + "/obtenerServicios/{tipo}", r -> where(r, "oldCertificates", "tpoCertificado", r.param("tipo")));
        backend.get(APP + "/getServicioScunac/{area}", r -> where(r, "oldScunacServices", "areaRegId", r.param("area")));
        backend.get(APP + "/obtenerAreaRegistral", r -> list(r, "oldRegisterAreas"));
        backend.get(APP + "/validaDNI/{dni}", r -> {
            session(r);
            Map<String, Object> person = r.backend.data.find("identityDocuments", "dni", r.param("dni"));
            return person == null ? map("type", "0") : map("type", "1", "apellidoPaterno", person.get("apellidoPaterno"),
                    "apellidoMaterno", person.get("apellidoMaterno"), "nombres", person.get("nombres"));
        });
        backend.post(APP + "/getVisaKeys", r -> {
            session(r);
            return r.backend.data.list("paymentKeys").get(0);
        });
    }

    // ---------------------------------------------------------------- partidas and seats

    private void registerPartidas(OldUiRoutes backend) {
        String[] validations = {
                "/validaPartidaxRefNumPart/{libro}/{numero}/{zona}/{oficina}",
                "/validaPartidaCRI/{libro}/{numero}/{zona}/{oficina}/{ficha}/{tomo}/{folio}",
                "/validaPartidaApoyo/{libro}/{numero}/{zona}/{apoyo}/{oficina}",
                "/validaPartidaCurador/{libro}/{numero}/{zona}/{apoyo}/{oficina}/{folio}",
                "/validaPartidaCargaGravamen/{oficina}/{libro}/{zona}/{numero}/{ficha}/{tomo}/{folio}",
                "/validaPartidaCGV/{zona}/{oficina}/{grupo}/{tipo}/{numero}",
                "/validaPartidaCGA/{zona}/{oficina}/{grupo}/{tipo}/{numero}",
                "/validaPartidaCGEP/{zona}/{oficina}/{grupo}/{tipo}/{numero}",
        };
        for (String path : validations) {
            List<String> names = new ArrayList<>();
            for (String segment : path.split("/")) {
                if (segment.startsWith("{")) {
                    names.add(segment.substring(1, segment.length() - 1));
                }
            }
            backend.get(APP + path, r -> validatePartida(r, names));
        }
        backend.get(APP + "/validaPartidaLiteral/{zona}/{oficina}/{area}/{grupo}/{tipo}/{numero}/{servicio}/{tipoRegistro}",
                OldServicesRoutes::literalPartidas);
        backend.get(APP + "/obtenerNumPartida/{oficina}/{zona}/{area}/{libro}/{numero}", r -> {
            Map<String, Object> partida = partida(r, r.param("numero"));
            return partida == null ? new ArrayList<>() : List.of(String.valueOf(partida.get("numPartida")));
        });
        backend.get(APP + "/getDetalleAsientos/{zona}/{oficina}/{libro}/{partida}/{ficha}/{tomo}/{folio}/{area}/{tipo}/{marca}",
                r -> where(r, "oldSeats", "numeroPartida", r.param("partida")));
        backend.get(APP + "/getDetalleAsientosVeh/{zona}/{oficina}/{matricula}/{placa}",
                r -> where(r, "oldVehicleSeats", "numPlaca", r.param("placa")));
        backend.get(APP + "/getDetalleAsientosRMC/{zona}/{oficina}/{matricula}",
                r -> where(r, "oldVehicleSeats", "numPlaca", r.param("matricula")));
        backend.get(APP + "/calcularPago/{servicio}/{paginas}", r -> {
            session(r);
            Map<String, Object> service = r.backend.data.find("oldScunacServices", "coServ", r.param("servicio"));
            if (service == null) {
                throw new HttpError(404, "Servicio no encontrado");
            }
            // in whole soles, as the literal copy's seats screen reads it (Integer.valueOf)
            return new BigDecimal(String.valueOf(service.get("tarifa"))).multiply(new BigDecimal(r.param("paginas")))
                    .stripTrailingZeros().toPlainString();
        });
    }

    /** The partida with the number, plate, registration, ficha or tomo-folio, or null. */
    private static Map<String, Object> partida(Request request, String numero) {
        if (numero == null || numero.isEmpty()) {
            return null;
        }
        for (Map<String, Object> partida : request.backend.data.list("oldPartidas")) {
            if (numero.equalsIgnoreCase(String.valueOf(partida.get("numPartida")))
                    || numero.equalsIgnoreCase(String.valueOf(partida.get("numeroPlaca")))
                    || numero.equalsIgnoreCase(String.valueOf(partida.get("numeroMatricula")))
                    || numero.equalsIgnoreCase(String.valueOf(partida.get("fichaId")))
                    || !String.valueOf(partida.get("tomoId")).isEmpty()
                    && numero.equalsIgnoreCase(partida.get("tomoId") + "-" + partida.get("fojaId"))) {
                return partida;
            }
        }
        return null;
    }

    /**
     * estado 0 and the partida's references when the partida exists, estado 1 otherwise. The forms
     * put the number in different segments of the path, so each segment is tried.
     */
    private static Object validatePartida(Request request, List<String> segments) {
        session(request);
        Map<String, Object> partida = null;
        for (int i = 0; i < segments.size() && partida == null; i++) {
            partida = partida(request, request.param(segments.get(i)));
        }
        if (partida == null) {
            return map("estado", 1, "msj", "La partida no existe");
        }
        return map("estado", 0, "msj", "", "refNumPart", partida.get("refNumPart"), "refNumPartMP", partida.get("refNumPart"),
                "codigoGla", partida.get("codigoGla"), "codigoLibro", partida.get("codLibro"),
                "numPartida", partida.get("numPartida"), "numPlaca", partida.get("numeroPlaca"));
    }

    /**
     * The partidas of an office and area found by partida number (tipo 1), ficha (2) or plate (4).
     */
    private static Object literalPartidas(Request request) {
        session(request);
        String field = "2".equals(request.param("tipo")) ? "fichaId" : "4".equals(request.param("tipo")) ? "numeroPlaca" : "numPartida";
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> partida : request.backend.data.list("oldPartidas")) {
            if (same(partida.get("codZona"), request.param("zona")) && same(partida.get("codOficina"), request.param("oficina"))
                    && same(partida.get("codArea"), request.param("area"))
                    && plate(partida.get(field)).equals(plate(request.param("numero")))) {
                found.add(partida);
            }
        }
        return found;
    }

    // ---------------------------------------------------------------- certificate requests

    private void registerRequests(OldUiRoutes backend) {
        backend.post(APP + "/guardarSolicitud", OldServicesRoutes::saveRequest);
        backend.post(APP + "/pagarSolicitud", OldServicesRoutes::payRequest);
        backend.get(APP + "/solicitud/{numero}", r -> requestAnswer(anyRequest(r, r.param("numero"))));
        backend.get(APP + "/solicitudPublicidad/{anio}/{numero}", r -> {
            for (Map<String, Object> saved : requests(r)) {
                if (same(saved.get("aaPubl"), r.param("anio")) && same(saved.get("nuPubl"), r.param("numero"))) {
                    return requestAnswer(saved);
                }
            }
            synchronized (r.backend.store.transactions) {
                for (Map<String, Object> transaction : r.backend.store.transactions) {
                    Map<String, Object> seeded = same(transaction.get("aaPubl"), r.param("anio")) && same(transaction.get("nuPubl"), r.param("numero"))
                            ? registryRequest(r, String.valueOf(transaction.get("transId"))) : null;
                    if (seeded != null) {
                        return requestAnswer(seeded);
                    }
                }
            }
            return requestAnswer(null);
        });
        backend.get(APP + "/solicitudDocumento/{numero}", r -> {
            Map<String, Object> saved = anyRequest(r, r.param("numero"));
            return saved == null || !isIssued(saved) ? map("code", "001", "errorMessage", "Documento no disponible")
                    : map("code", APPROVED, "errorMessage", "", "documento", TransactionsRoutes.pdf("Certificado - Solicitud N° "
                    + saved.get("solicitudId"), String.valueOf(saved.get("tpoCertificado")), "Partida: " + Objects.toString(saved.get("partida"), ""),
                    "Publicidad: " + saved.get("aaPubl") + "-" + saved.get("nuPubl")).get("documento"),
                    "fileName", "certificado-" + saved.get("solicitudId"));
        });
        backend.get(APP + "/getURLSolicitud/{numero}", r -> {
            Map<String, Object> saved = request(r, "solicitudId", r.param("numero"));
            return saved == null || !isIssued(saved) ? new ArrayList<>()
                    : List.of(map("tipo", "CERTIFICADO", "url", "https://files.example/app/certificado/" + saved.get("solicitudId")));
        });
        backend.get(APP + "/generaDesistimiento/{numero}/{sistema}", r -> {
            Map<String, Object> seeded = registryTransaction(r, r.param("numero"));
            if (seeded != null) {
                return TransactionsRoutes.withdraw(seeded) ? 1 : 0;
            }
            Map<String, Object> saved = request(r, "solicitudId", r.param("numero"));
            if (saved == null || !"C".equals(saved.get("codEstado")) || "1".equals(saved.get("csolflgdesis"))) {
                return 0;
            }
            saved.put("csolflgdesis", "1");
            return 1;
        });
        backend.post(APP + "/subsanarSolicitud", r -> reply(r, "SUB", "csolFlgobs", "1", "2", "subsanacion"));
        backend.post(APP + "/aclararSolicitud", r -> reply(r, "ACL", "csolFlgAclar", null, "1", "aclaracion"));
        backend.post(APP + "/pagarLiquidacion", OldServicesRoutes::payLiquidation);
    }

    private static List<Map<String, Object>> requests(Request request) {
        Map<String, Object> user = session(request);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (request.backend.store.requests) {
            for (Map<String, Object> saved : request.backend.store.requests) {
                if (OLD_REQUEST.equals(saved.get("kind")) && same(saved.get("email"), user.get("email"))) {
                    found.add(saved);
                }
            }
        }
        return found;
    }

    /** The user's request whose field equals value, or null. */
    private static Map<String, Object> request(Request request, String field, String value) {
        for (Map<String, Object> saved : requests(request)) {
            if (same(saved.get(field), value)) {
                return saved;
            }
        }
        return null;
    }

    /** The user's request filed through the old UI under the number, else the registry's; or null. */
    private static Map<String, Object> anyRequest(Request request, String number) {
        Map<String, Object> saved = request(request, "solicitudId", number);
        return saved != null ? saved : registryRequest(request, number);
    }

    /**
     * The user's request kept by the registry (a Store.transactions entry with its certificado, as
     * backend-data.json seeds them) under the number; or null.
     */
    private static Map<String, Object> registryTransaction(Request request, String number) {
        Map<String, Object> user = session(request);
        synchronized (request.backend.store.transactions) {
            for (Map<String, Object> transaction : request.backend.store.transactions) {
                if (transaction.get("certificado") != null && same(transaction.get("idUser"), user.get("idUser"))
                        && same(transaction.get("transId"), number)) {
                    return transaction;
                }
            }
        }
        return null;
    }

    /**
     * The registry's request under the number with the fields of an old request: its estado in the
     * old codes (C in process, D issued once attended or paid) and flags (observed "1", reingresado
     * "2", withdrawn, a liquidation still to pay); or null.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> registryRequest(Request request, String number) {
        Map<String, Object> user = session(request);
        Map<String, Object> transaction = registryTransaction(request, number);
        if (transaction == null) {
            return null;
        }
        Map<String, Object> certificate = (Map<String, Object>) transaction.get("certificado");
        Map<String, Object> requester = (Map<String, Object>) transaction.get("solicitante");
        Map<String, Object> addressee = (Map<String, Object>) transaction.get("destinatario");
        Map<String, Object> payment = (Map<String, Object>) transaction.get("pago");
        Object state = transaction.get("estado");
        String due = "PENDIENTE".equals(state) ? Objects.toString(transaction.get("monLiq"), "") : "";
        String toPay = due.isEmpty() || new BigDecimal(due).signum() == 0 ? "0" : "1";
        return map("solicitudId", number, "userKeyId", user.get("userKeyId"),
                "fecha", transaction.get("fecHor"), "estado", state,
                "codEstado", "1".equals(TransactionsRoutes.flags(transaction).get("flgAclar")) ? "D" : "C",
                "certificadoId", certificate.get("certificadoId"), "tpoCertificado", certificate.get("tpoCertificado"),
                "area", certificate.get("areaRegistral"), "oficina", certificate.get("oficina"),
                "partida", certificate.get("numPartida"), "asiento", certificate.get("asiento"), "acto", certificate.get("acto"),
                "annoTitulo", certificate.get("annoTitulo"), "numTitulo", certificate.get("numTitulo"),
                "numPaginas", certificate.get("numPaginas"), "aaPubl", certificate.get("aaPubl"), "nuPubl", certificate.get("nuPubl"),
                "nombreSolic", requester.get("nombre"), "tipDocSolic", requester.get("tpoDoc"), "numDocSolic", requester.get("numDoc"),
                "descTipoEnvio", addressee.get("tpoEnvioDesc"), "oficDest", addressee.get("oficina"),
                "nombreDest", addressee.get("nombre"), "direcDest", addressee.get("direccion"),
                "monto", payment.get("monto"), "tipoPago", payment.get("tpoPago"), "nsolMontliq", due,
                "csolflgaban", "0", "csolFlgdeneg", "0", "csolFlgobs", "OBSERVADO".equals(state) ? "1" : "REINGRESADO".equals(state) ? "2" : "0",
                "csolEstado", toPay, "csolFlgliq", toPay, "csolflgdesis", "DESISTIDO".equals(state) ? "1" : "0", "csolFlgAclar", "0");
    }

    private static boolean isIssued(Map<String, Object> saved) {
        return "D".equals(saved.get("codEstado")) || "L".equals(saved.get("codEstado"));
    }

    /** The request as the registry describes it; solicitudId "0" when there is none. */
    private static Object requestAnswer(Map<String, Object> saved) {
        if (saved == null) {
            return map("solicitudId", "0");
        }
        Map<String, Object> answer = new LinkedHashMap<>(saved);
        answer.remove("kind");
        answer.remove("documento");
        answer.remove("detalles");
        answer.put("userKeyid", saved.get("userKeyId"));
        return answer;
    }

    /**
     * Keeps the request, pending payment ("P"), with what the certificate is about; answers its
     * number, date and amount.
     */
    private static Object saveRequest(Request request) throws IOException {
        Map<String, Object> user = session(request);
        Map<String, Object> body = request.json();
        long id = request.backend.store.nextId();
        Map<String, Object> certificate = request.backend.data.find("oldCertificates", "certificadoId", body.get("codCerti"));
        // a literal copy (codCerti 0, no certificate) is named by its registry's literal copy service
        Map<String, Object> copy = request.backend.data.find("oldScunacServices", "areaRegId", body.get("codArea"));
        Map<String, Object> area = request.backend.data.find("legalRecords", "areaRegId", body.get("codArea"));
        Map<String, Object> office = request.backend.data.find("offices", "codOficina", body.get("oficinaOrigen"));
        String total = money(new BigDecimal(String.valueOf(body.get("costoTotal"))));
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("kind", OLD_REQUEST);
        saved.put("solicitudId", String.valueOf(id));
        saved.put("email", user.get("email"));
        saved.put("userKeyId", user.get("userKeyId"));
        saved.put("certificadoId", String.valueOf(body.get("codCerti")));
        saved.put("tpoCertificado", certificate != null ? certificate.get("nombre") : copy == null ? "" : copy.get("deServRgst"));
        saved.put("area", area == null ? "" : area.get("nombre"));
        saved.put("oficina", office == null ? "" : office.get("nombre"));
        saved.put("partida", body.get("partida"));
        saved.put("placa", body.get("placa"));
        saved.put("asiento", body.get("asiento"));
        saved.put("numPaginas", String.valueOf(body.get("paginasSolicitadas")));
        saved.put("nombreSolic", (body.get("nombre") + " " + body.get("apePaterno") + " " + body.get("apeMaterno")).trim());
        saved.put("tipoEnvio", body.get("formaEnvio"));
        saved.put("monto", total);
        saved.put("fecha", now());
        saved.put("estado", "Pendiente de pago");
        saved.put("codEstado", "P");
        saved.put("aaPubl", "");
        saved.put("nuPubl", "");
        saved.put("csolflgaban", "0");
        saved.put("csolFlgdeneg", "0");
        saved.put("csolFlgobs", "0");
        saved.put("csolEstado", "0");
        saved.put("csolFlgliq", "0");
        saved.put("csolflgdesis", "0");
        saved.put("csolFlgAclar", "0");
        saved.put("nsolMontliq", "");
        saved.put("solicitud", body);
        request.backend.store.requests.add(saved);
        return map("solicitudId", id, "descripcion", saved.get("tpoCertificado"), "tsCrea", saved.get("fecha"),
                "total", Double.parseDouble(total), "email", user.get("email"), "solicitante", saved.get("nombreSolic"),
                "tpoPago", "V", "codLibroOpc", body.get("codLibro"));
    }

    /**
     * Records the payment of a pending request: an authorized card payment of its amount, or the
     * exempt record ("EXONERADO", amount 0) of a request that costs nothing. The request is then
     * being processed ("C") and gets its publicity number and receipt.
     */
    private static Object payRequest(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> saved = request(request, "solicitudId", String.valueOf(body.get("solicitudId")));
        if (saved == null || !"P".equals(saved.get("codEstado"))) {
            throw new HttpError(409, "La solicitud no está pendiente de pago");
        }
        boolean exempt = "EXONERADO".equals(body.get("codtienda"));
        boolean amountDue = new BigDecimal(String.valueOf(saved.get("monto"))).signum() > 0;
        boolean fullAmount = new BigDecimal(String.valueOf(body.get("costoTotal")))
                .compareTo(new BigDecimal(String.valueOf(saved.get("monto")))) == 0;
        if (!APPROVED.equals(body.get("codAccion")) || exempt == amountDue || (amountDue && !fullAmount)) {
            throw new HttpError(402, "Pago no autorizado");
        }
        saved.put("codEstado", "C");
        saved.put("estado", "En proceso");
        saved.put("aaPubl", new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
        saved.put("nuPubl", String.valueOf(request.backend.store.nextId()));
        saved.put("numeroRecibo", "R-" + request.backend.store.nextId());
        saved.put("codVerificacion", String.format("%08d", RANDOM.nextInt(100_000_000)));
        saved.put("pago", body);
        saved.put("tipoPago", exempt ? "EXONERADO" : "VISANET");
        return map("solicitudId", Long.parseLong(String.valueOf(saved.get("solicitudId"))),
                "descripcion", saved.get("tpoCertificado"), "tsCrea", now(), "total", Double.parseDouble(String.valueOf(saved.get("monto"))),
                "email", saved.get("email"), "solicitante", saved.get("nombreSolic"), "tpoPago", exempt ? "E" : "V",
                "numeroRecibo", saved.get("numeroRecibo"), "numeroPublicidad", saved.get("aaPubl") + "-" + saved.get("nuPubl"),
                "codVerificacion", saved.get("codVerificacion"));
    }

    /**
     * A correction is accepted while the request is observed (flag "1" becomes "2"); a
     * clarification once the certificate is issued; for the registry's request, as the new UI's
     * correction (kind SUB) or clarification (ACL). 1 when recorded, 0 otherwise.
     */
    private static Object reply(Request request, String kind, String flag, String required, String next, String field) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> saved = request(request, "solicitudId", String.valueOf(body.get("solicitudId")));
        Map<String, Object> seeded = registryTransaction(request, String.valueOf(body.get("solicitudId")));
        if (seeded != null && !String.valueOf(body.get("detalle")).trim().isEmpty()) {
            return "1".equals(TransactionsRoutes.correction(seeded, kind, body).get("codResult")) ? 1 : 0;
        }
        if (saved == null || String.valueOf(body.get("detalle")).trim().isEmpty()
                || (required != null ? !required.equals(saved.get(flag)) : !isIssued(saved))) {
            return 0;
        }
        saved.put(flag, next);
        saved.put(field, body.get("detalle"));
        return 1;
    }

    /** Records an authorized card payment of the request's pending liquidation amount. */
    private static Object payLiquidation(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> saved = anyRequest(request, String.valueOf(body.get("solicitudId")));
        String due = saved == null ? "" : String.valueOf(saved.get("nsolMontliq"));
        if (due.isEmpty() || !APPROVED.equals(body.get("codAccion"))
                || new BigDecimal(due).compareTo(new BigDecimal(String.valueOf(body.get("monto")))) != 0) {
            return map("solicitudId", "");
        }
        saved.put("nsolMontliq", "");
        saved.put("csolFlgliq", "0");
        saved.put("liquidacion", body);
        Map<String, Object> seeded = registryTransaction(request, String.valueOf(body.get("solicitudId")));
        if (seeded != null) {
            PaymentsRoutes.paid(request, seeded); // recorded on the registry's request, as the new UI pays it
        }
        return map("solicitudId", saved.get("solicitudId"), "descripcion", "Liquidación de solicitud", "tsCrea", now(),
                "total", money(new BigDecimal(due)), "email", saved.get("email"), "solicitante", saved.get("nombreSolic"),
                "tpoPago", "V");
    }

    // ---------------------------------------------------------------- vehicle receipt, search by name, TIVe

    private void registerVehicleAndSearches(OldUiRoutes backend) {
        backend.post(APP + "/getTarifaNC", r -> {
            session(r);
            return r.backend.data.find("vehicleTariffs", "flg", r.json().get("flg"));
        });
        backend.post(APP + "/validaBoletaInformativaAndroid", r -> {
            session(r);
            Map<String, Object> body = r.json();
            return vehicle(r, body.get("placa"), body.get("codZona"), body.get("codOficina")) != null;
        });
        backend.post(APP + "/boletaInformativaAndroid", OldServicesRoutes::receipt);
        backend.get(APP + "/descargaBoletaInformativa/{id}", r -> {
            // the file itself (a PDF), which the old UI's download writes as it comes
            for (Map<String, Object> saved : TransactionsRoutes.of(r.backend, session(r))) {
                if (same(saved.get("transId"), r.param("id"))) {
                    return Base64.getDecoder().decode(String.valueOf(TransactionsRoutes.pdf("Boleta informativa N° " + r.param("id"),
                            String.valueOf(saved.get("strBusq")), "Fecha: " + saved.get("fecHor"), "Importe: S/ " + saved.get("costo"))
                            .get("documento")));
                }
            }
            throw new HttpError(404, "Boleta no encontrada");
        });
        backend.post(APP + "/consultaTitularidad", OldServicesRoutes::ownership);
        backend.get(APP + "/tive_search_pdf/", r -> {
            session(r);
            Map<String, Object> title = tiveTitle(r);
            return title == null ? map("code", "003", "errorMessage", "No existe el título o publicidad consultado.")
                    : map("code", APPROVED, "documento", ServicesRoutes.document(r.backend, title).get("documento"));
        });
        backend.get(APP + "/tive_save_history/", OldServicesRoutes::saveTiveSearch);
        backend.get(APP + "/tive_history_pdf/", r -> {
            Map<String, Object> user = session(r);
            List<Map<String, Object>> history = new ArrayList<>();
            for (Object title : (List<?>) user.getOrDefault("tiveHistory", new ArrayList<>())) {
                Map<String, Object> entry = new LinkedHashMap<>((Map<String, Object>) title);
                entry.put("documento", ServicesRoutes.document(r.backend, entry).get("documento"));
                history.add(entry);
            }
            return map("tiveList", history);
        });
    }

    /** The vehicle with the plate registered in the zone and office, or null. */
    private static Map<String, Object> vehicle(Request request, Object plate, Object zone, Object office) {
        String wanted = plate(plate);
        for (Map<String, Object> vehicle : request.backend.data.list("oldVehicles")) {
            if (plate(vehicle.get("nu_plac")).equals(wanted) && same(vehicle.get("co_regi"), zone)
                    && same(vehicle.get("co_sede"), office)) {
                return vehicle;
            }
        }
        return null;
    }

    private static String plate(Object plate) {
        return String.valueOf(plate).replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
    }

    /**
     * Issues the informative receipt of a plate once its price is paid by card; answers the
     * receipt's id, under which it is downloaded and listed with the user's transactions.
     */
    private static Object receipt(Request request) throws IOException {
        Map<String, Object> user = session(request);
        Map<String, Object> body = request.json();
        Map<String, Object> vehicle = vehicle(request, body.get("placa"), body.get("codZona"), body.get("codOficina"));
        Map<String, Object> tariff = request.backend.data.find("vehicleTariffs", "flg", "1");
        if (vehicle == null || !APPROVED.equals(body.get("codAccion"))
                || new BigDecimal(String.valueOf(tariff.get("monto"))).compareTo(new BigDecimal(String.valueOf(body.get("costo")))) != 0) {
            throw new HttpError(402, "No se puede generar la Boleta Informativa");
        }
        long id = request.backend.store.nextId();
        Map<String, Object> transaction = new LinkedHashMap<>();
        transaction.put("idUser", user.get("idUser"));
        transaction.put("tipo", "1");
        transaction.put("transId", id);
        transaction.put("fecHor", now());
        transaction.put("strBusq", plate(body.get("placa")));
        transaction.put("costo", body.get("costo"));
        request.backend.store.transactions.add(transaction);
        return String.valueOf(id);
    }

    /**
     * Who owns what in the chosen zones, once the search's price is paid by card: the ownership
     * records of a natural person's names or a legal person's name in the registry area (the old
     * API's book-area code, codLibroArea, stands for the registry area of its oldRegisterAreas entry).
     */
    @SuppressWarnings("unchecked")
    private static Object ownership(Request request) throws IOException {
        session(request);
        Map<String, Object> body = request.json();
        if (!APPROVED.equals(body.get("codAccion"))) {
            throw new HttpError(402, "Pago no autorizado");
        }
        List<Object> zones = (List<Object>) body.get("codZonas");
        Map<String, Object> area = request.backend.data.find("oldRegisterAreas", "codLibroArea", body.get("areaRegistral"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> owner : request.backend.data.list("ownerships")) {
            boolean inSearch = zones.contains(owner.get("zona")) && area != null && same(owner.get("area"), area.get("area"))
                    && same(owner.get("tipoTitular"), body.get("tipoTitular"));
            boolean named = "J".equals(body.get("tipoTitular"))
                    ? upper(owner.get("razonSocial")).contains(upper(body.get("razonSocial")))
                    : upper(owner.get("apPaterno")).equals(upper(body.get("apPaterno"))) && upper(owner.get("nombre")).equals(upper(body.get("nombre")));
            if (inSearch && named) {
                found.add(owner);
            }
        }
        return found;
    }

    private static String upper(Object value) {
        return value == null ? "" : String.valueOf(value).trim().toUpperCase(Locale.ROOT);
    }

    /** The TIVe title or publicity the query names, with its verification code, or null. */
    private static Map<String, Object> tiveTitle(Request request) {
        for (Map<String, Object> title : request.backend.data.list("tiveTitles")) {
            boolean match = true;
            for (String field : new String[]{"codigoZona", "codigoOficina", "anioTitulo", "numeroTitulo", "codigoVerificacion", "tipo"}) {
                match &= same(title.get(field), request.query(field));
            }
            if (match && plate(title.get("numeroPlaca")).equals(plate(request.query("numeroPlaca")))) {
                return title;
            }
        }
        return null;
    }

    /** Keeps a found TIVe search in the user's history (once); code "000" when kept. */
    @SuppressWarnings("unchecked")
    private static Object saveTiveSearch(Request request) {
        Map<String, Object> user = session(request);
        Map<String, Object> title = tiveTitle(request);
        if (title == null) {
            return map("code", "003", "errorMessage", "No existe el título o publicidad consultado.");
        }
        List<Object> history = (List<Object>) user.computeIfAbsent("tiveHistory", k -> new ArrayList<>());
        if (history.contains(title)) {
            return map("code", "004", "errorMessage", "Ya se encuentra registrada la consulta TIVe.");
        }
        history.add(title);
        return map("code", APPROVED);
    }

    // ---------------------------------------------------------------- registry service (JalvavelService)

    private void registerRegistryService(OldUiRoutes backend) {
        backend.post(REGISTRY + "/getOficinas", r -> {
            List<Map<String, Object>> offices = new ArrayList<>();
            for (Map<String, Object> office : r.backend.data.list("mapOffices")) {
                Map<String, Object> answer = new LinkedHashMap<>(office);
                answer.remove("distance"); // the app measures it from where the user is
                offices.add(answer);
            }
            return result("getOficinas", offices);
        });
        backend.post(REGISTRY + "/getSedes", r -> {
            List<Map<String, Object>> sedes = new ArrayList<>();
            String wanted = plate(r.json().get("placa"));
            for (Map<String, Object> vehicle : r.backend.data.list("oldVehicles")) {
                if (plate(vehicle.get("nu_plac")).equals(wanted)) {
                    sedes.add(map("oficina", vehicle.get("sede"), "co_regi", vehicle.get("co_regi"),
                            "co_sede", vehicle.get("co_sede"), "nu_plac", vehicle.get("nu_plac")));
                }
            }
            return result("getSedes", sedes);
        });
        backend.post(REGISTRY + "/getVehiculos", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> vehicle = vehicle(r, body.get("placa"), body.get("coRegion"), body.get("coSede"));
            if (vehicle == null) {
                return result("getVehiculos", new ArrayList<>());
            }
            return result("getVehiculos", List.of(vehicle));
        });
        backend.post(REGISTRY + "/getVehiculoImage", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> vehicle = vehicle(r, body.get("placa"), body.get("coRegion"), body.get("coSede"));
            return result("getVehiculoImage", vehicle == null ? null
                    : map("getVehiculoPImageResult", map("VehiculoImageResult",
                            ServicesRoutes.picture(vehicle.get("nu_plac"), vehicle.get("sede"), vehicle))));
        });
        backend.post(REGISTRY + "/getConsultaPropiedad", r -> {
            Map<String, Object> body = r.json();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> property : r.backend.data.list("properties")) {
                if (same(property.get("numbDoc"), body.get("numDoc"))) {
                    found.add(property);
                }
            }
            return result("getConsultaPropiedad", map("estado", found.isEmpty() ? "0001" : "0000",
                    "msj", found.isEmpty() ? "No se encontraron propiedades" : "", "lstTitularidad", found));
        });
        backend.post(REGISTRY + "/consultaTitulo", r -> {
            Map<String, Object> body = r.json();
            for (Map<String, Object> title : r.backend.data.list("oldTitles")) {
                if (same(title.get("regPubId"), body.get("regPubId")) && same(title.get("oficRegId"), body.get("oficRegId"))
                        && same(title.get("anioTitu"), body.get("anoTitu")) && same(title.get("numTitu"), body.get("numTitu"))) {
                    return result("consultaTitulo", title);
                }
            }
            return result("consultaTitulo", null);
        });
        backend.post(REGISTRY + "/obtenerEsquela", r -> {
            Map<String, Object> body = r.json();
            for (Map<String, Object> title : r.backend.data.list("oldTitles")) {
                if (same(title.get("regPubId"), body.get("regPubId")) && same(title.get("anioTitu"), body.get("anoTitu"))
                        && same(title.get("numTitu"), body.get("numTitu"))) {
                    return result("obtenerEsquela", TransactionsRoutes.pdf("Esquela del título N° " + title.get("anioTitu") + "-"
                            + title.get("numTitu"), title.get("nombreOficina") + " - " + title.get("nombreArea"),
                            "Resultado: " + title.get("resultadoTitulo"), String.valueOf(title.get("mensajeTitulo"))).get("documento"));
                }
            }
            return result("obtenerEsquela", null);
        });
        backend.post(REGISTRY + "/getPersonasJuridicas", r -> {
            Map<String, Object> body = r.json();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> person : r.backend.data.list("legalPersons")) {
                boolean office = upper(body.get("oficinaRegistral")).isEmpty()
                        || upper(person.get("oficina")).equals(upper(body.get("oficinaRegistral")));
                boolean named = !upper(body.get("nombre")).isEmpty() && upper(person.get("razon")).contains(upper(body.get("nombre")))
                        || !upper(body.get("siglas")).isEmpty() && upper(person.get("siglas")).equals(upper(body.get("siglas")));
                if (office && named) {
                    found.add(map("Razon", person.get("razon"), "Siglas", person.get("siglas"), "Partida", person.get("partida"),
                            "CodigoRegi", person.get("codigoRegi"), "CodigoSede", person.get("codigoSede"),
                            "Oficina", person.get("oficina")));
                }
            }
            return result("getPersonasJuridicas", found);
        });
    }

    // ---------------------------------------------------------------- Alerta Registral service (JalvavelService)

    private void registerAlertaService(OldUiRoutes backend) {
        backend.post(ALERTA + "/getOficinaRegistral", r -> {
            List<Map<String, Object>> offices = new ArrayList<>();
            for (Map<String, Object> office : r.backend.data.list("offices")) {
                offices.add(map("RegPubId", office.get("regPubId"), "OficRegId", office.get("oficRegId"),
                        "CodOficina", office.get("codOficina"), "Nombre", office.get("nombre"), "JurisId", office.get("jurisId")));
            }
            return result("getOficinaRegistral", offices);
        });
        backend.post(ALERTA + "/loadUserByEmail", r -> result("loadUserByEmail", users(alertaUser(r, r.json().get("email")))));
        backend.post(ALERTA + "/loadUserByEmailAndPass", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> user = alertaUser(r, body.get("email"));
            boolean valid = user != null && user.get("CoPass") != null && user.get("CoPass").equals(body.get("passw"));
            return result("loadUserByEmailAndPass", users(valid ? user : null));
        });
        backend.post(ALERTA + "/loadUserByEmailAndCoChnPwd", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> user = alertaUser(r, body.get("email"));
            boolean valid = user != null && user.get("CoChnPwd") != null && user.get("CoChnPwd").equals(body.get("coChnPwd"));
            return result("loadUserByEmailAndCoChnPwd", users(valid ? user : null));
        });
        backend.post(ALERTA + "/createUser", OldServicesRoutes::createAlertaUser);
        backend.post(ALERTA + "/sendValidationCodeByMail", r -> {
            Map<String, Object> user = alertaUser(r, r.json().get("email"));
            if (user == null) {
                return result("sendValidationCodeByMail", confirmation(false));
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            user.put("CoChnPwd", code);
            OldAccountRoutes.SENT_CODES.put(String.valueOf(user.get("Email")), code);
            return result("sendValidationCodeByMail", confirmation(true));
        });
        backend.post(ALERTA + "/activateUserById", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> user = alertaUserById(r, body.get("idRgst"));
            boolean valid = user != null && same(user.get("CoNoti"), body.get("coNoti"));
            if (valid) {
                user.put("InNoti", "R");
            }
            return result("activateUserById", users(valid ? user : null));
        });
        backend.post(ALERTA + "/SetPassword", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> user = alertaUser(r, body.get("email"));
            String password = String.valueOf(body.get("password"));
            if (user == null || user.get("CoChnPwd") == null || password.length() < 6) {
                return result("SetPassword", confirmation(false));
            }
            user.put("CoPass", password);
            user.put("CoChnPwd", null);
            user.put("InEstd", "A");
            return result("SetPassword", confirmation(true));
        });
        backend.post(ALERTA + "/updateUser", OldServicesRoutes::updateAlertaUser);
        backend.post(ALERTA + "/CancelUser", r -> {
            Map<String, Object> user = alertaUserById(r, r.json().get("idRgst"));
            if (user != null) {
                user.put("InEstd", "I");
            }
            return result("CancelUser", confirmation(user != null));
        });
        backend.post(ALERTA + "/getCodigoNotificacion", r -> result("getCodigoNotificacion",
                String.format("%06d", RANDOM.nextInt(1_000_000))));
        backend.post(ALERTA + "/SearchPartida", OldServicesRoutes::searchAlertaPartida);
        backend.post(ALERTA + "/addPartida", OldServicesRoutes::addAlertaPartida);
        backend.post(ALERTA + "/SelectAllPartidasFromUser", r -> result("SelectAllPartidasFromUser",
                owned(r, "partidas")));
        backend.post(ALERTA + "/SelectAllPartidasFromUserQuery", r -> {
            List<Map<String, Object>> queries = new ArrayList<>();
            for (Map<String, Object> partida : owned(r, "partidas")) {
                queries.add(map("IdRgst", partida.get("IdRgst"), "AaCont", partida.get("AaCont"), "NuCont", partida.get("NuCont"),
                        "NuPart", partida.get("NuPart"), "FecReg", partida.get("FeAltaCont"), "Region", partida.get("CoRegi"),
                        "Sede", partida.get("CoSede"), "Area", partida.get("CoArea"), "Estado", partida.get("InEstd")));
            }
            return result("SelectAllPartidasFromUserQuery", queries);
        });
        backend.post(ALERTA + "/DeletePartida", r -> result("DeletePartida", confirmation(removeOwned(r, "partidas"))));
        backend.post(ALERTA + "/addMandato", OldServicesRoutes::addAlertaMandato);
        backend.post(ALERTA + "/SelectAllMandatosFromUser", r -> result("SelectAllMandatosFromUser", owned(r, "mandatos")));
        backend.post(ALERTA + "/DeleteMandato", r -> result("DeleteMandato", confirmation(removeOwned(r, "mandatos"))));
        backend.post(ALERTA + "/GetAlertasPorContrato", r -> result("GetAlertasPorContrato", new ArrayList<>()));
        // ApiClientAsyncTask's own address of the service (urlRestAlertaService)
        backend.post(APP + "/AlertaRegistralRest.svc/APGetOneDetails", OldServicesRoutes::alertPublicity);
    }

    /**
     * The publicity an Alerta Registral notice (AR-002) names by its number (IdPartPub): the
     * certificate of a registry transaction (Store.transactions) with that publicity number.
     */
    @SuppressWarnings("unchecked")
    private static Object alertPublicity(Request request) throws IOException {
        session(request);
        Object number = request.json().get("IdPartPub");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (request.backend.store.transactions) {
            for (Map<String, Object> transaction : request.backend.store.transactions) {
                Map<String, Object> certificate = (Map<String, Object>) transaction.get("certificado");
                Map<String, Object> requester = (Map<String, Object>) transaction.get("solicitante");
                if (certificate != null && same(certificate.get("nuPubl"), number)) {
                    found.add(map("nroSolPub", certificate.get("aaPubl") + "-" + certificate.get("nuPubl"),
                            "desSolPub", certificate.get("tpoCertificado"), "nroDoc", requester.get("numDoc"),
                            "nombres", requester.get("nombre"), "nuPart", certificate.get("numPartida"),
                            "locaAten", certificate.get("oficina"), "fecRegiPub", transaction.get("fecHor")));
                }
            }
        }
        return result("APGetOneDetails", found);
    }

    private static String alertaKey(Object email) {
        return "alerta:" + String.valueOf(email).trim().toLowerCase(Locale.ROOT);
    }

    private static Map<String, Object> alertaUser(Request request, Object email) {
        return request.backend.store.users.get(alertaKey(email));
    }

    private static Map<String, Object> alertaUserById(Request request, Object idRgst) {
        synchronized (request.backend.store.users) {
            for (Map.Entry<String, Map<String, Object>> entry : request.backend.store.users.entrySet()) {
                if (entry.getKey().startsWith("alerta:") && same(entry.getValue().get("IdRgst"), idRgst)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /** The account as the service answers it: its fields, without its partidas and mandates. */
    private static List<Map<String, Object>> users(Map<String, Object> user) {
        List<Map<String, Object>> users = new ArrayList<>();
        if (user != null && !"I".equals(user.get("InEstd"))) {
            Map<String, Object> answer = new LinkedHashMap<>(user);
            answer.remove("partidas");
            answer.remove("mandatos");
            users.add(answer);
        }
        return users;
    }

    /** A pending account for the e-mail; "0" when an active account has it. */
    private static Object createAlertaUser(Request request) throws IOException {
        Object email = request.json().get("email");
        Map<String, Object> user = alertaUser(request, email);
        if (user != null && "A".equals(user.get("InEstd"))) {
            return result("createUser", confirmation(false));
        }
        user = new LinkedHashMap<>();
        user.put("IdRgst", String.valueOf(request.backend.store.nextId()));
        user.put("Email", String.valueOf(email).trim().toLowerCase(Locale.ROOT));
        user.put("CoNoti", String.format("%06d", RANDOM.nextInt(1_000_000)));
        user.put("InEstd", "P");
        user.put("InNoti", "P");
        user.put("FeRgst", now());
        request.backend.store.users.put(alertaKey(email), user);
        return result("createUser", confirmation(true));
    }

    @SuppressWarnings("unchecked")
    private static Object updateAlertaUser(Request request) throws IOException {
        Map<String, Object> sent = (Map<String, Object>) request.json().get("user");
        Map<String, Object> user = sent == null ? null : alertaUserById(request, sent.get("IdRgst"));
        if (user == null) {
            return result("updateUser", confirmation(false));
        }
        for (String field : new String[]{"Nombre", "ApPate", "ApMate", "TiDocu", "NoDocu", "Direccion", "CnumCel",
                "IdOperTele", "FlEnvioSms"}) {
            if (sent.containsKey(field)) {
                user.put(field, sent.get(field));
            }
        }
        return result("updateUser", confirmation(true));
    }

    /** The records (partidas or mandates) of the account named by idRgst. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> owned(Request request, String kind) throws IOException {
        Map<String, Object> user = alertaUserById(request, request.json().get("idRgst"));
        if (user == null) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> record : (List<Map<String, Object>>) user.computeIfAbsent(kind, k -> new ArrayList<>())) {
            if (!"1".equals(record.get("InElim"))) {
                records.add(record);
            }
        }
        return records;
    }

    /** Marks the record (aaCont, nuCont) of the account deleted; true when there was one. */
    private static boolean removeOwned(Request request, String kind) throws IOException {
        Map<String, Object> body = request.json();
        for (Map<String, Object> record : owned(request, kind)) {
            if (same(record.get("AaCont"), body.get("aaCont")) && same(record.get("NuCont"), body.get("nuCont"))) {
                record.put("InElim", "1");
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Object searchAlertaPartida(Request request) throws IOException {
        Map<String, Object> search = (Map<String, Object>) request.json().get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> partida : request.backend.data.list("oldAlertaPartidas")) {
            boolean office = same(partida.get("RegPubId"), search.get("region")) && same(partida.get("OficRegId"), search.get("ofic"));
            boolean match = same(partida.get("NumPartida"), search.get("partida")) || same(partida.get("Placa"), search.get("placa"))
                    || same(partida.get("Ficha"), search.get("ficha"));
            if (office && same(partida.get("Area"), search.get("area")) && match) {
                found.add(partida);
            }
        }
        return result("SearchPartida", found);
    }

    @SuppressWarnings("unchecked")
    private static Object addAlertaPartida(Request request) throws IOException {
        Map<String, Object> partida = new LinkedHashMap<>((Map<String, Object>) request.json().get("partida"));
        Map<String, Object> user = alertaUserById(request, partida.get("IdRgst"));
        if (user == null) {
            return result("addPartida", confirmation(false));
        }
        List<Map<String, Object>> partidas = (List<Map<String, Object>>) user.computeIfAbsent("partidas", k -> new ArrayList<>());
        for (Map<String, Object> kept : partidas) {
            if (!"1".equals(kept.get("InElim")) && same(kept.get("NuPart"), partida.get("NuPart"))
                    && same(kept.get("CoRegi"), partida.get("CoRegi")) && same(kept.get("CoSede"), partida.get("CoSede"))) {
                return result("addPartida", confirmation(false));
            }
        }
        partida.put("AaCont", new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
        partida.put("NuCont", String.valueOf(request.backend.store.nextId()));
        partida.put("FeAltaCont", now());
        partida.put("InEstd", "A");
        partida.put("InElim", "0");
        partidas.add(partida);
        return result("addPartida", confirmation(true));
    }

    @SuppressWarnings("unchecked")
    private static Object addAlertaMandato(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> user = alertaUserById(request, body.get("idRgst"));
        if (user == null || String.valueOf(body.get("nuDocu")).trim().isEmpty()) {
            return result("addMandato", confirmation(false));
        }
        Map<String, Object> mandato = map("IdRgst", body.get("idRgst"), "TiDocuIden", body.get("tiDocuIden"),
                "NuDocu", body.get("nuDocu"), "NoPersNatu", body.get("noPersNatu"), "ApPatePersNatu", body.get("apPatePersNatu"),
                "ApMatePersNatu", body.get("apMatePersNatu"), "AaCont", new SimpleDateFormat("yyyy", Locale.US).format(new Date()),
                "NuCont", String.valueOf(request.backend.store.nextId()), "FeAltaCont", now(), "InEstd", "A", "InElim", "0");
        ((List<Map<String, Object>>) user.computeIfAbsent("mandatos", k -> new ArrayList<>())).add(mandato);
        return result("addMandato", confirmation(true));
    }

    // ---------------------------------------------------------------- helpers

    /** The user of the old API's session headers; 401 when they name none. */
    static Map<String, Object> session(Request request) {
        Map<String, Object> user = request.backend.store.userOfSession(request.header("sessionId"));
        if (user == null || !String.valueOf(user.get("userKeyId")).equals(request.header("userKeyId"))) {
            throw new HttpError(401, "Sesión no válida o vencida");
        }
        return user;
    }

    private static List<Map<String, Object>> list(Request request, String section) {
        session(request);
        return request.backend.data.list(section);
    }

    /**
     * The registries, named as the old API names them: in capitals without accents, which the old
     * UI's LegalRegistration matches to pick the kind of registry.
     */
    private static Object legalRecords(Request request) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> record : list(request, "legalRecords")) {
            Map<String, Object> named = new LinkedHashMap<>(record);
            named.put("nombre", Normalizer.normalize(String.valueOf(record.get("nombre")), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT));
            records.add(named);
        }
        return records;
    }

    private static List<Map<String, Object>> where(Request request, String section, String field, String value) {
        session(request);
        return request.backend.data.where(section, field, value);
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).trim().equalsIgnoreCase(String.valueOf(b).trim());
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
    }

    private static Map<String, Object> confirmation(boolean done) {
        return map("WasSuccessful", done ? "1" : "0", "Exception", done ? null : "No se pudo completar la operación");
    }

    private static Map<String, Object> result(String operation, Object value) {
        return map(operation + "Result", value);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return map;
    }
}
