/*
 * Checks that a plain Moshi parses and writes the request and response classes through the
 * adapters it finds for them. An absent optional key takes its declared default, which is an empty
 * string for some fields and null for others. A missing required key fails with a
 * JsonDataException that names the key. A JSON key can map to an inherited field both when reading
 * and when writing.
 */
package pe.gob.jalvavel.appandroid.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

import pe.gob.jalvavel.appandroid.core.dto.DocumentCeDTO;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse;
import pe.gob.jalvavel.appandroid.data.registration.register.RegisterRequest;
import pe.gob.jalvavel.appandroid.data.registration.sendSMS.SMSRequest;
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest;

/** The hand-kept Moshi adapters of the request/response classes, found by Moshi through @JsonClass. */
public class DtoJsonAdaptersTest {

    /**
     * No factories are added, so each class parses only through the adapter Moshi finds for it on
     * its own.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void absentKeysTakeTheDeclaredDefaultsAndRequiredKeysAreEnforced() throws Exception {
        // The JSON has no "oficina" key, so that field keeps its declared empty-string default,
        // while the keys that are present map onto their fields.
        IxmeRixRequest tive = moshi.adapter(IxmeRixRequest.class).fromJson("{\"codigoZona\":\"01\",\"codigoOficina\":\"01\","
                + "\"anioTitulo\":\"2024\",\"numeroTitulo\":\"15\",\"numeroPlaca\":\"ABC123\",\"codigoVerificacion\":\"9\",\"tipo\":\"T\"}");
        assertEquals("", tive.getOficina());
        assertEquals("ABC123", tive.getNumeroPlaca());

        // The JSON keys differ from the getter names, and the missing email stays null rather than
        // becoming an empty string.
        LoginResponse login = moshi.adapter(LoginResponse.class).fromJson("{\"cnumCel\":\"987654321\",\"nameTiDocu\":\"DNI\"}");
        assertEquals("987654321", login.getCellphoneNumber());
        assertEquals("DNI", login.getDocumentTypeName());
        assertEquals(null, login.getEmail());

        // Only one key is given, so the parse must throw JsonDataException, and the message must
        // name the missing 'sexo' key.
        try {
            moshi.adapter(RegisterRequest.class).fromJson("{\"email\":\"ana@correo.pe\"}");
            fail("a register request without its other keys must not parse");
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'sexo'"));
        }
    }

    @Test
    public void foreignerWithoutSecondSurnameParses() throws Exception {
        // No second-surname key is present, so that field reads as an empty string.
        DocumentCeDTO ce = moshi.adapter(DocumentCeDTO.class).fromJson("{\"strNumRespuesta\":\"001234567\",\"strNombres\":\"Carla\","
                + "\"strPrimerApellido\":\"Rossi\",\"strCalidadMigratoria\":\"Residente\"}");
        assertEquals("Rossi", ce.getFirstLastName());
        assertEquals("", ce.getSecondLastName());
    }

    @Test
    public void errorKeyTravelsInTheInheritedText() throws Exception {
        // The "error" key fills the inherited text field, and writing the object back gives the
        // same JSON, with the same key order and no extra keys.
        SMSRequest request = moshi.adapter(SMSRequest.class).fromJson("{\"numcelular\":\"987654321\",\"error\":\"sin saldo\"}");
        assertEquals("sin saldo", request.text);
        assertEquals("{\"numcelular\":\"987654321\",\"error\":\"sin saldo\"}", moshi.adapter(SMSRequest.class).toJson(request));
    }
}
