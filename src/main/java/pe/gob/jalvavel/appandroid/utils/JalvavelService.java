/*
 * Wraps each remote operation of the registry and Alerta Registral services as one typed, blocking
 * Java method, so callers must run it off the main thread. Each public method names its service
 * setting, the operation, the result type and the arguments, and passes them to the private call.
 * That method builds the JSON body, POSTs it with Basic authentication, checks for HTTP 200 and
 * reads the value from the answer's <Operation>Result member with the shared Gson. Callers get
 * null for any transport, status or parsing failure, and also when the result is absent or JSON
 * null, so those cases look the same to them.
 */
package pe.gob.jalvavel.appandroid.utils;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.domain.model.AvisoImportante;
import com.domain.model.Solicitud;
import com.domain.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.api.BackendUrl;

import pe.gob.jalvavel.appandroid.BuildConfig;
import pe.gob.jalvavel.appandroid.model.AlertaPorContrato;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.model.Mandato;
import pe.gob.jalvavel.appandroid.model.Oficina;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.model.Partida;
import pe.gob.jalvavel.appandroid.model.PartidaQuery;
import pe.gob.jalvavel.appandroid.model.PersonaJuridica;
import pe.gob.jalvavel.appandroid.model.PropiedadInmuebleResult;
import pe.gob.jalvavel.appandroid.model.SearchPartida;
import pe.gob.jalvavel.appandroid.model.SearchPartidaResult;
import pe.gob.jalvavel.appandroid.model.Sede;
import pe.gob.jalvavel.appandroid.model.Titulo;
import pe.gob.jalvavel.appandroid.model.Vehiculo;
import pe.gob.jalvavel.appandroid.model.VehiculoImage;

/**
 * The registry's service as the old screens' tasks call it, one blocking call per operation (the
 * tasks run it in the background). Each operation is a POST of its named arguments as JSON to
 * {@code <service>/<Operation>}; the answer is a JSON object whose {@code <Operation>Result} holds
 * the value. Alerta Registral operations go to the Alerta service, the rest to the registry
 * service (both through the backend setting, app.api.BackendUrl). Any failure gives null.
 */
public class JalvavelService {

    private static final String TAG = "JalvavelService";

    /**
     * One Gson serves both directions: building the argument trees and reading the results.
     */
    private final Gson gson = new Gson();

    public String getLastVersionApp(String app) {
        // Sends the app's identifier under "app" and returns the result as text.
        return call(BuildConfig.urlRestService, "getLastVersionApp", String.class, "app", app);
    }

    public List<AvisoImportante> getAvisosImportantes() {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds AvisoImportante objects instead of generic maps. The other list operations rely
        // on this in the same way.
        return call(BuildConfig.urlRestService, "getAvisosImportantes", new TypeToken<List<AvisoImportante>>() {}.getType());
    }

    public String getUserInSession(String userKeyId, String userSessionId) {
        // The second argument goes out under the key "sessionId", not under its parameter name.
        return call(BuildConfig.urlRestService, "getUserInSession", String.class,
                "userKeyId", userKeyId, "sessionId", userSessionId);
    }

    public ArrayList<Oficina> getOficinas(String coSede) {
        // The token names ArrayList rather than List, so the result matches the declared return
        // type.
        return call(BuildConfig.urlRestService, "getOficinas", new TypeToken<ArrayList<Oficina>>() {}.getType(),
                "coSede", coSede);
    }

    public List<Sede> getSedes(String placa) {
        return call(BuildConfig.urlRestService, "getSedes", new TypeToken<List<Sede>>() {}.getType(), "placa", placa);
    }

    /**
     * Plate, region and office travel as three separate keys; getVehiculoImage sends the same
     * three.
     */
    public List<Vehiculo> getVehiculos(String placa, String coRegion, String coSede) {
        return call(BuildConfig.urlRestService, "getVehiculos", new TypeToken<List<Vehiculo>>() {}.getType(),
                "placa", placa, "coRegion", coRegion, "coSede", coSede);
    }

    public VehiculoImage getVehiculoImage(String placa, String coRegion, String coSede) {
        return call(BuildConfig.urlRestService, "getVehiculoImage", VehiculoImage.class,
                "placa", placa, "coRegion", coRegion, "coSede", coSede);
    }

    public PropiedadInmuebleResult getConsultaPropiedad(String tipoPersona, String apePaterno, String apeMaterno,
                                                        String nombres, String razonSocial, String tipoDoc,
                                                        String numDoc) {
        // All seven arguments are sent whatever the person type, each under its parameter name.
        return call(BuildConfig.urlRestService, "getConsultaPropiedad", PropiedadInmuebleResult.class,
                "tipoPersona", tipoPersona, "apePaterno", apePaterno, "apeMaterno", apeMaterno, "nombres", nombres,
                "razonSocial", razonSocial, "tipoDoc", tipoDoc, "numDoc", numDoc);
    }

    public Titulo consultaTitulo(String regPubId, String oficRegId, String anoTitu, String numTitu) {
        // Identifies a title by registry, office, year and number. obtenerEsquela uses the same
        // year, registry and number keys, without the office.
        return call(BuildConfig.urlRestService, "consultaTitulo", Titulo.class,
                "regPubId", regPubId, "oficRegId", oficRegId, "anoTitu", anoTitu, "numTitu", numTitu);
    }

    public String obtenerEsquela(String anoTitu, String regPubId, String numTitu) {
        return call(BuildConfig.urlRestService, "obtenerEsquela", String.class,
                "anoTitu", anoTitu, "regPubId", regPubId, "numTitu", numTitu);
    }

    /** The caller encodes the name and acronym for a URL; the JSON body carries them decoded. */
    public List<PersonaJuridica> getPersonasJuridicas(String nombre, String oficinaRegistral, String siglas) {
        // Only the name and the acronym are decoded; the office is sent as given.
        return call(BuildConfig.urlRestService, "getPersonasJuridicas", new TypeToken<List<PersonaJuridica>>() {}.getType(),
                "nombre", Uri.decode(nombre), "oficinaRegistral", oficinaRegistral, "siglas", Uri.decode(siglas));
    }

    public Solicitud getSolicitud(String numeroSolicitud) {
        return call(BuildConfig.urlRestService, "getSolicitud", Solicitud.class, "numeroSolicitud", numeroSolicitud);
    }

    public Solicitud getSolicitudLocal(String area, String anio, String numero) {
        // Looks a request up by area, year and number, instead of the single request number that
        // getSolicitud takes.
        return call(BuildConfig.urlRestService, "getSolicitudLocal", Solicitud.class,
                "area", area, "anio", anio, "numero", numero);
    }

    public List<OficinaRegistral> getOficinaRegistral() {
        // From here on, every operation goes to the Alerta service setting rather than the
        // registry one.
        return call(BuildConfig.urlRestAlertaService, "getOficinaRegistral", new TypeToken<List<OficinaRegistral>>() {}.getType());
    }

    public String getCodigoNotificacion() {
        // Takes no arguments, so the body is an empty JSON object.
        return call(BuildConfig.urlRestAlertaService, "getCodigoNotificacion", String.class);
    }

    public List<User> loadUserByEmailAndPass(String email, String passw) {
        // The user lookups return a list, so a caller can tell an empty list (no match) from null
        // (a failure or a missing result).
        return call(BuildConfig.urlRestAlertaService, "loadUserByEmailAndPass", new TypeToken<List<User>>() {}.getType(),
                "email", email, "passw", passw);
    }

    public List<User> loadUserByEmail(String email) {
        return call(BuildConfig.urlRestAlertaService, "loadUserByEmail", new TypeToken<List<User>>() {}.getType(),
                "email", email);
    }

    public List<User> loadUserByEmailAndCoChnPwd(String email, String coChnPwd) {
        return call(BuildConfig.urlRestAlertaService, "loadUserByEmailAndCoChnPwd", new TypeToken<List<User>>() {}.getType(),
                "email", email, "coChnPwd", coChnPwd);
    }

    public Confirmation createUser(String email) {
        return call(BuildConfig.urlRestAlertaService, "createUser", Confirmation.class, "email", email);
    }

    public Confirmation sendValidationCodeByMail(String email) {
        return call(BuildConfig.urlRestAlertaService, "sendValidationCodeByMail", Confirmation.class, "email", email);
    }

    public List<User> activateUserById(String idRgst, String coNoti) {
        return call(BuildConfig.urlRestAlertaService, "activateUserById", new TypeToken<List<User>>() {}.getType(),
                "idRgst", idRgst, "coNoti", coNoti);
    }

    public Confirmation SetPassword(String email, String password) {
        // Capitalised names such as SetPassword must match the remote operation exactly, because
        // the name is both the last segment of the URL and the prefix of the result key.
        return call(BuildConfig.urlRestAlertaService, "SetPassword", Confirmation.class,
                "email", email, "password", password);
    }

    public Confirmation updateUser(User user) {
        // The whole User object is serialized by Gson into a nested JSON object under "user";
        // SearchPartida and addPartida send their objects the same way.
        return call(BuildConfig.urlRestAlertaService, "updateUser", Confirmation.class, "user", user);
    }

    public Confirmation CancelUser(String idRgst) {
        return call(BuildConfig.urlRestAlertaService, "CancelUser", Confirmation.class, "idRgst", idRgst);
    }

    public ArrayList<SearchPartidaResult> SearchPartida(SearchPartida search) {
        return call(BuildConfig.urlRestAlertaService, "SearchPartida",
                new TypeToken<ArrayList<SearchPartidaResult>>() {}.getType(), "search", search);
    }

    public Confirmation addPartida(Partida partida) {
        return call(BuildConfig.urlRestAlertaService, "addPartida", Confirmation.class, "partida", partida);
    }

    public List<Partida> SelectAllPartidasFromUser(String idRgst) {
        return call(BuildConfig.urlRestAlertaService, "SelectAllPartidasFromUser", new TypeToken<List<Partida>>() {}.getType(),
                "idRgst", idRgst);
    }

    public List<PartidaQuery> SelectAllPartidasFromUserQuery(String idRgst) {
        return call(BuildConfig.urlRestAlertaService, "SelectAllPartidasFromUserQuery",
                new TypeToken<List<PartidaQuery>>() {}.getType(), "idRgst", idRgst);
    }

    public Confirmation DeletePartida(String idRgst, String aaCont, String nuCont) {
        // A registered partida is identified by the user's id plus the year and number keys aaCont
        // and nuCont; DeleteMandato uses the same three.
        return call(BuildConfig.urlRestAlertaService, "DeletePartida", Confirmation.class,
                "idRgst", idRgst, "aaCont", aaCont, "nuCont", nuCont);
    }

    public Confirmation addMandato(String idRgst, String apPatePersNatu, String apMatePersNatu, String noPersNatu,
                                   String tiDocuIden, String nuDocu) {
        // The JSON keys are written in the order listed here, not the parameter order. Each value
        // is tied to its key, so when editing, the key-to-value pairing must stay right; the order
        // does not matter.
        return call(BuildConfig.urlRestAlertaService, "addMandato", Confirmation.class,
                "idRgst", idRgst, "tiDocuIden", tiDocuIden, "nuDocu", nuDocu, "noPersNatu", noPersNatu,
                "apPatePersNatu", apPatePersNatu, "apMatePersNatu", apMatePersNatu);
    }

    public List<Mandato> SelectAllMandatosFromUser(String idRgst) {
        return call(BuildConfig.urlRestAlertaService, "SelectAllMandatosFromUser", new TypeToken<List<Mandato>>() {}.getType(),
                "idRgst", idRgst);
    }

    public Confirmation DeleteMandato(String idRgst, String aaCont, String nuCont) {
        return call(BuildConfig.urlRestAlertaService, "DeleteMandato", Confirmation.class,
                "idRgst", idRgst, "aaCont", aaCont, "nuCont", nuCont);
    }

    public List<AlertaPorContrato> GetAlertasPorContrato(String idRgst, String aaCont, String nuCont, String fechaInicio,
                                                         String fechaFin) {
        // The date range is passed through as the caller's strings, under fechaInicio and
        // fechaFin.
        return call(BuildConfig.urlRestAlertaService, "GetAlertasPorContrato",
                new TypeToken<List<AlertaPorContrato>>() {}.getType(),
                "idRgst", idRgst, "aaCont", aaCont, "nuCont", nuCont, "fechaInicio", fechaInicio, "fechaFin", fechaFin);
    }

    /**
     * POSTs the named arguments ("name1", value1, "name2", value2...) and reads the operation's result.
     */
    private <T> T call(String service, String operation, Type type, Object... namedArgs) {
        HttpURLConnection connection = null;
        try {
            JsonObject body = new JsonObject();
            // Arguments arrive as name-value pairs: ("placa", "ABC123") becomes
            // {"placa":"ABC123"}. An odd count or a name that is not a String throws, and the call
            // answers null.
            for (int i = 0; i < namedArgs.length; i += 2) {
                body.add((String) namedArgs[i], gson.toJsonTree(namedArgs[i + 1]));
            }
            // The URL is the service setting passed through BackendUrl.of, then a slash and the
            // operation name, as in ".../getSedes".
            connection = (HttpURLConnection) new URL(BackendUrl.of(service) + "/" + operation).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Every request carries HTTP Basic credentials built from the two BuildConfig values;
            // NO_WRAP keeps the encoded text on one header line.
            String credentials = BuildConfig.urlRestU + ":" + BuildConfig.urlRestP;
            connection.setRequestProperty("Authorization", "Basic "
                    + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            // The body must be fully written and closed before getResponseCode, which completes
            // the exchange.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 is logged and answered with null; the finally block still
            // disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.i(TAG, operation + ": HTTP " + connection.getResponseCode());
                return null;
            }
            StringBuilder text = new StringBuilder();
            // readLine drops line breaks. JSON does not need them outside strings, and JSON
            // strings cannot hold raw ones.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    text.append(line);
                }
            }
            // For operation "getSedes" the value is read from the member "getSedesResult". A body
            // that is not a JSON object throws here and ends as null.
            JsonElement result = JsonParser.parseString(text.toString()).getAsJsonObject().get(operation + "Result");
            // A missing or JSON-null result returns null without conversion; otherwise Gson builds
            // the requested type.
            return result == null || result.isJsonNull() ? null : gson.fromJson(result, type);
        } catch (Exception e) {
            Log.i(TAG, operation + ": " + e);
            return null;
        } finally {
            // The connection is released on every path: success, error status or exception.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
