package standin.account;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "account": registering a user (a code by SMS to the phone, the code's
 * check, the document types and regions, the DNI and Carnet de Extranjería checks against the
 * registry's records, the new user) and recovering a password (a code by e-mail, its check, the
 * new password).
 *
 * Each step answers a guid; the next step names it. What the registry "sends" (SMS and e-mails) is
 * kept in this backend's outbox, where a test reads it as a person reads the message
 * ({@link #lastCodeTo}). New users go to Store.users under their e-mail in lower case, with the
 * fields the sign-in (part start) reads. The registry's persons are backend-data.json's "dniRecords"
 * and "ceRecords"; its regions are "regions".
 */
public final class AccountRoutes implements Routes {
    static final String SERVICES = "/jalvavel/app-jalvavel/appsunarp_servicios";
    private static final Map<Backend, AccountRoutes> OF_BACKEND = Collections.synchronizedMap(new WeakHashMap<>());

    private final SecureRandom random = new SecureRandom();
    /** Each guid handed out: what it was for ("phone" or "email"), the code sent, and whether it was checked. */
    private final Map<String, Map<String, Object>> steps = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The messages sent, in order: to (phone or e-mail) and code. */
    private final List<String[]> outbox = Collections.synchronizedList(new ArrayList<>());
    private Backend backend;

    @Override
    public void register(Backend backend) {
        this.backend = backend;
        OF_BACKEND.put(backend, this);
        backend.post(SERVICES + "/registro/usuario/solicitud", this::sendSms);
        backend.post(SERVICES + "/registro/usuario/solicitud/valida", this::validateSms);
        backend.get(SERVICES + "/parametros/registro/tipoDocumentos/{guid}", request -> backend.data.list("documentTypes"));
        backend.get(SERVICES + "/parametros/registro/regiones/{guid}", request -> backend.data.list("regions"));
        backend.post(SERVICES + "/registro/usuario/valida/dni", this::validateDni);
        backend.post(SERVICES + "/registro/usuario/valida/ce", this::validateCe);
        backend.post(SERVICES + "/registro/usuario", this::registerUser);
        backend.post(SERVICES + "/recuperarClave", this::sendRecoveryCode);
        backend.post(SERVICES + "/validarIngresoXRecuperacionClave", this::validateRecoveryCode);
        backend.post(SERVICES + "/updtUserPass", this::updatePassword);
    }

    /** The code of the last message the backend sent to a phone or e-mail, or null. */
    public static String lastCodeTo(Backend backend, String to) {
        AccountRoutes routes = OF_BACKEND.get(backend);
        synchronized (routes.outbox) {
            for (int i = routes.outbox.size() - 1; i >= 0; i--) {
                if (routes.outbox.get(i)[0].equalsIgnoreCase(to)) {
                    return routes.outbox.get(i)[1];
                }
            }
        }
        return null;
    }

    /** A code goes by SMS to a nine-digit mobile number. */
    Object sendSms(Request request) throws IOException {
        String phone = String.valueOf(request.json().get("numcelular"));
        if (!phone.matches("9[0-9]{8}")) {
            return answer("0", "Ingrese un número de celular válido", null);
        }
        return answer("1", "Le enviamos un código por SMS al " + phone, send("phone", phone));
    }

    Object validateSms(Request request) throws IOException {
        return check(request.json(), "codtemporal", "phone");
    }

    /** The registry's person with this DNI and issue date. */
    Object validateDni(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> person = backend.data.find("dniRecords", "dni", body.get("dni"));
        if (person == null || !String.valueOf(person.get("fechaEmision")).equals(body.get("fecEmi"))) {
            throw new HttpError(400, "Los datos del DNI no coinciden con los del registro");
        }
        Map<String, Object> answer = new LinkedHashMap<>(person);
        answer.put("type", "09");
        return answer;
    }

    /** The registry's foreigner with this Carnet de Extranjería. */
    Object validateCe(Request request) throws IOException {
        Map<String, Object> person = backend.data.find("ceRecords", "strNumRespuesta", request.json().get("ce"));
        if (person == null) {
            throw new HttpError(400, "El Carné de Extranjería no figura en el registro");
        }
        return person;
    }

    /** A new user: its phone's code must have been checked, and its e-mail be free. */
    Object registerUser(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> step = steps.get(String.valueOf(body.get("guid")));
        if (step == null || !"phone".equals(step.get("kind")) || !Boolean.TRUE.equals(step.get("checked"))) {
            throw new HttpError(400, "Valide primero su número de celular");
        }
        String email = String.valueOf(body.get("email")).trim().toLowerCase();
        if (backend.store.users.containsKey(email)) {
            throw new HttpError(400, "El correo ya está registrado");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("idUser", String.valueOf(backend.store.nextId()));
        user.put("email", body.get("email"));
        for (String field : new String[]{"sexo", "tipoDoc", "nroDoc", "nombres", "priApe", "segApe", "fecNac", "nroCelular", "password"}) {
            user.put(field, body.get(field));
        }
        user.put("userPhoto", "");
        user.put("userKeyId", "K-" + user.get("idUser"));
        user.put("createdAt", LocalDate.now().toString());
        backend.store.users.put(email, user);
        steps.remove(String.valueOf(body.get("guid")));
        return answer("1", "Usuario registrado", null);
    }

    /** A code goes to the e-mail of a registered user. */
    Object sendRecoveryCode(Request request) throws IOException {
        String email = String.valueOf(request.json().get("correoDestino")).trim();
        if (!backend.store.users.containsKey(email.toLowerCase())) {
            return answer("0", "El correo no está registrado", null);
        }
        return answer("1", "Le enviamos un código a " + email, send("email", email));
    }

    Object validateRecoveryCode(Request request) throws IOException {
        return check(request.json(), "codigoValidacion", "email");
    }

    /** The new password of the user whose code was checked. */
    Object updatePassword(Request request) throws IOException {
        Map<String, Object> body = request.json();
        Map<String, Object> step = steps.get(String.valueOf(body.get("guid")));
        if (step == null || !"email".equals(step.get("kind")) || !Boolean.TRUE.equals(step.get("checked"))) {
            return answer("0", "Valide primero el código que le enviamos", null);
        }
        Map<String, Object> user = backend.store.users.get(String.valueOf(step.get("to")).toLowerCase());
        user.put("password", body.get("password"));
        steps.remove(String.valueOf(body.get("guid")));
        return answer("1", "Su contraseña fue cambiada", null);
    }

    /** Keeps a new code for "to" under a new guid and puts the message in the outbox. */
    private String send(String kind, String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        String guid = UUID.randomUUID().toString();
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("kind", kind);
        step.put("to", to);
        step.put("code", code);
        step.put("checked", false);
        steps.put(guid, step);
        outbox.add(new String[]{to, code});
        return guid;
    }

    /** "1" when the code is the one sent under the guid; the guid then counts as checked. */
    private Object check(Map<String, Object> body, String codeField, String kind) {
        String guid = String.valueOf(body.get("guid"));
        Map<String, Object> step = steps.get(guid);
        if (step == null || !kind.equals(step.get("kind")) || !step.get("code").equals(body.get(codeField))) {
            return answer("0", "El código ingresado no es correcto", null);
        }
        step.put("checked", true);
        return answer("1", "Código validado", guid);
    }

    private static Map<String, Object> answer(String code, String message, String guid) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codResult", code);
        answer.put("msgResult", message);
        answer.put("guid", guid);
        return answer;
    }
}
