/*
 * Serves the Alerta Registral endpoints from one in-memory State per backend, and every handler
 * reads or changes that shared State. A sign-up or reset moves through guids in order:
 * registerUser or registerUserFallback opens one, sendValidationCode stores a code, validateCode
 * marks it validated, and restorePass sets the password and drops the guid. createUserAlerta
 * consumes a pending guid and answers a fresh one. Account calls find their account through the
 * session token that loadUserByEmailAndPass recorded.
 */
package standin.alerta;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "alerta": the Alerta Registral service (alerta.remote.AlertaApi, base
 * BuildConfig.urlRestAlertaService). Every call needs the app's session (bearer token); signing in
 * to Alerta Registral ties its account to that session, and the account calls answer for it.
 *
 * It keeps, per backend ({@link #state}): the Alerta accounts by e-mail, the pending sign-ups and
 * password resets by guid (with the e-mailed code), the e-mails sent, the account tied to each
 * session, and each account's watched partidas and mandates. The registry's partidas that can be
 * searched and watched, and the notices sent for them and for mandated persons, come from
 * backend-data.json ("alertaPartidas", "alertaAvisos"). Service answers use codResult "1" for done
 * and "0" with msgResult for a refusal, as the app reads them.
 */
public final class AlertaRoutes implements Routes {
    static final String SERVICE = "/RestWebservices/AlertaRegistralRest.svc/";
    private static final Map<Backend, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** What the Alerta Registral service keeps for one backend. */
    public static final class State {
        public final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
        public final Map<String, Map<String, Object>> pending = new LinkedHashMap<>();
        public final List<Map<String, Object>> mails = new ArrayList<>();
        public final Map<String, String> sessions = new LinkedHashMap<>();
        public final Map<String, List<Map<String, Object>>> partidas = new LinkedHashMap<>();
        public final Map<String, List<Map<String, Object>>> mandatos = new LinkedHashMap<>();
        private long ids = 5000;

        /** The last code e-mailed to an address, or null. */
        public String lastCode(String email) {
            for (int i = mails.size() - 1; i >= 0; i--) {
                if (mails.get(i).get("to").equals(email)) {
                    return (String) mails.get(i).get("code");
                }
            }
            return null;
        }

        /** An active account with this e-mail and password, as a sign-up leaves it. */
        public Map<String, Object> addAccount(String email, String password) {
            Map<String, Object> account = newAccount(email);
            account.put("password", password);
            return account;
        }

        Map<String, Object> newAccount(String email) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("idRgst", String.valueOf(++ids));
            account.put("email", email);
            account.put("password", null);
            for (String field : new String[]{"nombre", "apPate", "apMate", "tiDocu", "noDocu", "direccion", "cnumCel", "idOperTele"}) {
                account.put(field, "");
            }
            account.put("flEnvioSms", "N");
            accounts.put(email, account);
            return account;
        }
    }

    public static State state(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new State());
    }

    @Override
    public void register(Backend backend) {
        State state = state(backend);
        backend.post(SERVICE + "loadUserByEmailAndPass", r -> login(r, state));
        backend.get(SERVICE + "getInfoUser", r -> loginResponse(account(r, state)));
        backend.get(SERVICE + "registerUser", r -> signUp(r, state));
        backend.get(SERVICE + "registerUserFallback", r -> reset(r, state));
        backend.post(SERVICE + "createUserAlerta", r -> create(r, state));
        backend.get(SERVICE + "sendValidationCode", r -> sendCode(r, state));
        backend.get(SERVICE + "validateCode", r -> validate(r, state));
        backend.get(SERVICE + "restorePass", r -> setPassword(r, state));
        backend.post(SERVICE + "updateUser", r -> update(r, state));
        backend.post(SERVICE + "cancelAccount", r -> cancel(r, state));
        backend.post(SERVICE + "searchPartida", r -> search(r));
        backend.post(SERVICE + "addPartida", r -> addPartida(r, state));
        backend.get(SERVICE + "selectAllPartidas", r -> state.partidas.getOrDefault(account(r, state).get("email"), new ArrayList<>()));
        backend.post(SERVICE + "deletePartida", r -> remove(r, state.partidas.get(account(r, state).get("email")), "La partida no se encuentra en sus alertas"));
        backend.post(SERVICE + "addMandato", r -> addMandato(r, state));
        backend.get(SERVICE + "selectAllMandatos", r -> state.mandatos.getOrDefault(account(r, state).get("email"), new ArrayList<>()));
        backend.post(SERVICE + "deleteMandato", r -> remove(r, state.mandatos.get(account(r, state).get("email")), "El mandato no se encuentra registrado"));
        backend.get(SERVICE + "getNotificationDetail", r -> notices(r, state));
    }

    static Map<String, Object> result(String code, String message, String guid) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codResult", code);
        answer.put("msgResult", message);
        answer.put("guid", guid);
        return answer;
    }

    static Map<String, Object> done() {
        return result("1", "Operación realizada", null);
    }

    static Map<String, Object> refused(String message) {
        return result("0", message, null);
    }

    /** The Alerta account tied to the request's session; 401 without an app session. */
    static Map<String, Object> account(Request request, State state) {
        request.user();
        Map<String, Object> account = state.accounts.get(state.sessions.get(request.token()));
        if (account == null) {
            throw new HttpError(400, "Ingrese a Alerta Registral");
        }
        return account;
    }

    static Object login(Request request, State state) throws IOException {
        request.user();
        Map<String, Object> body = request.json();
        Map<String, Object> account = state.accounts.get(String.valueOf(body.get("email")).trim().toLowerCase());
        if (account == null || account.get("password") == null || !account.get("password").equals(body.get("password"))) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("error", "invalid_grant");
            error.put("error_description", "Bad credentials");
            throw new HttpError(400, error);
        }
        state.sessions.put(request.token(), (String) account.get("email"));
        return loginResponse(account);
    }

    static Map<String, Object> loginResponse(Map<String, Object> account) {
        Map<String, Object> answer = new LinkedHashMap<>(account);
        answer.remove("password");
        answer.put("nuTele", account.get("cnumCel"));
        return answer;
    }

    static String email(Request request) {
        return String.valueOf(request.query("email")).trim().toLowerCase();
    }

    /** "0" for an e-mail already signed up, "1" for one whose sign-up is pending, "2" for a new one. */
    static Object signUp(Request request, State state) {
        request.user();
        String email = email(request);
        Map<String, Object> account = state.accounts.get(email);
        if (account != null && account.get("password") != null) {
            return refused("El correo ya se encuentra registrado en Alerta Registral");
        }
        for (Map.Entry<String, Map<String, Object>> entry : state.pending.entrySet()) {
            if (entry.getValue().get("email").equals(email)) {
                return result("1", "Registro pendiente", entry.getKey());
            }
        }
        return result("2", "Correo nuevo", pend(state, email));
    }

    static String pend(State state, String email) {
        String guid = UUID.randomUUID().toString();
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("email", email);
        entry.put("code", null);
        entry.put("validated", false);
        state.pending.put(guid, entry);
        return guid;
    }

    /** A password reset for a signed-up e-mail. */
    static Object reset(Request request, State state) {
        request.user();
        String email = email(request);
        Map<String, Object> account = state.accounts.get(email);
        if (account == null || account.get("password") == null) {
            return refused("El correo no se encuentra registrado en Alerta Registral");
        }
        return result("1", "Restablecer contraseña", pend(state, email));
    }

    /** Records the new user of a pending sign-up; the sign-up goes on under a new guid. */
    static Object create(Request request, State state) throws IOException {
        request.user();
        Map<String, Object> body = request.json();
        Map<String, Object> entry = state.pending.remove(String.valueOf(body.get("guid")));
        String email = String.valueOf(body.get("email")).trim().toLowerCase();
        if (entry == null || !entry.get("email").equals(email)) {
            return refused("La solicitud de registro no es válida");
        }
        if (!state.accounts.containsKey(email)) {
            state.newAccount(email);
        }
        return result("1", "Usuario registrado", pend(state, email));
    }

    /** E-mails an eight-digit code for the guid's e-mail. */
    static Object sendCode(Request request, State state) {
        request.user();
        String guid = request.query("guid");
        Map<String, Object> entry = state.pending.get(guid);
        if (entry == null) {
            return refused("La solicitud no es válida");
        }
        // No e-mail leaves this code: the code is only added to state.mails, and tests read it
        // back through lastCode.
        String code = String.format("%08d", new Random().nextInt(100_000_000));
        entry.put("code", code);
        entry.put("validated", false);
        Map<String, Object> mail = new LinkedHashMap<>();
        mail.put("to", entry.get("email"));
        mail.put("code", code);
        mail.put("text", "Su código de validación de Alerta Registral es " + code);
        state.mails.add(mail);
        return result("1", "Se envió el código a su correo", guid);
    }

    static Object validate(Request request, State state) {
        request.user();
        String guid = request.query("guid");
        Map<String, Object> entry = state.pending.get(guid);
        if (entry == null || entry.get("code") == null || !entry.get("code").equals(request.query("code"))) {
            return refused("El código ingresado no es válido");
        }
        entry.put("validated", true);
        return result("1", "Código validado", guid);
    }

    /** Sets the password of a sign-up or reset whose code was checked; the account is then active. */
    static Object setPassword(Request request, State state) {
        request.user();
        Map<String, Object> entry = state.pending.get(request.query("guid"));
        String password = request.query("password");
        if (entry == null || !Boolean.TRUE.equals(entry.get("validated"))) {
            return refused("Valide primero el código enviado a su correo");
        }
        if (password == null || password.isEmpty()) {
            return refused("Ingrese una contraseña");
        }
        state.pending.remove(request.query("guid"));
        String email = (String) entry.get("email");
        Map<String, Object> account = state.accounts.get(email);
        if (account == null) {
            account = state.newAccount(email);
        }
        account.put("password", password);
        return done();
    }

    static Object update(Request request, State state) throws IOException {
        Map<String, Object> account = account(request, state);
        Map<String, Object> body = request.json();
        if (!Objects.equals(String.valueOf(body.get("idRgst")), account.get("idRgst"))) {
            return refused("La cuenta no corresponde a la sesión");
        }
        for (String field : new String[]{"apPate", "apMate", "nombre", "tiDocu", "noDocu", "direccion", "cnumCel", "idOperTele", "flEnvioSms"}) {
            if (body.containsKey(field)) {
                account.put(field, String.valueOf(body.get(field)));
            }
        }
        return done();
    }

    static Object cancel(Request request, State state) throws IOException {
        Map<String, Object> account = account(request, state);
        Object id = request.json().get("idRgst");
        String idRgst = id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
        if (!idRgst.equals(account.get("idRgst"))) {
            return refused("La cuenta no corresponde a la sesión");
        }
        String email = (String) account.get("email");
        state.accounts.remove(email);
        state.partidas.remove(email);
        state.mandatos.remove(email);
        state.sessions.values().removeIf(email::equals);
        return done();
    }

    /** The registry's partidas matching the office, registry area, search type and number. */
    static Object search(Request request) throws IOException {
        request.user();
        Map<String, Object> body = request.json();
        String tipo = String.valueOf(body.get("tipo"));
        String field = "V".equals(tipo) ? "placa" : "F".equals(tipo) ? "ficha" : "T".equals(tipo) ? "tomo"
                : "S".equals(tipo) ? "partiSarp" : "numPartida";
        String wanted = String.valueOf(body.get("V".equals(tipo) ? "placa" : "S".equals(tipo) ? "partiSarp"
                : "F".equals(tipo) ? "ficha" : "T".equals(tipo) ? "tomo" : "partida")).replace(" ", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> partida : request.backend.data.list("alertaPartidas")) {
            if (same(partida, "oficRegId", body.get("ofic")) && same(partida, "regPubId", body.get("region"))
                    && same(partida, "area", body.get("area")) && wanted.equalsIgnoreCase(String.valueOf(partida.get(field)))
                    && (!"T".equals(tipo) || same(partida, "foja", body.get("foja")))) {
                Map<String, Object> item = new LinkedHashMap<>(partida);
                item.remove("area");
                item.remove("foja");
                found.add(item);
            }
        }
        return found;
    }

    static boolean same(Map<String, Object> entry, String field, Object value) {
        return String.valueOf(entry.get(field)).equals(String.valueOf(value));
    }

    static Object addPartida(Request request, State state) throws IOException {
        Map<String, Object> account = account(request, state);
        Map<String, Object> body = request.json();
        Map<String, Object> partida = null;
        for (Map<String, Object> candidate : request.backend.data.list("alertaPartidas")) {
            if (same(candidate, "numPartida", body.get("nuPart")) && same(candidate, "regPubId", body.get("coRegi"))
                    && same(candidate, "oficRegId", body.get("coSede")) && same(candidate, "area", body.get("coArea"))) {
                partida = candidate;
            }
        }
        if (partida == null) {
            return refused("La partida no existe en la oficina registral");
        }
        List<Map<String, Object>> watched = state.partidas.computeIfAbsent((String) account.get("email"), k -> new ArrayList<>());
        for (Map<String, Object> item : watched) {
            if (item.get("nuPart").equals(partida.get("numPartida")) && item.get("coRegi").equals(partida.get("regPubId"))) {
                return refused("La partida ya se encuentra en sus alertas");
            }
        }
        Map<String, Object> office = request.backend.data.find("offices", "codOficina", "" + partida.get("regPubId") + partida.get("oficRegId"));
        Map<String, Object> zone = request.backend.data.find("zones", "regPubId", partida.get("regPubId"));
        Map<String, Object> area = request.backend.data.find("legalRecords", "areaRegId", partida.get("area"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("area", area == null ? partida.get("area") : area.get("nombre"));
        item.put("nuPart", partida.get("numPartida"));
        item.put("estado", "ACTIVA");
        item.put("idRgst", Long.parseLong((String) account.get("idRgst")));
        item.put("sede", office == null ? partida.get("oficRegId") : office.get("nombre"));
        item.put("fecReg", LocalDate.now().toString());
        item.put("region", zone == null ? partida.get("regPubId") : zone.get("nombre"));
        item.put("nuCont", String.valueOf(++state.ids));
        item.put("estadoAP", "ACTIVA");
        item.put("aaCont", String.valueOf(LocalDate.now().getYear()));
        item.put("coRegi", partida.get("regPubId"));
        watched.add(item);
        return done();
    }

    /** At most five mandates, one per document. */
    static Object addMandato(Request request, State state) throws IOException {
        Map<String, Object> account = account(request, state);
        Map<String, Object> body = request.json();
        List<Map<String, Object>> mandatos = state.mandatos.computeIfAbsent((String) account.get("email"), k -> new ArrayList<>());
        if (mandatos.size() >= 5) {
            return refused("Solo puede registrar hasta cinco mandatos");
        }
        for (Map<String, Object> mandato : mandatos) {
            if (mandato.get("nuDocu").equals(body.get("nuDocu")) && mandato.get("tiDocuIden").equals(body.get("tiDocuIden"))) {
                return refused("El mandato ya se encuentra registrado");
            }
        }
        Map<String, Object> mandato = new LinkedHashMap<>();
        for (String field : new String[]{"apPatePersNatu", "apMatePersNatu", "noPersNatu", "tiDocuIden", "nuDocu"}) {
            mandato.put(field, body.get(field) == null ? "" : String.valueOf(body.get(field)));
        }
        mandato.put("idRgst", account.get("idRgst"));
        mandato.put("aaCont", String.valueOf(LocalDate.now().getYear()));
        mandato.put("nuCont", String.valueOf(++state.ids));
        mandato.put("feAltaCont", LocalDate.now().toString());
        mandato.put("inEstd", "A");
        mandatos.add(mandato);
        return done();
    }

    static Object remove(Request request, List<Map<String, Object>> items, String missing) throws IOException {
        Map<String, Object> body = request.json();
        if (items != null && items.removeIf(i -> i.get("nuCont").equals(body.get("nuCont")) && i.get("aaCont").equals(body.get("aaCont")))) {
            return done();
        }
        return refused(missing);
    }

    /**
     * The notices of one channel (tokenPublico EML or SMS) and kind (idPublico: MAN for a
     * mandate, PTD/PUB for a partida's inscriptions/publicity) for a watched contract of the account.
     */
    static Object notices(Request request, State state) {
        Map<String, Object> account = account(request, state);
        String email = (String) account.get("email");
        String kind = request.query("idPublico");
        List<Map<String, Object>> contracts = "MAN".equals(kind) ? state.mandatos.get(email) : state.partidas.get(email);
        Map<String, Object> contract = null;
        for (Map<String, Object> item : contracts == null ? new ArrayList<Map<String, Object>>() : contracts) {
            if (item.get("nuCont").equals(request.query("nuCont")) && item.get("aaCont").equals(request.query("aaCont"))) {
                contract = item;
            }
        }
        if (contract == null) {
            throw new HttpError(404, "No se encontró la alerta");
        }
        String subject = "MAN".equals(kind) ? (String) contract.get("nuDocu") : (String) contract.get("nuPart");
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> notice : request.backend.data.list("alertaAvisos")) {
            if (same(notice, "sujeto", subject) && same(notice, "idPublico", kind) && same(notice, "canal", request.query("tokenPublico"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("sno", notice.get("sno"));
                item.put("feNoti", notice.get("feNoti"));
                item.put("message", notice.get("message"));
                answer.add(item);
            }
        }
        return answer;
    }
}
