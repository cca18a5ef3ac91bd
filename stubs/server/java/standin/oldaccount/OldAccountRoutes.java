package standin.oldaccount;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;
import standin.transactions.TransactionsRoutes;

/**
 * Stand-in backend, part "old-account": the old UI's account calls (ApiClientAsyncTask under /app,
 * the phone check of PhoneValidationRESTService) and the registry-service operations of
 * JalvavelService that its screens use.
 *
 * Users are the ones of Store.users (key: e-mail in lower case, fields idUser, email, sexo, tipoDoc,
 * nroDoc, nombres, priApe, segApe, fecNac, nroCelular, userPhoto, userKeyId, password). A session
 * of the old API travels in the userKeyId and sessionId headers (sessionId is a Store session).
 * Codes sent by SMS or e-mail are kept in {@link #SENT_CODES} (phone number or e-mail -> code),
 * the stand-in's inbox. A phone is validated once its code has been checked; registration must
 * then carry it in the numberCel and codTempo headers. The identity lookups (DNI with its issue
 * date, CE) need neither: the app calls them before those headers are set, and from the property
 * query without them.
 */
public final class OldAccountRoutes implements Routes {
    static final String APP = "/app";
    static final String REGISTRY = "/RestWebservices/v2/RegistryRest.svc";

    /** The last code sent to each phone number or e-mail address. */
    public static final Map<String, String> SENT_CODES = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, String> validatedPhones = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Boolean> recoveries = Collections.synchronizedMap(new LinkedHashMap<>());

    @Override
    public void register(Backend backend) {
        backend.post(APP + "/solicitarAccesoUser/", this::sendPhoneCode);
        backend.post(APP + "/validateaccesscode/", this::validatePhoneCode);
        backend.get(APP + "/validaDNIxFechaEmic/{dni}/{fecha}", this::validateDni);
        backend.get(APP + "/validaCE/{ce}", this::validateCe);
        backend.post(APP + "/userApp", this::userApp);
        backend.post(APP + "/userApp/updt", OldAccountRoutes::updateUser);
        backend.post(APP + "/deviceSessionApp", OldAccountRoutes::closeSession);
        backend.post(APP + "/recuperarClave", this::sendRecoveryCode);
        backend.post(APP + "/validarIngresoXRecuperacionClave", this::validateRecoveryCode);
        backend.post(APP + "/updtUserPass", this::updatePassword);
        backend.get(APP + "/getNotification", OldAccountRoutes::notifications);
        backend.get(APP + "/getTransacciones", OldAccountRoutes::transactions);
        backend.post(APP + "/enviaComentario", OldAccountRoutes::comment);
        backend.post(REGISTRY + "/getUserInSession", OldAccountRoutes::userInSession);
        backend.post(REGISTRY + "/getAvisosImportantes", OldAccountRoutes::notices);
        backend.get(APP + "/avisos/{id}", request -> {
            Map<String, Object> notice = request.backend.data.find("importantNotices", "Id", request.param("id"));
            if (notice == null) {
                throw new HttpError(404, "Aviso no encontrado");
            }
            return Base64.getDecoder().decode(String.valueOf(notice.get("imagen")));
        });
    }

    /** Sends a new 6-digit code to the phone; codResp "0" means sent. */
    private Object sendPhoneCode(Request request) throws IOException {
        String phone = String.valueOf(request.json().get("numcelular"));
        if (!phone.matches("9\\d{8}")) {
            return phoneAnswer("2", "Número de celular no válido");
        }
        SENT_CODES.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        validatedPhones.remove(phone);
        return phoneAnswer("0", "Código enviado");
    }

    /** codResp "1" when the code is the last one sent to the phone. */
    private Object validatePhoneCode(Request request) throws IOException {
        Map<String, Object> body = request.json();
        String phone = String.valueOf(body.get("numcelular"));
        String code = String.valueOf(body.get("codtemporal"));
        if (!code.equals(SENT_CODES.get(phone))) {
            return phoneAnswer("0", "El código no es válido");
        }
        validatedPhones.put(phone, code);
        return phoneAnswer("1", "Código validado");
    }

    private void requireValidatedPhone(Request request) {
        String phone = request.header("numberCel");
        if (phone == null || !String.valueOf(request.header("codTempo")).equals(validatedPhones.get(phone))) {
            throw new HttpError(401, "Número de celular no validado");
        }
    }

    /** The names of a DNI whose issue date (yyyyMMdd) matches; only "type" when none does. */
    private Object validateDni(Request request) {
        Map<String, Object> person = request.backend.data.find("identityDocuments", "dni", request.param("dni"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (person == null || !String.valueOf(person.get("fechaEmision")).equals(request.param("fecha"))) {
            answer.put("type", "0");
            return answer;
        }
        answer.put("type", "1");
        answer.put("apellidoPaterno", person.get("apellidoPaterno"));
        answer.put("apellidoMaterno", person.get("apellidoMaterno"));
        answer.put("nombres", person.get("nombres"));
        answer.put("fechaNacimiento", person.get("fechaNacimiento"));
        return answer;
    }

    /** The names of a foreigner's card; strNumRespuesta "0000" when found. */
    private Object validateCe(Request request) {
        Map<String, Object> person = request.backend.data.find("identityDocuments", "ce", request.param("ce"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("strNumRespuesta", person == null ? "0001" : "0000");
        if (person != null) {
            answer.put("strNombres", person.get("nombres"));
            answer.put("strPrimerApellido", person.get("apellidoPaterno"));
            answer.put("strSegundoApellido", person.get("apellidoMaterno"));
            answer.put("strCalidadMigratoria", person.get("calidadMigratoria"));
        }
        return answer;
    }

    /** tipo REGISTRO creates the user (the phone must be validated); tipo INGRESO signs in. */
    private Object userApp(Request request) throws IOException {
        Map<String, Object> body = request.json();
        String email = String.valueOf(body.get("email")).trim().toLowerCase();
        Map<String, Object> user = request.backend.store.users.get(email);
        if ("REGISTRO".equals(body.get("tipo"))) {
            requireValidatedPhone(request);
            if (user != null) {
                return userAnswer("0", "El correo ya está registrado", null, null);
            }
            long id = request.backend.store.nextId();
            user = new LinkedHashMap<>();
            user.put("idUser", String.valueOf(id));
            for (String field : new String[]{"email", "sexo", "tipoDoc", "nroDoc", "nombres", "priApe", "segApe",
                    "fecNac", "nroCelular", "password"}) {
                user.put(field, body.get(field));
            }
            user.put("fecNac", birthDate(body.get("fecNac")));
            user.put("userPhoto", "");
            user.put("userKeyId", "K-" + id);
            request.backend.store.users.put(email, user);
            return userAnswer("1", "Usuario registrado", user, null);
        }
        if (user == null || !String.valueOf(user.get("password")).equals(String.valueOf(body.get("password")))) {
            return userAnswer("0", "Usuario o contraseña incorrectos", null, null);
        }
        return userAnswer("1", "Bienvenido", user, request.backend.store.openSession(email));
    }

    /** tipo UPDT changes the user's data, tipo PHOT the photo; codigo "1" when saved. */
    private static Object updateUser(Request request) throws IOException {
        Map<String, Object> user = user(request);
        Map<String, Object> body = request.json();
        if ("PHOT".equals(body.get("tipo"))) {
            user.put("userPhoto", body.get("userPhoto"));
        } else {
            for (String field : new String[]{"sexo", "tipoDoc", "nroDoc", "nombres", "priApe", "segApe", "fecNac",
                    "nroCelular"}) {
                user.put(field, body.get(field));
            }
            user.put("fecNac", birthDate(body.get("fecNac")));
        }
        return codeAnswer("1", "Datos actualizados");
    }

    /** The birth date the old UI sends (dd/MM/yyyy) in the data file's form, yyyy-MM-dd. */
    private static Object birthDate(Object sent) {
        String[] parts = String.valueOf(sent).split("/");
        return parts.length == 3 ? parts[2] + "-" + parts[1] + "-" + parts[0] : sent;
    }

    private static Object closeSession(Request request) {
        user(request);
        request.backend.store.closeSession(request.header("sessionId"));
        return codeAnswer("1", "Sesión cerrada");
    }

    /** Mails a code to a registered e-mail; true when sent. */
    private Object sendRecoveryCode(Request request) throws IOException {
        String email = String.valueOf(request.json().get("correoDestino")).trim().toLowerCase();
        if (!request.backend.store.users.containsKey(email)) {
            return false;
        }
        SENT_CODES.put(email, String.format("%06d", RANDOM.nextInt(1_000_000)));
        recoveries.put(email, false);
        return true;
    }

    private Object validateRecoveryCode(Request request) throws IOException {
        Map<String, Object> body = request.json();
        String email = String.valueOf(body.get("correoDestino")).trim().toLowerCase();
        boolean valid = recoveries.containsKey(email)
                && String.valueOf(body.get("codigoValidacion")).equals(SENT_CODES.get(email));
        if (valid) {
            recoveries.put(email, true);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("estado", valid);
        answer.put("userKeyId", valid ? request.backend.store.users.get(email).get("userKeyId") : null);
        return answer;
    }

    /** Sets the password of an e-mail whose recovery code was validated; true when set. */
    private Object updatePassword(Request request) throws IOException {
        Map<String, Object> body = request.json();
        String email = String.valueOf(body.get("email")).trim().toLowerCase();
        if (!Boolean.TRUE.equals(recoveries.remove(email))) {
            return false;
        }
        request.backend.store.users.get(email).put("password", body.get("password"));
        return true;
    }

    /**
     * The signed-in user's transactions (TransactionsRoutes.of). The new UI's transactions service
     * has the same path: without the old session headers, its bearer session names the user.
     */
    private static Object transactions(Request request) {
        return TransactionsRoutes.of(request.backend, request.header("sessionId") == null ? request.user() : user(request));
    }

    /** Keeps the comment (and its photo) with the user; true when kept. */
    @SuppressWarnings("unchecked")
    private static Object comment(Request request) throws IOException {
        Map<String, Object> user = user(request);
        Map<String, Object> body = request.json();
        if (String.valueOf(body.get("txt")).trim().isEmpty()) {
            return false;
        }
        ((List<Object>) user.computeIfAbsent("comments", k -> new ArrayList<>())).add(body);
        return true;
    }

    /** "A" while the session is open, "I" otherwise. */
    private static Object userInSession(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> user = request.backend.store.userOfSession(String.valueOf(body.get("sessionId")));
        boolean active = user != null && String.valueOf(user.get("userKeyId")).equals(String.valueOf(body.get("userKeyId")));
        return result("getUserInSession", active ? "A" : "I");
    }

    /**
     * The important notices (under the service's field names, as JalvavelService reads them), each
     * with the address of its image (a PNG, backend-data.json's "imagen"), which this backend serves
     * under the notice's Image path.
     */
    private static Object notices(Request request) {
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> notice : request.backend.data.list("importantNotices")) {
            Map<String, Object> answer = new LinkedHashMap<>(notice);
            answer.put("Image", request.backend.url() + notice.get("Image"));
            answer.remove("imagen");
            notices.add(answer);
        }
        return result("getAvisosImportantes", notices);
    }

    /** The user of the old API's session headers; 401 when they name none. */
    static Map<String, Object> user(Request request) {
        Map<String, Object> user = request.backend.store.userOfSession(request.header("sessionId"));
        if (user == null || !String.valueOf(user.get("userKeyId")).equals(request.header("userKeyId"))) {
            throw new HttpError(401, "Sesión no válida o vencida");
        }
        return user;
    }

    /**
     * One notification for each of the user's certificate requests (part old-services' "oldRequest"
     * entries), with the request's state; it opens the request (source PR-001, param01 its number).
     */
    private static Object notifications(Request request) {
        Map<String, Object> user = user(request);
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (request.backend.store.requests) {
            for (Map<String, Object> saved : request.backend.store.requests) {
                if ("oldRequest".equals(saved.get("kind"))
                        && String.valueOf(user.get("email")).equalsIgnoreCase(String.valueOf(saved.get("email")))) {
                    Map<String, Object> notification = new LinkedHashMap<>();
                    notification.put("createdAt", saved.get("fecha"));
                    notification.put("notifTitle", "Solicitud N° " + saved.get("solicitudId"));
                    notification.put("notifBody", saved.get("tpoCertificado") + ": " + saved.get("estado"));
                    notification.put("notifData", "{\"source\":\"PR-001\",\"param01\":\"" + saved.get("solicitudId") + "\"}");
                    notification.put("userEmail", user.get("email"));
                    found.add(notification);
                }
            }
        }
        return found;
    }

    private static Map<String, Object> result(String operation, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(operation + "Result", value);
        return answer;
    }

    private static Map<String, Object> phoneAnswer(String code, String description) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codResp", code);
        answer.put("descrip", description);
        return answer;
    }

    private static Map<String, Object> codeAnswer(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codigo", code);
        answer.put("mensaje", message);
        return answer;
    }

    private static Map<String, Object> userAnswer(String code, String message, Map<String, Object> user, String session) {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (user != null) {
            answer.putAll(user);
            answer.remove("password");
            answer.remove("comments");
            answer.put("userSessionId", session);
        }
        answer.put("codResult", code);
        answer.put("msgResult", message);
        return answer;
    }
}
