/*
 * Stand-in for the Niubiz VisaNet Android SDK's payment screen (the SDK is not served by any
 * registry). It takes no card: it answers at once, and its answer is "declined" (RESULT_CANCELED,
 * the SDK's error JSON under VisaNet.VISANET_RESULT_ERROR), so the app's not-paid path runs. Only
 * a test may set approve, which makes it answer approved (RESULT_OK, the SDK's JSON under
 * VisaNet.VISANET_RESULT_SUCCESS). Both answers are built from the payment's data map (amount,
 * purchase number, merchant) and the time of the answer.
 */
package lib.visanet.com.pe.visanetlib.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import lib.visanet.com.pe.visanetlib.VisaNet;

public class VisaNetActivity extends Activity {
    /** The intent's extra: the payment's data map (a HashMap). */
    public static final String DATA = "visanet.data";

    /** Set by tests only: true makes the payments authorized from then on approved. */
    public static volatile boolean approve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) getIntent().getSerializableExtra(DATA);
        try {
            if (approve) {
                setResult(RESULT_OK, new Intent().putExtra(VisaNet.VISANET_RESULT_SUCCESS, approved(data).toString()));
            } else {
                setResult(RESULT_CANCELED, new Intent().putExtra(VisaNet.VISANET_RESULT_ERROR, declined(data).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }

    private static JSONObject header(Date now) throws JSONException {
        return new JSONObject()
                .put("ecoreTransactionUUID", UUID.randomUUID().toString())
                .put("ecoreTransactionDate", now.getTime())
                .put("millis", 1);
    }

    private static String text(Map<String, Object> data, String key) {
        Object value = data == null ? null : data.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The SDK's answer of a payment the card's issuer refused. */
    static JSONObject declined(Map<String, Object> data) throws JSONException {
        Date now = new Date();
        JSONObject detail = new JSONObject()
                .put("CURRENCY", "0604")
                .put("TRANSACTION_DATE", new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(now))
                .put("ACTION_CODE", "190")
                .put("STATUS", "Not Authorized")
                .put("ACTION_DESCRIPTION", "Operación denegada. Contactar con entidad emisora de su tarjeta.")
                .put("MERCHANT", text(data, VisaNet.VISANET_MERCHANT))
                .put("AMOUNT", text(data, VisaNet.VISANET_AMOUNT))
                .put("PURCHASE_NUMBER", text(data, VisaNet.VISANET_PURCHASE_NUMBER))
                .put("ID_UNICO", String.valueOf(now.getTime()))
                .put("TRANSACTION_ID", UUID.randomUUID().toString());
        return new JSONObject()
                .put("errorCode", 400)
                .put("errorMessage", "Operación Denegada.")
                .put("header", header(now))
                .put("data", detail);
    }

    /** The SDK's answer of an authorized payment. */
    static JSONObject approved(Map<String, Object> data) throws JSONException {
        Date now = new Date();
        String date = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(now);
        String transactionId = UUID.randomUUID().toString();
        String authorizationCode = String.valueOf(100000 + now.getTime() % 900000);
        double amount = Double.parseDouble(text(data, VisaNet.VISANET_AMOUNT));
        JSONObject order = new JSONObject()
                .put("amount", amount)
                .put("authorizedAmount", amount)
                .put("currency", "PEN")
                .put("purchaseNumber", text(data, VisaNet.VISANET_PURCHASE_NUMBER))
                .put("transactionDate", date)
                .put("authorizationCode", authorizationCode)
                .put("transactionId", transactionId)
                .put("installment", 0);
        JSONObject detail = new JSONObject()
                .put("CURRENCY", "0604")
                .put("TRANSACTION_DATE", date)
                .put("ACTION_CODE", "000")
                .put("STATUS", "Authorized")
                .put("ACTION_DESCRIPTION", "Aprobado y completado con exito")
                .put("AUTHORIZATION_CODE", authorizationCode)
                .put("CARD", "447411******2240")
                .put("CARD_TYPE", "C")
                .put("BRAND", "visa")
                .put("MERCHANT", text(data, VisaNet.VISANET_MERCHANT))
                .put("AMOUNT", text(data, VisaNet.VISANET_AMOUNT))
                .put("PURCHASE_NUMBER", text(data, VisaNet.VISANET_PURCHASE_NUMBER))
                .put("ID_UNICO", String.valueOf(now.getTime()))
                .put("TRANSACTION_ID", transactionId);
        return new JSONObject()
                .put("header", header(now))
                .put("order", order)
                .put("dataMap", detail);
    }
}
