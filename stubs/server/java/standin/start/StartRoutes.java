package standin.start;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import standin.backend.Backend;
import standin.backend.HttpError;
import standin.backend.Request;
import standin.backend.Routes;

/**
 * Stand-in backend, part "start" (sign-in): the password grant, the session check, the signed-in
 * user's information, the device's log out, and the app version the old UI's version gate reads.
 *
 * Users live in Store.users under their e-mail in lower case, with the fields the profile service
 * answers (idUser, email, sexo, tipoDoc, nroDoc, nombres, priApe, segApe, fecNac, nroCelular,
 * userPhoto, userKeyId, createdAt) plus their password; the ones backend-data.json lists under
 * "users" are there from the start. A session is a bearer token (Store.sessions).
 */
public final class StartRoutes implements Routes {
    static final String SERVICES = "/jalvavel/app-jalvavel/appsunarp_servicios";

    @Override
    public void register(Backend backend) {
        for (Map<String, Object> user : backend.data.list("users")) {
            backend.store.users.put(String.valueOf(user.get("email")).toLowerCase(), new LinkedHashMap<>(user));
        }
        backend.post(SERVICES + "/oauth/token", StartRoutes::token);
        backend.get(SERVICES + "/sesion", StartRoutes::session);
        backend.post(SERVICES + "/userApp", StartRoutes::userInformation);
        backend.post(SERVICES + "/deviceSessionApp", StartRoutes::logout);
        backend.post("/RestWebservices/v2/RegistryRest.svc/getLastVersionApp", StartRoutes::lastVersion);
    }

    /** Password grant: the user's stored password must match, else 400 "Bad credentials". */
    static Object token(Request request) throws IOException {
        Map<String, String> form = form(request.body());
        if (!"password".equals(form.get("grant_type"))) {
            throw new HttpError(400, error("unsupported_grant_type", "Tipo de acceso no soportado"));
        }
        String email = String.valueOf(form.get("username")).trim().toLowerCase();
        Map<String, Object> user = request.backend.store.users.get(email);
        if (user == null || !String.valueOf(user.get("password")).equals(form.get("password"))) {
            throw new HttpError(400, error("invalid_grant", "Bad credentials"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user_name", user.get("email"));
        answer.put("access_token", request.backend.store.openSession(email));
        answer.put("refresh_token", UUID.randomUUID().toString());
        answer.put("expires_in", 3600);
        answer.put("jti", UUID.randomUUID().toString());
        return answer;
    }

    /** 200 while the bearer token names an open session, 401 otherwise. */
    static Object session(Request request) {
        request.user();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("codResult", "1");
        answer.put("msgResult", "Sesión válida");
        return answer;
    }

    /** The signed-in user's data; the device the app sends is kept with the user. */
    static Object userInformation(Request request) throws IOException {
        Map<String, Object> user = request.user();
        Object device = request.json().get("deviceLoginRequest");
        if (device != null) {
            user.put("device", device);
        }
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.remove("device");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("usuarioLogin", data);
        return answer;
    }

    /** Closes the session the bearer token names. */
    static Object logout(Request request) {
        request.user();
        request.backend.store.closeSession(request.token());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("resultado", "OK");
        return answer;
    }

    /** The last published version of an app (backend-data.json, "appVersions"). */
    static Object lastVersion(Request request) throws IOException {
        Object app = request.json().get("app");
        Map<String, Object> entry = request.backend.data.find("appVersions", "app", app);
        if (entry == null) {
            throw new HttpError(404, "Aplicación no registrada: " + app);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("getLastVersionAppResult", entry.get("version"));
        return answer;
    }

    private static Map<String, Object> error(String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return body;
    }

    /** An application/x-www-form-urlencoded body. */
    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(java.net.URLDecoder.decode(name, java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(value, java.nio.charset.StandardCharsets.UTF_8));
        }
        return form;
    }
}
