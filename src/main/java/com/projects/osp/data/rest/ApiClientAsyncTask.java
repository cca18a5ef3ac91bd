/*
 * Wraps a JSON-over-HTTP backend for a registry app: each public method builds a URL path or a
 * JSON body, calls one of six private transport helpers (GET or POST, returning an object, a
 * primitive or an array), and maps the reply onto a model with Gson. The helpers share instance
 * state: the key and session ids from the two-argument constructor, and the phone number and
 * validation code that validateCE, validateDNIForDate and registerNewUser store. Once stored, that
 * pair goes out as headers on later getJson and postJson calls on the same instance. Request
 * methods wrap transport and parsing in try blocks and return a default value (null, false, 0, an
 * empty list or a fresh entity) when anything fails. The AsyncTask hook does no request work; the
 * public methods perform their network call synchronously on whatever thread invokes them.
 */
package com.projects.osp.data.rest;

import app.api.BackendUrl;
import android.os.AsyncTask;
import android.util.Log;

import com.domain.model.DetalleAsiento;
import com.domain.model.DetalleAsientoRpvRmc;
import com.domain.model.Intervinientes;
import com.domain.model.PartidaDirectaResult;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.projects.osp.data.entity.AreaRegistryEntity;
import com.projects.osp.data.entity.DocumentCertificateEntity;
import com.projects.osp.data.entity.LegalRegistrationEntity;
import com.projects.osp.data.entity.LiquidacionEntity;
import com.projects.osp.data.entity.NewUserEntity;
import com.projects.osp.data.entity.NotificationEntity;
import com.projects.osp.data.entity.RegisterOfficeEntity;
import com.projects.osp.data.entity.RegistryBookEntity;
import com.projects.osp.data.entity.RequestEntity;
import com.projects.osp.data.entity.ServiceEntity;
import com.projects.osp.data.entity.ServiceScunacEntity;
import com.projects.osp.data.entity.SolicitudDocumentoEntity;
import com.projects.osp.data.entity.TIVeDocumentRestEntity;
import com.projects.osp.data.entity.TariffEntity;
import com.projects.osp.data.entity.TitularidadEntity;
import com.projects.osp.data.entity.TransactionEntity;
import com.projects.osp.data.entity.TypeDocumentEntity;
import com.projects.osp.data.entity.UbigeoEntity;
import com.projects.osp.data.entity.UserEntity;
import com.projects.osp.data.entity.ValidateCEEntity;
import com.projects.osp.data.entity.ValidateRecoveryPasswordEntity;
import com.projects.osp.data.entity.VisaKeysEntity;
import com.projects.osp.data.entity.ZoneRegistryEntity;
import com.projects.osp.data.rest.raw.SaveRequestRaw;
import com.projects.osp.data.rest.response.AlertPublicityResponse;
import com.projects.osp.data.rest.response.CloseSessionResponse;
import com.projects.osp.data.rest.response.PayRequestResponse;
import com.projects.osp.data.rest.response.SaveRequestResponse;
import com.projects.osp.data.rest.response.UpdateNewUserResponse;
import com.projects.osp.data.rest.response.ValidateDNIResponse;
import com.projects.osp.data.rest.response.ValidatePartidaResponse;
import com.projects.osp.data.utils.JsonUtils;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends AsyncTask with String parameters and result, but the request methods below do their HTTP
 * work directly rather than through doInBackground. An instance mainly serves as the holder of
 * per-caller header values and base URLs.
 */
public class ApiClientAsyncTask extends AsyncTask<String, Void, String> {
    /**
     * Log tag used only by the getTIVeDocument log lines; the other methods pass their own literal
     * tags to Log.i.
     */
    private final String TAG = "ApiClientAsyncTask => ";
    /**
     * Base URL for the alert service, resolved through BackendUrl.of. It is public and non-final,
     * so a caller can repoint one instance before calling. Only loadUserByEmailAndPass and
     * getDetailAlertPublicity build their URLs from it.
     */
    public String urlRestAlertaService = BackendUrl.of("https://registros-api.example/app/AlertaRegistralRest.svc");
    /**
     * Base URL that almost every request method appends its endpoint path to; getTIVeDocument is
     * the exception and uses its own fixed address.
     */
    public String urlRestService = BackendUrl.of("https://registros-api.example/app");

    private String username="accwebservices";
    private String password="YOUR_SERVICE_PASSWORD";
    /**
     * Sent as the "systemName" header by getJsonArray and by all three POST helpers, but not by
     * getJson or getJsonPrimitive. It also appears in many request bodies (usrId, usuario,
     * idUsuaCrea, idUsuaModi, userId) and as the last path segment in desestimientoRequest.
     */
    private String systemName="APPSNRPANDRO";
    /**
     * Set only by the two-argument constructor. The userKeyId and sessionId headers go out only
     * when both this and userSessionId are non-null, so a half-filled pair sends neither header.
     */
    private String userKeyId=null;
    /**
     * Besides the sessionId header, saveRequest copies this value into its body. With the
     * no-argument constructor it stays null.
     */
    private String userSessionId=null;
    /**
     * Null until validateCE, validateDNIForDate or registerNewUser stores a value. Nothing in the
     * class resets it, so from then on every getJson and postJson call on this instance sends the
     * numberCel and codTempo headers. The other four helpers never send them.
     */
    private String phoneNumber=null;
    /**
     * Paired with phoneNumber: those two headers are added only when both fields are non-null.
     */
    private String validationCode=null;

    /**
     * Leaves the key and session ids null, so no session headers are sent and saveRequest's body
     * has no sessionId entry.
     */
    public ApiClientAsyncTask() {
    }

    /**
     * Supplies the session header pair; passing null for either value suppresses both headers in
     * every helper.
     */
    public ApiClientAsyncTask(String keyId, String sessionId) {
        userKeyId = keyId;
        userSessionId =sessionId;
    }

    /**
     * Required by AsyncTask, but it ignores the urls argument and performs no request.
     */
    @Override
    protected String doInBackground(String... urls) {
        // Always yields an empty string, so a caller using execute() gets "" in onPostExecute and
        // no backend call is made.
        return "";
    }

    /**
     * Plain GET (HttpURLConnection's default method) that expects a JSON object body. It adds the
     * session and phone header pairs but not systemName. A non-200 status or any I/O error is
     * caught here, which leaves the buffer empty; parsing the empty text then makes the cast below
     * throw, and that exception reaches the caller's own catch.
     */
    private JsonObject getJson(String urlStr) throws Exception {
        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            // Both ids must be present; the log below writes only the key id, not the session id.
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
                Log.i("JsonRequest","------------ HEADERS ------------------ ");
                Log.i("JsonRequest","userKeyId: "+userKeyId);
            }
            // The values stored by validateCE, validateDNIForDate or registerNewUser; once set,
            // they ride on this and every later getJson call of the instance.
            if(phoneNumber!=null && validationCode!=null){
                urlConnection.setRequestProperty("numberCel",phoneNumber);
                urlConnection.setRequestProperty("codTempo",validationCode);
                Log.i("JsonRequest","------------ HEADERS ------------------ ");
                Log.i("JsonRequest","phoneNumber: "+phoneNumber);
            }
            // Sends the request and blocks until the status line arrives; any status other than
            // 200, including 201 or 204, falls to the IOException branch.
            int responseCode = urlConnection.getResponseCode();

            // check response code
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // if response code = 200 ok
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));

                // readLine strips line terminators and the pieces are appended without separators,
                // which keeps JSON valid because newlines only appear as whitespace between
                // tokens.
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                // Server returned HTTP error code.
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            // Swallows both transport errors and the non-200 IOException after printing them, so
            // execution continues to the parse with whatever was read, usually nothing.
            e.printStackTrace();
        } finally {
            // Disconnect
            if (urlConnection != null) {
                // Runs on success and on failure, releasing the connection before parsing begins.
                urlConnection.disconnect();
            }
        }
        // An empty buffer parses to a JSON null, and a body that is an array or scalar parses to
        // that type; in either case the JsonObject cast throws ClassCastException.
        JsonParser parser = new JsonParser();
        return (JsonObject) parser.parse(response.toString());
    }

    /**
     * Same GET flow as getJson but for scalar replies such as true, 12 or "text". It sends the
     * session pair only, with no phone or systemName headers.
     */
    private JsonPrimitive getJsonPrimitive(String urlStr) throws Exception {
        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
            }
            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        JsonParser parser = new JsonParser();
        // A failed request leaves an empty buffer, which parses to JSON null; the cast to
        // JsonPrimitive then throws, and the calling method's catch returns its default.
        return (JsonPrimitive) parser.parse(response.toString());
    }

    /**
     * Delegates with an empty client IP, which the overload treats as "send no ipClient header".
     */
    private JsonArray getJsonArray(String urlStr) throws Exception {
        return getJsonArray(urlStr, "");
    }

    /**
     * GET expecting a JSON array, with systemName and the session pair as headers; phone headers
     * are never added here. Failure handling matches getJson: errors are printed, and the array
     * cast on an empty body throws to the caller.
     */
    private JsonArray getJsonArray(String urlStr, String clientIp) throws Exception {

        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("systemName", systemName);
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
            }
            // Only a non-empty clientIp adds the ipClient header; validatePartidaLiteral is the
            // only caller that passes a real value.
            if(!clientIp.equals(""))
                urlConnection.setRequestProperty("ipClient", clientIp);
            int responseCode = urlConnection.getResponseCode();

            // check response code
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // if response code = 200 ok
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));

                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                // Server returned HTTP error code.
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnect
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        JsonParser parser = new JsonParser();
        return (JsonArray) parser.parse(response.toString());
    }

    /**
     * POST counterpart of getJson: it writes params as a UTF-8 JSON body, sends systemName plus
     * the session and phone header pairs, and returns the reply as a JsonObject. The ordering
     * matters: headers and method must be set before getOutputStream opens the request, and the
     * body must be flushed before getResponseCode.
     */
    private JsonObject postJson(String urlStr, JSONObject params) throws Exception {
        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("systemName", systemName);
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
            }
            if(phoneNumber!=null && validationCode!=null){
                urlConnection.setRequestProperty("numberCel",phoneNumber);
                urlConnection.setRequestProperty("codTempo",validationCode);
            }
            // Must be set before getOutputStream; setDoOutput(true) below is what lets the
            // connection accept a body.
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // Chunk length 0 selects the default chunk size, so the body streams without a
            // Content-Length having to be computed first.
            urlConnection.setChunkedStreamingMode(0);

            BufferedOutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
            // The body is encoded as UTF-8 regardless of the platform default charset, so accented
            // names in params arrive intact.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(params.toString());
            // Pushes the JSON through both the writer and the byte buffer; without it part of the
            // body could remain buffered when getResponseCode completes the exchange.
            writer.flush();

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        JsonParser parser = new JsonParser();
        // As in getJson, a failed call leaves the buffer empty and this cast throws, so callers
        // such as saveRequest end up returning null from their catch.
        return (JsonObject) parser.parse(response.toString());
    }

    /**
     * POST returning a scalar reply (Boolean, Integer or String callers). It sends systemName and
     * the session pair but, unlike postJson, never the phone headers.
     */
    private JsonPrimitive postJsonPrimitive(String urlStr, JSONObject params) throws Exception {
        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("systemName", systemName);
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
            }
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setChunkedStreamingMode(0);

            BufferedOutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(params.toString());
            writer.flush();

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        JsonParser parser = new JsonParser();
        return (JsonPrimitive) parser.parse(response.toString());
    }

    /**
     * POST whose reply must be a JSON array. Only consultTituralidad uses it; the headers match
     * postJsonPrimitive.
     */
    private JsonArray postJsonArray(String urlStr, JSONObject params) throws Exception {
        URL url;
        StringBuffer response = new StringBuffer();
        HttpURLConnection urlConnection = null;

        try {
            url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("systemName", systemName);
            if(userKeyId!=null && userSessionId!=null){
                urlConnection.setRequestProperty("userKeyId", userKeyId);
                urlConnection.setRequestProperty("sessionId", userSessionId);
            }
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setChunkedStreamingMode(0);

            BufferedOutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
            writer.write(params.toString());
            writer.flush();

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                throw new IOException("Invalid response from server: " + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        JsonParser parser = new JsonParser();
        return (JsonArray) parser.parse(response.toString());
    }

    /**
     * Lists services for an area: with codArea "X", it sends a GET to urlRestService +
     * "/obtenerServicios/X". It returns an empty list on any failure, and also when the server
     * sends an empty array.
     */
    public List<ServiceEntity> getListServices(String codArea) {
        List<ServiceEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerServicios/" + codArea;
            JsonArray json = getJsonArray(urlStr);

            // The anonymous TypeToken subclass preserves the generic element type; passing
            // List.class instead would make Gson build LinkedTreeMap elements rather than
            // ServiceEntity objects.
            Type listType = new TypeToken<List<ServiceEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ServiceEntity - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Same shape as getListServices against "/getServicioScunac/{codArea}"; an empty list is the
     * failure value.
     */
    public List<ServiceScunacEntity> getListServicesScunac(String codArea) {
        List<ServiceScunacEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/getServicioScunac/" + codArea;
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<ServiceScunacEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ServiceScunacEntity - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Takes no input and fetches every office from "/obtenerOficinas"; an empty list is the
     * failure value.
     */
    public List<RegisterOfficeEntity> getListRegisterOffice() {
        List<RegisterOfficeEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerOficinas";
            Log.i("obtenerOficinas ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<RegisterOfficeEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("RegisterOfficeEntity - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Reads one document from a fixed address passed through BackendUrl.of instead of
     * urlRestService. The reply must be an array: only its first element is mapped and any extra
     * elements are ignored. An empty array makes get(0) throw, so the freshly constructed default
     * entity is returned.
     */
    public TIVeDocumentRestEntity getTIVeDocument() {
        TIVeDocumentRestEntity result = new TIVeDocumentRestEntity();
        String urlStr = BackendUrl.of("http://192.168.0.9:8888/perfil/get_documento");
        Log.i(TAG, "getTIVeDocument : URLAPIRest = " + urlStr);
        try {
            JsonArray json = getJsonArray(urlStr);

            // A TypeToken of a non-generic type is equivalent to TIVeDocumentRestEntity.class
            // here.
            Type listType = new TypeToken<TIVeDocumentRestEntity>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.get(0).getAsJsonObject(), listType);

            Log.i(TAG, "getTIVeDocument : JSON Result = " + json.toString());
        } catch (Exception e) {
            handleException(e);
            // This catch both logs the message through handleException and prints the stack trace,
            // unlike most methods, which only log.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Fetches "/obtenerRegJuridicos"; the result starts as an empty list, so callers never receive
     * null.
     */
    public List<LegalRegistrationEntity> getListLegalRegistration() {

        List<LegalRegistrationEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerRegJuridicos";
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<LegalRegistrationEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("LegalRegistration - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Fetches document types from "/obtenerTipoDocumento"; on failure the caller gets an empty
     * list.
     */
    public List<TypeDocumentEntity> getListTypeDocument() {

        List<TypeDocumentEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerTipoDocumento";
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<TypeDocumentEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("LegalRegistration - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Fetches "/obtenerZonas"; empty list on failure.
     */
    public List<ZoneRegistryEntity> getListZoneRegistry() {

        List<ZoneRegistryEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerZonas";
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<ZoneRegistryEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getListZoneRegistry - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * The area string becomes the last path segment unencoded, so a value such as "A" requests
     * ".../obtenerLibros/A". An empty list is returned on failure.
     */
    public List<RegistryBookEntity> getListRegistryBook(String area) {
        List<RegistryBookEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/obtenerLibros/" + area;
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<RegistryBookEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("RegistryBookEntity - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Returns a positional list rather than a model. Index 0 is type, 1 the paternal surname, 2
     * the maternal surname and 3 the given names. On failure the list is empty, so callers must
     * check its size before indexing.
     */
    public List<String> validateDNI(String numDNI) {
        List<String> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/validaDNI/" + numDNI;
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();
            ValidateDNIResponse response = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<ValidateDNIResponse>(){}.getType()
            );

            Log.i("ValidateDNIResponse - ", json.toString());
            // Entries are added only after a successful parse, so the list holds either zero or
            // four entries and is never partly filled.
            result.add(response.getType());
            result.add(response.getApellidoPaterno());
            result.add(response.getApellidoMaterno());
            result.add(response.getNombres());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Stores phoneNumber and validationCode on the instance before the GET, so this request and
     * all later getJson and postJson calls on the same object carry the numberCel and codTempo
     * headers. A fresh empty entity is returned on failure.
     */
    public ValidateCEEntity validateCE(String numCarnet, String phoneNumber, String validationCode) {
        ValidateCEEntity result = new ValidateCEEntity();
        try {
            String urlStr = urlRestService + "/validaCE/" + numCarnet;
            this.phoneNumber=phoneNumber;
            this.validationCode=validationCode;
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();
            result = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<ValidateCEEntity>(){}.getType()
            );

            Log.i("ValidateCEEntity - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Path segment order differs from the parameter order: zona "Z", oficina "O", libro "L" and
     * noPartida "N" give ".../validaPartidaxRefNumPart/L/N/Z/O". null is the failure value.
     */
    public ValidatePartidaResponse validatePartida(String zona, String oficina, String libro, String noPartida) {
        ValidatePartidaResponse result = null;
        try {
            String urlStr = urlRestService + "/validaPartidaxRefNumPart/" + libro + "/"+ noPartida + "/"+ zona+ "/"+oficina;

            Log.i("ValidatePartidaRespon ", urlStr);

            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * The int folio is appended in decimal, so folio 7 with the string arguments L, N, Z, O, F and
     * T yields ".../validaPartidaCRI/L/N/Z/O/F/T/7". Empty strings are inserted unchanged.
     */
    public ValidatePartidaResponse validatePartidaCRI(String zona, String oficina, String libro, String noPartida, String ficha, String tomo, int folio) {
        ValidatePartidaResponse result = null;
        try {
            String urlStr = urlRestService + "/validaPartidaCRI/" + libro + "/"+ noPartida + "/"+ zona+ "/"+oficina+"/"+ficha+"/"+tomo+"/"+folio ;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * The area parameter is appended last and only after the office; the apoyo value sits between
     * zona and oficina.
     */
    public ValidatePartidaResponse validatePartidaApoyo(String zona, String oficina, String area, String libro, String noPartida, String apoyo) {
        ValidatePartidaResponse result = null;
        try {
            String urlStr = urlRestService + "/validaPartidaApoyo/" + libro + "/"+ noPartida + "/"+ zona+ "/"+apoyo+"/"+oficina;
            // An empty area is replaced by "-" so the path keeps the same number of segments:
            // libro L, noPartida N, zona Z, apoyo A, oficina O and area "" give
            // ".../validaPartidaApoyo/L/N/Z/A/O/-". A null area throws here and the method returns
            // null.
            if(!area.equals(""))
            	urlStr += "/" + area;
            else
            	urlStr += "/-";
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Like validatePartidaApoyo but with no area and with the int folio as the final segment, e.g.
     * ".../validaPartidaCurador/L/N/Z/A/O/3" for folio 3.
     */
    public ValidatePartidaResponse validatePartidaCurador(String zona, String oficina, String libro, String noPartida, String apoyo, int folio) {
        ValidatePartidaResponse result = null;
        try {
            // CURADOR
            String urlStr = urlRestService + "/validaPartidaCurador/" + libro + "/"+ noPartida + "/"+ zona+ "/"+apoyo+"/"+oficina+"/"+folio;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * The only GET that forwards the caller's IP, via getJsonArray's ipClient header. The path
     * begins with oficina, then libro, zona and area, followed by folio, tipMarca, anio and nro.
     * null, not an empty list, is returned on failure.
     */
    public List<PartidaDirectaResult> validatePartidaLiteral(String clientIp, String zona, String oficina, String libro, String area, int folio, String tipMarca, String anio, String nro) {
        List<PartidaDirectaResult> result = null;
        try {
            // LITERAL
            String urlStr = urlRestService + "/validaPartidaLiteral/" + oficina + "/"+ libro + "/"+ zona+ "/"+area+"/"+folio+"/"+tipMarca+"/"+anio+"/"+nro;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonArray json = getJsonArray(urlStr, clientIp);

            Type listType = new TypeToken<List<PartidaDirectaResult>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ListPartidaResult", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Segment order is oficina, libro, zona, noPartida, ficha, tomo, folio. Here folio is a String
     * and empty values are inserted as they are, without the "-" substitution used by
     * getListAsientos.
     */
    public ValidatePartidaResponse validatePartidaCargaGravamen(String zona, String noPartida, String oficina, String libro, String ficha, String tomo,String folio) {
        ValidatePartidaResponse result = null;
        try {
            // Carga y Gravamen
            String urlStr = urlRestService + "/validaPartidaCargaGravamen/" + oficina + "/"+ libro + "/"+ zona+ "/"+noPartida+"/"+ficha+"/"+tomo+"/"+folio;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Same five-segment layout as validatePartidaCGA and validatePartidaCGEP, ending with area
     * then noPartida: ".../validaPartidaCGV/O/L/Z/A/N". Only the endpoint name differs among the
     * three.
     */
    public ValidatePartidaResponse validatePartidaCGV(String zona, String noPartida, String oficina, String libro, String area) {
        ValidatePartidaResponse result = null;
        try {
            // CARGA GRAVAMEN VEHICULAR
            String urlStr = urlRestService + "/validaPartidaCGV/" + oficina + "/"+ libro + "/"+ zona+ "/"+area+"/"+noPartida;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Identical request shape to validatePartidaCGV, sent to "/validaPartidaCGA".
     */
    public ValidatePartidaResponse validatePartidaCGA(String zona, String noPartida, String oficina, String libro, String area) {
        ValidatePartidaResponse result = null;
        try {
            // CARGA GRAVAMEN ACUATICA
            String urlStr = urlRestService + "/validaPartidaCGA/" + oficina + "/"+ libro + "/"+ zona+ "/"+area+"/"+noPartida;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Identical request shape to validatePartidaCGV, sent to "/validaPartidaCGEP".
     */
    public ValidatePartidaResponse validatePartidaCGEP(String zona, String noPartida, String oficina, String libro, String area) {
        ValidatePartidaResponse result = null;
        try {
            // CARGA GRAVAMEN EP=Explosivos y Pirotécnicos
            String urlStr = urlRestService + "/validaPartidaCGEP/" + oficina + "/"+ libro + "/"+ zona+ "/"+area+"/"+noPartida;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonObject json = getJson(urlStr);

            Type listType = new TypeToken<ValidatePartidaResponse>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonObject(), listType);

            Log.i("ValidatePartidaRespon ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Builds a ten-segment path. For example, ficha "", tomo "12", folio "" and area "A" become
     * ".../-/12/-/A/" before tipMarca and nroMarca. Those last two, like zona, oficina, libro and
     * partida, are inserted unchanged. null is the failure value.
     */
    public List<DetalleAsiento> getListAsientos(String zona, String oficina,String libro, String partida, String ficha, String tomo, String folio, String area, String tipMarca, String nroMarca) {
        List<DetalleAsiento> result = null;
        try {
            // empty values are sent as "-"
            String strFicha = ficha.equals("") ? "-" : ficha;
            String strTomo = tomo.equals("") ? "-" : tomo;
            String strFolio = folio.equals("") ? "-" : folio;
            String strArea = area.equals("") ? "-" : area;
            String urlStr = urlRestService + "/getDetalleAsientos/" + zona + "/"+ oficina + "/"+ libro+ "/"+partida+"/"+strFicha+"/"+strTomo+"/"+strFolio+"/"+ strArea+"/"+tipMarca+"/"+nroMarca;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<DetalleAsiento>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ListAsientosResult", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    public List<DetalleAsientoRpvRmc> getListAsientosVeh(String zona, String oficina, String placa, String matricula) {
        List<DetalleAsientoRpvRmc> result = null;
        try {
            // strPlaca is taken from matricula and strMat from placa, and the path places strMat
            // before strPlaca. So placa "ABC123" with an empty matricula yields
            // ".../getDetalleAsientosVeh/Z/O/ABC123/-".
            String strPlaca = matricula.equals("") ? "-" : matricula;
            String strMat = placa.equals("") ? "-" : placa;
            String urlStr = urlRestService + "/getDetalleAsientosVeh/" + zona + "/"+ oficina + "/"+ strMat+ "/"+strPlaca;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<DetalleAsientoRpvRmc>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ListAsientosResult", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    public List<DetalleAsientoRpvRmc> getListAsientosRMC(String zona, String oficina, String emb) {
        List<DetalleAsientoRpvRmc> result = null;
        try {
            // An empty vessel value becomes "-", e.g. zona Z, oficina O and emb "" give
            // ".../getDetalleAsientosRMC/Z/O/-".
            String strEmb = emb.equals("") ? "-" : emb;
            String urlStr = urlRestService + "/getDetalleAsientosRMC/" + zona + "/"+ oficina + "/"+strEmb;
            Log.i("ValidatePartidaRespon ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<DetalleAsientoRpvRmc>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("ListAsientosResult", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Asks the server for a price for a service and page count: coServicio "S" with 3 pages
     * requests ".../calcularPago/S/3". The scalar reply is returned as a String, or null on
     * failure.
     */
    public String calcularPago(String coServicio, int cantPaginas) {
        String result = null;
        try {
            String urlStr = urlRestService + "/calcularPago/" + coServicio+"/"+cantPaginas;
            Log.i("calcularPagoRespon",urlStr);

            JsonPrimitive json = getJsonPrimitive(urlStr);

            Type listType = new TypeToken<String>() {}.getType();
            Gson gson = new Gson();
            // Gson's String adapter accepts either a JSON string or a JSON number here, so a
            // numeric reply also comes back as its text form.
            result = gson.fromJson(json, listType);

            Log.i("calcularPago", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Fetches one request by number as a RequestEntity; null signals any failure.
     */
    public RequestEntity getDetailRequest(String nroSolicitud) {
        RequestEntity result = null;
        try {
            String urlStr = urlRestService + "/solicitud/" + nroSolicitud;
            Log.i("URL DetailRequest - ", urlStr);
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();

            result = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<RequestEntity>(){}.getType()
            );

            Log.i("getDetailRequest - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    public RequestEntity getDetailRequestPublicidad(String area, String nroPublicidad) {
        RequestEntity result = null;
        try {
            // Two segments, area then publicity number, e.g. ".../solicitudPublicidad/A/123".
            String urlStr = urlRestService + "/solicitudPublicidad/" + area + "/"+nroPublicidad;
            Log.i("URLRequestPublicidad", urlStr);
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();

            result = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<RequestEntity>(){}.getType()
            );

            Log.i("RequestPublicidad", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Unlike getDetailRequest, this starts with a fresh SolicitudDocumentoEntity, so a failure
     * returns an empty object instead of null. No request or reply is logged.
     */
    public SolicitudDocumentoEntity getDetailRequestDocumento(String solicitudDocId) {
        SolicitudDocumentoEntity result = new SolicitudDocumentoEntity();
        try {
            String urlStr = urlRestService + "/solicitudDocumento/" + solicitudDocId;
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();

            result = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<SolicitudDocumentoEntity>(){}.getType()
            );
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    public List<UserEntity> loadUserByEmailAndPass(String email, String passw) {
        List<UserEntity> result = null;
        try {
            String urlStr = urlRestAlertaService + "/loadUserByEmailAndPass/"+URLEncoder.encode(email, "UTF-8")+"?passw="+URLEncoder.encode(passw, "UTF-8");
            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();

            // If that key is missing, getAsJsonArray returns null and Gson maps a null element to
            // null, so the method returns null just as on failure.
            result = gson.fromJson(
                    json.getAsJsonArray("loadUserByEmailAndPassResult"),
                    new TypeToken<List<UserEntity>>(){}.getType()
            );
            Log.i("LoginResponse - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * codZona is upper-cased before being placed in the path ("z1" becomes "Z1"), while the other
     * segments are used as given. The int office code is written in decimal. A null zone throws
     * inside the try and yields null.
     */
    public List<String> getNumberPartidaRegistry(int codOficina, String codZona, String codArea, String codLibro, String numPartida) {
        List<String> result = null;
        try {
            String urlStr = urlRestService + "/obtenerNumPartida/" + codOficina + "/"+codZona.toUpperCase() + "/" + codArea+ "/" +codLibro+ "/" +numPartida;
            Log.i("NumberPartidaRegistryResp ", urlStr);
            JsonArray json = getJsonArray(urlStr);
            Gson gson = new Gson();

            result = gson.fromJson(json.getAsJsonArray(), new TypeToken<List<String>>() {}.getType());

            Log.i("NumberPartidaRegistryRes ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Copies every SaveRequestRaw getter into one flat JSON body, adds sessionId and usrId, and
     * posts it to "/guardarSolicitud". The mapped SaveRequestResponse is returned, or null on
     * failure.
     */
    public SaveRequestResponse saveRequest(SaveRequestRaw saveRequestRaw) {
        SaveRequestResponse result = null;

        try {
            JSONObject params = new JSONObject();
            // org.json's put removes the key when the value is null, so any getter that returns
            // null leaves its field out of the body instead of sending a JSON null.
            params.put("codCerti", saveRequestRaw.getCodCerti());
            params.put("codArea", saveRequestRaw.getCodArea());
            params.put("codLibro", saveRequestRaw.getCodLibro());
            params.put("oficinaOrigen", saveRequestRaw.getOficinaOrigen());
            params.put("refNumPart", saveRequestRaw.getRefNumPart());
            params.put("refNumPartMP", saveRequestRaw.getRefNumPartMP());
            params.put("partida", saveRequestRaw.getPartida());
            params.put("ficha", saveRequestRaw.getFicha());
            params.put("tomo", saveRequestRaw.getTomo());
            params.put("folio", saveRequestRaw.getFolio());
            params.put("placa", saveRequestRaw.getPlaca());
            params.put("matricula", saveRequestRaw.getMatricula());
            params.put("nomEmbarcacion", saveRequestRaw.getNomEmbarcacion());
            params.put("expediente", saveRequestRaw.getExpediente());
            params.put("cargoApoderado", saveRequestRaw.getCargoApoderado());
            params.put("tpoPersona", saveRequestRaw.getTpoPersona());
            params.put("apePaterno", saveRequestRaw.getApePaterno());
            params.put("apeMaterno", saveRequestRaw.getApeMaterno());
            params.put("nombre", saveRequestRaw.getNombre());
            params.put("razSoc", saveRequestRaw.getRazSoc());
            params.put("tpoDoc", saveRequestRaw.getTpoDoc());
            params.put("numDoc", saveRequestRaw.getNumDoc());
            params.put("email", saveRequestRaw.getEmail());
            params.put("tipPerPN", saveRequestRaw.getTipPerPN());
            params.put("apePatPN", saveRequestRaw.getApePatPN());
            params.put("apeMatPN", saveRequestRaw.getApeMatPN());
            params.put("nombPN", saveRequestRaw.getNombPN());
            params.put("razSocPN", saveRequestRaw.getRazSocPN());
            params.put("tipoDocPN", saveRequestRaw.getTipoDocPN());
            params.put("numDocPN", saveRequestRaw.getNumDocPN());
            params.put("oficinaDestino", saveRequestRaw.getOficinaDestino());
            params.put("formaEnvio", saveRequestRaw.getFormaEnvio());
            params.put("desTpoPers", saveRequestRaw.getDesTpoPers());
            params.put("desApePaterno", saveRequestRaw.getDesApePaterno());
            params.put("desApeMaterno", saveRequestRaw.getDesApeMaterno());
            params.put("desNombre", saveRequestRaw.getDesNombre());
            params.put("desRazSoc", saveRequestRaw.getDesRazSoc());
            params.put("desNumDoc", saveRequestRaw.getDesNumDoc());
            params.put("desTpoDoc", saveRequestRaw.getDesTpoDoc());
            params.put("departamento", saveRequestRaw.getDepartamento());
            params.put("provincia", saveRequestRaw.getProvincia());
            params.put("distrito", saveRequestRaw.getDistrito());
            params.put("codPostal", saveRequestRaw.getCodPostal());
            params.put("tpoVia", saveRequestRaw.getTpoVia());
            params.put("nomVia", saveRequestRaw.getNomVia());
            params.put("numVia", saveRequestRaw.getNumVia());
            params.put("tpoZona", saveRequestRaw.getTpoZona());
            params.put("nomZona", saveRequestRaw.getNomZona());
            params.put("referencia", saveRequestRaw.getReferencia());
            params.put("asiento", saveRequestRaw.getAsiento());
            params.put("denominacion", saveRequestRaw.getDenominacion());
            params.put("tipPerVP", saveRequestRaw.getTipPerVP());
            params.put("apePateVP", saveRequestRaw.getApePateVP());
            params.put("apeMateVP", saveRequestRaw.getApeMateVP());
            params.put("nombVP", saveRequestRaw.getNombVP());
            params.put("razSocVP", saveRequestRaw.getRazSocVP());
            params.put("datoAdic", saveRequestRaw.getDatoAdic());
            params.put("poderdante", saveRequestRaw.getPoderdante());
            params.put("apoderando", saveRequestRaw.getApoderando());
            params.put("costoServicio", saveRequestRaw.getCostoServicio());
            params.put("costoEnvio", saveRequestRaw.getCostoEnvio());
            params.put("costoTotal", saveRequestRaw.getCostoTotal());
            params.put("numPartidaMP", saveRequestRaw.getNumPartidaMP());
            params.put("numAsientoMP", saveRequestRaw.getNumAsientoMP());
            params.put("cantPaginas", saveRequestRaw.getCantPaginas());
            params.put("cantPaginasExon", saveRequestRaw.getCantPaginasExon());
            params.put("paginasSolicitadas", saveRequestRaw.getPaginasSolicitadas());
            params.put("nuAsieSelectSARP", saveRequestRaw.getNuAsieSelectSARP());
            params.put("imPagiSIR", saveRequestRaw.getImPagiSIR());
            params.put("nuSecuSIR", saveRequestRaw.getNuSecuSIR());
            params.put("ipRemote", saveRequestRaw.getIpRemote());
            // Taken from the constructor argument; with the no-argument constructor it is null, so
            // no sessionId key is written.
            params.put("sessionId", userSessionId);
            params.put("usrId", systemName);

            String urlStr = urlRestService + "/guardarSolicitud";

            // postJson also sends the phone headers if an earlier call on this instance stored
            // them.
            JsonObject response = postJson(urlStr, params);
            Log.i("SaveRequestResponse ", urlStr);
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<SaveRequestResponse>(){}.getType()
            );
            Log.i("SaveRequestResponse - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Posts a payment for an existing request to "/pagarSolicitud". The body combines the request
     * id and total, the card transaction fields from tx, page-selection data, optional SCUNAC
     * codes and the participant lists from requestData. null is returned on failure.
     */
    public PayRequestResponse payRequest(String idDetSoli, String costoTotal, String ipRemote, RequestDataSend requestData, VisanetResult tx) {
        PayRequestResponse result = null;

        try {
            // All five lists are read up front and later sized without null checks; if any is
            // null, size() throws inside the try and the method returns null without posting.
            List<Intervinientes> lstOtorgantes = requestData.getLstOtorgantes();
            List<Intervinientes> lstApoyos = requestData.getLstApoyos();
            List<Intervinientes> lstCuradores = requestData.getLstCuradores();

            List<Intervinientes> lstPoderdantes = requestData.getLstPoderdantes();
            List<Intervinientes> lstApoderados = requestData.getLstApoderados();

            JSONObject params = new JSONObject();
            params.put("solicitudId", idDetSoli);
            params.put("costoTotal", costoTotal);
            params.put("ip", ipRemote);
            params.put("usrId",systemName);

            params.put("codigoGla",requestData.getCodigoGla());
            params.put("codLibroOpc",requestData.getCodLibroOpc());

            // The same block of transaction fields is copied in generateBoletaInformativa,
            // liquidacionRequest and consultTituralidad; a new field added here needs adding there
            // too if the server expects it everywhere.
            params.put("idUser", tx.getIdUser());
            params.put("idUnico", tx.getIdUnico());
            params.put("pan", tx.getPan());
            params.put("dscCodAccion", tx.getDscCodAccion());
            params.put("codAutoriza", tx.getCodAutoriza());
            params.put("codtienda", tx.getCodTienda());
            params.put("numOrden", tx.getNumOrden());
            params.put("codAccion", tx.getCodAccion());
            params.put("fechaYhoraTx", tx.getFechaYhoraTx());
            params.put("nomEmisor", tx.getNomEmisor());
            params.put("oriTarjeta", tx.getOriTarjeta());
            params.put("respuesta", tx.getRespuesta());
            params.put("eticket", tx.geteTicket());
            params.put("transId", tx.getTransId());
            params.put("concepto", tx.getConcepto());
            params.put("visanetResponse", JsonUtils.generateJSONObject(tx));

            // seleccion de paginas
            params.put("cantPaginas"        ,requestData.getCantPaginas());
            params.put("cantPaginasExon"    ,requestData.getCantPaginasExon());
            params.put("paginasSolicitadas" ,requestData.getPaginasSolicitadas());
            params.put("totalPaginasPartidaFicha"  ,requestData.getTotalPaginasPartidaFicha());
            params.put("nuAsieSelectSARP"   ,requestData.getNuAsieSelectSARP());
            params.put("imPagiSIR"          ,requestData.getImPagiSIR());
            params.put("nuSecuSIR"          ,requestData.getNuSecuSIR());
            params.put("codLibro"           ,requestData.getCodLibro());

            // SCUNAC
            if(requestData.getServicesScunac() != null ){
                params.put("coServ"            ,requestData.getServicesScunac().getCoServ());
                params.put("coTipoRgst"        ,requestData.getServicesScunac().getCoTipoRgst());
            }

            JsonParser parser = new JsonParser();

            // An empty list is left out entirely rather than sent as []. Non-empty lists are
            // serialized with Gson and re-parsed into a Gson JsonArray before being placed in the
            // org.json body.
            if(lstOtorgantes.size() > 0){
                String json = new Gson().toJson(lstOtorgantes);
                params.put("lstOtorgantes", parser.parse(json).getAsJsonArray());
            }

            if(lstApoyos.size() > 0){
                String json = new Gson().toJson(lstApoyos);
                params.put("lstApoyos", parser.parse(json).getAsJsonArray());
            }

            if(lstCuradores.size() > 0){
                String json = new Gson().toJson(lstCuradores);
                params.put("lstCuradores", parser.parse(json).getAsJsonArray());
            }

            if(lstPoderdantes.size() > 0){
                String json = new Gson().toJson(lstPoderdantes);
                params.put("lstPoderdantes", parser.parse(json).getAsJsonArray());
            }

            if(lstApoderados.size() > 0){
                String json = new Gson().toJson(lstApoderados);
                params.put("lstApoderados", parser.parse(json).getAsJsonArray());
            }

            String urlStr = urlRestService + "/pagarSolicitud";

            // Logs the whole body, including the transaction fields, before the POST.
            Log.i("payRequest - ",params.toString());
            JsonObject response = postJson(urlStr, params);
            Log.i("payRequest - URL", urlStr);
            Log.i("payRequest - ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<PayRequestResponse>(){}.getType()
            );
            Log.i("payRequest", response.toString());
        } catch (Exception e) {
            // Prints the stack trace and then logs the message, so a failure is reported twice.
            e.printStackTrace();
            handleException(e);
        }

        return result;
    }

    /**
     * Asks whether an informative record can be issued for a plate; the reply must be a JSON
     * boolean. The result starts as false, so any failure reads as "not valid".
     */
    public Boolean validateBoletaInformativa(String zona, String oficina, String placa) {
        Boolean result = false;

        try {
            JSONObject params = new JSONObject();
            // keep only letters and digits of the plate
            String placaSinEspacios = placa.replaceAll("[^a-zA-Z0-9]", "");
            params.put("codZona", zona);
            params.put("codOficina", oficina);
            // The filtered plate is sent, e.g. "AB C-123" becomes "ABC123".
            params.put("placa", placaSinEspacios);

            String urlStr = urlRestService + "/validaBoletaInformativaAndroid";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Log.i("ValidateBoletaResponse ", urlStr);
            Log.i("ValidateBoletaResponse ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<Boolean>(){}.getType()
            );
            Log.i("ValidateBoletaResponse ", response.toString());
        } catch (Exception e) {
            // This catch only prints the trace and does not call handleException, so nothing
            // reaches the "registro.debug" log tag.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Pays for and requests an informative record, posting the costs, location, plate and
     * transaction fields. The server's scalar reply is returned as a String, or null on failure.
     * The plate is sent exactly as given, without the letter-and-digit filtering that
     * validateBoletaInformativa applies.
     */
    public String generateBoletaInformativa(String costoVeh, String ipRemote, String zona, String oficina, String placa, VisanetResult tx) {
        String result = null;
        try {
            JSONObject params = new JSONObject();
            params.put("usuario", systemName);
            params.put("costo", costoVeh);
            params.put("ip", ipRemote);
            params.put("codZona", zona);
            params.put("codOficina", oficina);
            params.put("placa", placa);

            params.put("idUser", tx.getIdUser());
            params.put("idUnico", tx.getIdUnico());
            params.put("pan", tx.getPan());
            params.put("dscCodAccion", tx.getDscCodAccion());
            params.put("codAutoriza", tx.getCodAutoriza());
            params.put("codtienda", tx.getCodTienda());
            params.put("numOrden", tx.getNumOrden());
            params.put("codAccion", tx.getCodAccion());
            params.put("fechaYhoraTx", tx.getFechaYhoraTx());
            params.put("nomEmisor", tx.getNomEmisor());
            params.put("oriTarjeta", tx.getOriTarjeta());
            params.put("respuesta", tx.getRespuesta());
            params.put("eticket", tx.geteTicket());
            params.put("transId", tx.getTransId());
            params.put("concepto", tx.getConcepto());
            params.put("visanetResponse", JsonUtils.generateJSONObject(tx));

            String urlStr = urlRestService + "/boletaInformativaAndroid";
            Log.i("generateBoletaInformat ", urlStr);
            Log.i("generateBoletaInformat ", params.toString());

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Log.i("generateBoletaInformat ", params.toString());
            Log.i("generateBoletaInformat ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<String>(){}.getType()
            );
            Log.i("generateBoletaInformat ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Creates an account by posting tipo "REGISTRO" to "/userApp", the same endpoint loginNewUser
     * uses with tipo "INGRESO". The server tells the two apart by that field. It returns the
     * created NewUserEntity, or null on failure.
     */
    public NewUserEntity registerNewUser(String email, String sexo, String tipoDoc, String nroDoc, String nombres, String priApe, String segApe, String fecNac, String nroCelular, String password, String deviceId, String ipAddressDevice, String deviceToken, String validationCode)
    {
        NewUserEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("tipo", "REGISTRO");
            params.put("email", email);
            params.put("sexo", sexo);
            params.put("tipoDoc", tipoDoc);
            params.put("nroDoc", nroDoc);
            params.put("nombres", nombres);
            params.put("priApe", priApe);
            params.put("segApe", segApe);
            params.put("fecNac", fecNac);
            params.put("nroCelular", nroCelular);
            // A new account is sent with status "R"; updateNewUser later sends "A".
            params.put("status", "R");
            params.put("password", password);
            params.put("rememberToken", "-");
            // The creation timestamp comes from the device clock in the default time zone and
            // locale, formatted as day/month/year with 24-hour time. A device with a wrong clock
            // therefore sends a wrong createdAt.
            String format = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Calendar cal = Calendar.getInstance();
            String fechaHH = sdf.format(cal.getTime());
            params.put("createdAt", fechaHH);
            params.put("appVersion", "2.0.9");
            params.put("ipAddress", ipAddressDevice);
            params.put("idUsuaCrea", systemName);
            // Coordinates are always sent as 0; no location is collected here.
            params.put("geoLat", 0);
            params.put("geoLong", 0);
            params.put("appId", "APPREGISTRO");
            params.put("deviceOs", "Android");
            params.put("deviceToken", deviceToken);
            params.put("deviceType", "SmartPhone");
            params.put("deviceId", deviceId);
            params.put("appVersionDevice", "2.0.9");
            params.put("ipAddressDevice", ipAddressDevice);
            params.put("deviceLogged", "Y");
            params.put("receiveNotifications", "Y");

            String urlStr = urlRestService + "/userApp";
            Log.i("registerNewUser - URL", urlStr);

            // Stored before postJson so this registration carries numberCel and codTempo headers.
            // The values remain on the instance for any later getJson or postJson call.
            this.phoneNumber=nroCelular;
            this.validationCode=validationCode;

            JsonObject response = postJson(urlStr, params);

            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<NewUserEntity>(){}.getType()
            );
            Log.i("registerNewUser ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Updates profile data by posting tipo "UPDT" with status "A" to "/userApp/updt", the endpoint
     * that updatePhotoNewUser also uses with tipo "PHOT". No phone headers are set here, but any
     * stored by an earlier call on the instance are still sent.
     */
    public UpdateNewUserResponse updateNewUser(int idUser, String email, String sexo, String tipoDoc, String nroDoc, String nombres, String priApe, String segApe, String fecNac, String nroCelular, String ipAddressDevice, String deviceId, String codValidacion)
    {
        UpdateNewUserResponse result = null;
        try {
            JSONObject params = new JSONObject();
            params.put("tipo","UPDT");
            params.put("idUser", idUser);
            params.put("email", email);
            params.put("sexo", sexo);
            params.put("tipoDoc", tipoDoc);
            params.put("nroDoc", nroDoc);
            params.put("nombres", nombres);
            params.put("priApe", priApe);
            params.put("segApe", segApe);
            params.put("fecNac", fecNac);
            params.put("nroCelular", nroCelular);
            params.put("status", "A");
            params.put("rememberToken", "-");
            params.put("appVersion", "2.0.9");
            params.put("ipAddress", ipAddressDevice);
            // The validation code travels in the body as codValidacion, unlike registerNewUser,
            // which sends its code as the codTempo header.
            params.put("codValidacion", codValidacion);
            params.put("idUsuaModi", systemName);
            params.put("geoLat", 0);
            params.put("geoLong", 0);
            params.put("idUserDevice", deviceId);

            JsonObject response = postJson(urlRestService + "/userApp/updt", params);
            Log.i("updateNewUser - ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<UpdateNewUserResponse>(){}.getType()
            );
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Sends only the fields needed for a photo change, with tipo "PHOT". The photo is passed as
     * the userPhoto string, and idUsuaModi is a fixed literal instead of systemName.
     */
    public UpdateNewUserResponse updatePhotoNewUser(int idUser, String email, String photoUri, String deviceId)
    {
        UpdateNewUserResponse result = null;
        try {
            JSONObject params = new JSONObject();
            params.put("tipo","PHOT");
            params.put("idUser", idUser);
            params.put("email", email);
            params.put("userPhoto", photoUri);
            params.put("idUsuaModi", "77777");
            params.put("idUserDevice", deviceId);

            Log.i("updatePhotoNewUser - ", params.toString());
            String urlStr = urlRestService + "/userApp/updt";
            Log.i("updatePhotoNewUserURL-", urlStr);
            JsonObject response = postJson(urlStr, params);
            Log.i("updatePhotoNewUser - ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(
                    response,
                    new TypeToken<UpdateNewUserResponse>(){}.getType()
            );
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Logs in by posting tipo "INGRESO" with credentials and device data to "/userApp". The mapped
     * NewUserEntity is returned, or null on failure.
     */
    public NewUserEntity loginNewUser(String email, String password, String deviceToken, String deviceId, String ipAddressDevice){
        NewUserEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("tipo", "INGRESO");
            params.put("email", email);
            params.put("password", password);
            params.put("appId", "APPREGISTRO");
            params.put("deviceOs", "Android");
            params.put("deviceToken", deviceToken);
            // This sends deviceType "SMARTPHONE", while registerNewUser sends "SmartPhone" for the
            // same key.
            params.put("deviceType", "SMARTPHONE");
            params.put("deviceId", deviceId);
            params.put("appVersionDevice", "2.0.9");
            params.put("deviceLogged", "Y");
            params.put("receiveNotifications", "Y");
            params.put("ipAddressDevice", ipAddressDevice);

            String urlStr = urlRestService + "/userApp";
            Log.i("loginNewUser - ",urlStr);
            JsonObject response = postJson(urlStr, params);

            Gson gson = new Gson();
            result = gson.fromJson(response,new TypeToken<NewUserEntity>(){}.getType());
            Log.i("loginNewUser - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Posts a feedback message with an optional image reference to "/enviaComentario". The reply
     * must be a JSON boolean; false is returned on failure.
     */
    public Boolean sendComment( String email, String message, String photoUri) {
        Boolean result = false;

        try {
            JSONObject params = new JSONObject();
            params.put("email", email);
            params.put("txt", message);
            params.put("img", photoUri);

            Log.i("sendComment - ",params.toString());

            String urlStr = urlRestService + "/enviaComentario";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<Boolean>(){}.getType());
            Log.i("sendComment - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Withdraws a request with a GET whose path ends in the request id and systemName, e.g.
     * ".../generaDesistimiento/123/" followed by systemName. The integer reply is returned, or 0
     * on failure, so a server reply of 0 cannot be told apart from an error.
     */
    public int desestimientoRequest(String idDetSoli) {
        int result = 0;
        try {
            String urlStr = urlRestService + "/generaDesistimiento/" + idDetSoli+"/"+systemName;
            Log.i("getDetailRequest - ", urlStr);
            JsonPrimitive json = getJsonPrimitive(urlStr);
            Gson gson = new Gson();

            // A JSON null here makes Gson return a null Integer, and unboxing it into the int
            // throws inside the try, leaving result at 0.
            result = gson.fromJson(json.getAsJsonPrimitive(), new TypeToken<Integer>(){}.getType());

            Log.i("desestimientoRequest - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Posts a correction text for a request to "/subsanarSolicitud" with monto fixed at "0". The
     * integer reply is returned, or 0 on failure.
     */
    public int subsanacionRequest(String idDetSoli, String texto) {
        int result = 0;

        try {
            JSONObject params = new JSONObject();
            params.put("solicitudId", idDetSoli);
            params.put("usuario", systemName);
            params.put("detalle", texto);
            params.put("monto", "0");

            Log.i("subsanacionRequest - ",params.toString());

            String urlStr = urlRestService + "/subsanarSolicitud";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response.getAsJsonPrimitive(), new TypeToken<Integer>(){}.getType());
            Log.i("subsanacionRequest - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Same body as subsanacionRequest but posted to "/aclararSolicitud"; its log lines reuse the
     * subsanacionRequest tag, so the two are indistinguishable in the log.
     */
    public int aclaracionRequest(String idDetSoli, String texto) {
        int result = 0;

        try {
            JSONObject params = new JSONObject();
            params.put("solicitudId", idDetSoli);
            params.put("usuario", systemName);
            params.put("detalle", texto);
            params.put("monto", "0");

            Log.i("subsanacionRequest - ",params.toString());

            String urlStr = urlRestService + "/aclararSolicitud";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<Integer>(){}.getType());
            Log.i("subsanacionRequest - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Pays a settlement amount for a request, posting the amount and the card transaction fields
     * to "/pagarLiquidacion" with an empty detalle. It returns the mapped LiquidacionEntity, or
     * null on failure.
     */
    public LiquidacionEntity liquidacionRequest(String nroSolicitud, String monto, VisanetResult tx) {
        LiquidacionEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("solicitudId", nroSolicitud);
            params.put("usuario", systemName);
            params.put("detalle", "");
            params.put("monto", monto);
            params.put("idUser", tx.getIdUser());
            params.put("idUnico", tx.getIdUnico());
            params.put("pan", tx.getPan());
            params.put("dscCodAccion", tx.getDscCodAccion());
            params.put("codAutoriza", tx.getCodAutoriza());
            params.put("codtienda", tx.getCodTienda());
            params.put("numOrden", tx.getNumOrden());
            params.put("codAccion", tx.getCodAccion());
            params.put("fechaYhoraTx", tx.getFechaYhoraTx());
            params.put("nomEmisor", tx.getNomEmisor());
            params.put("oriTarjeta", tx.getOriTarjeta());
            params.put("respuesta", tx.getRespuesta());
            params.put("eticket", tx.geteTicket());
            params.put("transId", tx.getTransId());
            params.put("concepto", tx.getConcepto());
            params.put("visanetResponse", JsonUtils.generateJSONObject(tx));

            Log.i("liquidacionRequest - ",params.toString());

            String urlStr = urlRestService + "/pagarLiquidacion";
            Log.i("liquidacionRequest ", urlStr);

            JsonObject response = postJson(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<LiquidacionEntity>(){}.getType());
            Log.i("liquidacionRequest - ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Fetches the location catalogue from "/obtenerUbigeo"; unlike most list getters, it returns
     * null on failure rather than an empty list.
     */
    public List<UbigeoEntity> getListUbigeo() {
        List<UbigeoEntity> result = null;
        try {
            String urlStr = urlRestService + "/obtenerUbigeo";
            Log.i("getUbigeo - URL : ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<UbigeoEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getUbigeo - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Posts a flag, zone, office, book-or-area code and entry number to "/getTarifaNC" and maps
     * the reply to a TariffEntity, or returns null on failure.
     */
    public TariffEntity getTariff(String flag, String coZona, String coOfic, String coLibro, String nuPart) {
        TariffEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("flg", flag);
            params.put("zona", coZona);
            params.put("oficina", coZona);// overwritten by the next line
            params.put("oficina", coOfic);
            params.put("codLibroArea", coLibro);
            params.put("partida", nuPart);

            Log.i("getTariff - ",params.toString());

            String urlStr = urlRestService + "/getTarifaNC";

            JsonObject response = postJson(urlStr, params);
            Log.i("getTariff - ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<TariffEntity>(){}.getType());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Fetches registry areas from "/obtenerAreaRegistral"; null on failure.
     */
    public List<AreaRegistryEntity> getListAreaRegistry() {
        List<AreaRegistryEntity> result = null;
        try {
            String urlStr = urlRestService + "/obtenerAreaRegistral";
            Log.i("getListAreaRegistry ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<AreaRegistryEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getListAreaRegistry - ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Searches ownership records across several zones, sending the names, the holder type and the
     * card transaction fields to "/consultaTitularidad" and expecting a JSON array back. An empty
     * list is returned when the request or mapping fails. The ignored parameter is not used in the
     * body.
     */
    public List<TitularidadEntity> consultTituralidad(List<String> codZonas, String nomComp, String apPaterno, String apMaternos, String nombres, String razSocial, String tipPer1, String ignored, String clientIp, String derecho, String sociedad, VisanetResult tx) {
        List<TitularidadEntity> result = new ArrayList<>();

        JSONArray lstZonas = new JSONArray();

        // The zone list is copied before the try block, so a null codZonas throws to the caller
        // instead of yielding the empty list.
        for( String zonas : codZonas){
            lstZonas.put(zonas);
        }


        try {
            JSONObject params = new JSONObject();
            params.put("codZonas", lstZonas);
            params.put("areaRegistral", nomComp);
            // Null name parts are passed as null, and org.json then omits those keys; non-null
            // values are upper-cased, so "perez" is sent as "PEREZ".
            params.put("apPaterno", apPaterno == null ? null : apPaterno.toUpperCase());
            params.put("apMaterno", apMaternos == null ? null : apMaternos.toUpperCase());
            params.put("nombre", nombres == null ? null : nombres.toUpperCase());
            // These three values are upper-cased without a null check; a null here throws inside
            // the try and the method returns the empty list without posting.
            params.put("razonSocial", razSocial.toUpperCase());
            params.put("derecho",derecho.toUpperCase());
            params.put("sociedad",sociedad.toUpperCase());
            params.put("tipoTitular", tipPer1);
            params.put("userId", systemName);
            params.put("ipDispositivo", clientIp);
            params.put("idUser", tx.getIdUser());
            params.put("idUnico", tx.getIdUnico());
            params.put("pan", tx.getPan());
            params.put("dscCodAccion", tx.getDscCodAccion());
            params.put("codAutoriza", tx.getCodAutoriza());
            params.put("codtienda", tx.getCodTienda());
            params.put("numOrden", tx.getNumOrden());
            params.put("codAccion", tx.getCodAccion());
            params.put("fechaYhoraTx", tx.getFechaYhoraTx());
            params.put("nomEmisor", tx.getNomEmisor());
            params.put("oriTarjeta", tx.getOriTarjeta());
            params.put("respuesta", tx.getRespuesta());
            params.put("eticket", tx.geteTicket());
            params.put("transId", tx.getTransId());
            params.put("concepto", tx.getConcepto());
            params.put("visanetResponse", JsonUtils.generateJSONObject(tx));


            Log.i("consultaTituralidad - ",params.toString());

            String urlStr = urlRestService + "/consultaTitularidad";

            Log.i("consultaTituralidad ", urlStr);

            Log.i("consultaTituralidad - ",params.toString());

            // The reply must be an array; an object reply or an empty body makes postJsonArray's
            // cast throw, which also ends in the empty list.
            JsonArray json = postJsonArray(urlStr, params);
            Log.i("consultaTituralidad - ", json.toString());

            Type listType = new TypeToken<List<TitularidadEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Fetches the document entries attached to a request from "/getURLSolicitud/{nroSolicitud}";
     * an empty list is the failure value.
     */
    public List<DocumentCertificateEntity> getDocumentCertificateList(String nroSolicitud) {
        List<DocumentCertificateEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/getURLSolicitud/" + nroSolicitud;
            Log.i("getDocumentCertificate ", urlStr);
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<DocumentCertificateEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getDocumentCertificate ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Like validateDNI but also checks the issue date, sent as the time path segment:
     * ".../validaDNIxFechaEmic/{numDNI}/{time}". It returns five entries when successful, adding
     * the birth date at index 4, or an empty list on failure.
     */
    public List<String> validateDNIForDate(String numDNI, String time, String phoneNumber, String validationCode) {
        List<String> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/validaDNIxFechaEmic/" + numDNI+"/"+time;
            Log.i("validateDNIForDate", "url: " + urlStr);

            // Stored before the GET so this request carries numberCel and codTempo, and so do
            // later getJson and postJson calls on the instance.
            this.phoneNumber=phoneNumber;
            this.validationCode=validationCode;

            JsonObject json = getJson(urlStr);
            Gson gson = new Gson();
            ValidateDNIResponse response = gson.fromJson(
                    json.getAsJsonObject(),
                    new TypeToken<ValidateDNIResponse>(){}.getType()
            );

            result.add(response.getType());
            result.add(response.getApellidoPaterno());
            result.add(response.getApellidoMaterno());
            result.add(response.getNombres());
            result.add(response.getFechaNacimiento());

            Log.i("validateDNIForDate ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Asks the server to send a recovery code to the email, posted as correoDestino. The JSON
     * boolean reply is returned, or false on failure.
     */
    public Boolean recoveryPassword(String email) {
        Boolean result = false;

        try {
            JSONObject params = new JSONObject();
            params.put("correoDestino", email);

            Log.i("recoveryPassword ",params.toString());

            String urlStr = urlRestService + "/recuperarClave";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<Boolean>(){}.getType());
            Log.i("recoveryPassword ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Second step of recovery: posts the email and the code received to
     * "/validarIngresoXRecuperacionClave" and maps the reply object, or returns null on failure.
     */
    public ValidateRecoveryPasswordEntity validateRecoveryPassword(String email, String codValid) {
        ValidateRecoveryPasswordEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("correoDestino", email);
            params.put("codigoValidacion", codValid);

            String urlStr = urlRestService + "/validarIngresoXRecuperacionClave";

            JsonObject response = postJson(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<ValidateRecoveryPasswordEntity>(){}.getType());
            Log.i("validateRecoveryPwd ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Final step of recovery: posts the email and new password with systemName as idUsuaModi. The
     * JSON boolean reply is returned, or false on failure.
     */
    public Boolean updatePassword(String email, String password) {
        Boolean result = false;

        try {
            JSONObject params = new JSONObject();
            params.put("email", email);
            params.put("password", password);
            params.put("idUsuaModi", systemName);

            String urlStr = urlRestService + "/updtUserPass";

            JsonPrimitive response = postJsonPrimitive(urlStr, params);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<Boolean>(){}.getType());
            Log.i("updatePassword ", response.toString());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Posts the device identifier and client instance number to "/getVisaKeys" and maps the reply
     * to a VisaKeysEntity, or returns null on failure.
     */
    public VisaKeysEntity getVisaKeys(int idcliente, String uniqueDeviceIdentifier) {
        VisaKeysEntity result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("accessAppKey", uniqueDeviceIdentifier);
            params.put("instancia", idcliente);

            Log.i("getVisaKeys ",params.toString());

            String urlStr = urlRestService + "/getVisaKeys";

            JsonObject response = postJson(urlStr, params);
            // The device identifier is injected into the reply object before mapping, so the
            // entity's accessAppKey holds the value sent even though the server reply need not
            // echo it.
            response.addProperty("accessAppKey",uniqueDeviceIdentifier);
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<VisaKeysEntity>(){}.getType());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }

    /**
     * Fetches the transaction history from "/getTransacciones". No parameters are sent, so which
     * records come back depends on the request headers, such as the session pair. An empty list is
     * the failure value.
     */
    public List<TransactionEntity> getListHistoryTransaction() {
        List<TransactionEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/getTransacciones";
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<TransactionEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getHistoryTransaction ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * Fetches notifications from "/getNotification", again identified only by headers; an empty
     * list on failure.
     */
    public List<NotificationEntity> getListNotification() {
        List<NotificationEntity> result = new ArrayList<>();
        try {
            String urlStr = urlRestService + "/getNotification";
            JsonArray json = getJsonArray(urlStr);

            Type listType = new TypeToken<List<NotificationEntity>>() {}.getType();
            Gson gson = new Gson();
            result = gson.fromJson(json.getAsJsonArray(), listType);

            Log.i("getListNotification ", json.toString());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }

    /**
     * The only POST to the alert service base URL. The body keys start with capital letters
     * (IdPartPub, CoRegiOrig and so on), unlike the lower-camel keys used elsewhere. null is
     * returned on failure.
     */
    public AlertPublicityResponse getDetailAlertPublicity(String nroPublicidad, String coRegiOrig, String coSedeOrig, String idRgst, String aaCont, String nuCont) {
        AlertPublicityResponse result = null;
        try {
            JSONObject params = new JSONObject();
            params.put("IdPartPub", nroPublicidad);
            params.put("CoRegiOrig", coRegiOrig);
            params.put("CoSedeOrig", coSedeOrig);
            params.put("IdRgst", idRgst);
            params.put("AaCont", aaCont);
            params.put("NuCont", nuCont);

            Log.i("getDetailAlert - ",params.toString());
            String urlStr = urlRestAlertaService + "/APGetOneDetails";
            JsonObject json = postJson(urlStr, params);
            Log.i("getDetailAlert ", json.toString());
            Gson gson = new Gson();
            result = gson.fromJson(json, new TypeToken<AlertPublicityResponse>(){}.getType());
        } catch (Exception e) {
            handleException(e);
        }
        return result;
    }


    /**
     * Posts the user id and device id to "/deviceSessionApp" to end the device session and maps
     * the reply, or returns null on failure. The instance's stored header values are not cleared
     * here.
     */
    public CloseSessionResponse closeSession(String idUser, String idUserDevice) {
        CloseSessionResponse result = null;

        try {
            JSONObject params = new JSONObject();
            params.put("idUser", idUser);
            params.put("idUserDevice", idUserDevice);

            Log.i("closeSession ",params.toString());

            String urlStr = urlRestService + "/deviceSessionApp";

            JsonObject response = postJson(urlStr, params);
            Log.i("closeSession ", response.toString());
            Gson gson = new Gson();
            result = gson.fromJson(response, new TypeToken<CloseSessionResponse>(){}.getType());
        } catch (Exception e) {
            handleException(e);
        }

        return result;
    }


    /**
     * Maps a JsonObject onto the given class with a fresh Gson instance.
     */
    private <T> T getObject(JsonObject obj, Class<T> object) {
        Gson gson = new Gson();
        return gson.fromJson(obj, object);
    }

    /**
     * Writes only the exception message at info level under the "registro.debug" tag; the stack
     * trace is not logged here, which is why some catches also print it.
     */
    private void handleException(Exception ex) {
        Log.i("registro.debug", ex.getMessage());
    }
}
