package pe.gob.jalvavel.appandroid.app.ui.core;

import android.app.Activity;
import android.content.Intent;

import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.VisaKeys;
import com.domain.model.VisanetResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.VisaNet;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

/**
 * The card payment of the old screens through the VisaNet SDK: opens its payment screen with the
 * store's keys, and reads its answer (onActivityResult, request code VisaNet.VISANET_AUTHORIZATION)
 * into the VisanetResult the registry records.
 */
public final class VisaNetPayment {

    /** The SDK's action code of an authorized payment. */
    public static final String APPROVED = "000";

    private VisaNetPayment() {
    }

    public static void authorize(Activity activity, VisaKeys keys, String purchaseNumber, double amount, NewUser user) {
        Map<String, Object> data = new HashMap<>();
        data.put(VisaNet.VISANET_MERCHANT, keys.getMerchantId());
        data.put(VisaNet.VISANET_USERNAME, keys.getAccesskeyId());
        data.put(VisaNet.VISANET_PASSWORD, keys.getSecretAccessKey());
        data.put(VisaNet.VISANET_PURCHASE_NUMBER, purchaseNumber);
        data.put(VisaNet.VISANET_AMOUNT, amount);
        data.put(VisaNet.VISANET_NAME, user.getNames());
        data.put(VisaNet.VISANET_LASTNAME, user.getLastName());
        data.put(VisaNet.VISANET_EMAIL, user.getEmail());
        VisaNet.authorization(activity, data, new VisaNetViewAuthorizationCustom());
    }

    /**
     * The SDK's answer (approved under "dataMap", refused under "data"), or null when the intent
     * carries none.
     */
    public static VisanetResult result(Intent intent, NewUser user, String concepto) {
        if (intent == null) {
            return null;
        }
        String json = intent.getStringExtra(VisaNet.VISANET_RESULT_SUCCESS);
        if (json == null) {
            json = intent.getStringExtra(VisaNet.VISANET_RESULT_ERROR);
        }
        if (json == null) {
            return null;
        }
        try {
            JSONObject answer = new JSONObject(json);
            JSONObject detail = answer.has("dataMap") ? answer.getJSONObject("dataMap") : answer.getJSONObject("data");
            VisanetResult result = new VisanetResult();
            result.setIdUser(user.getIdUser());
            result.setUsrKeyId(user.getUserKeyId());
            result.setConcepto(concepto);
            result.setCodAccion(detail.optString("ACTION_CODE"));
            result.setDscCodAccion(detail.optString("ACTION_DESCRIPTION"));
            result.setRespuesta(detail.optString("STATUS"));
            result.setCodAutoriza(detail.optString("AUTHORIZATION_CODE"));
            result.setPan(detail.optString("CARD"));
            result.setNomEmisor(detail.optString("BRAND"));
            result.setCodTienda(detail.optString("MERCHANT"));
            result.setImpAutorizado(detail.optString("AMOUNT"));
            result.setNumOrden(detail.optString("PURCHASE_NUMBER"));
            result.setFechaYhoraTx(detail.optString("TRANSACTION_DATE"));
            result.setIdUnico(detail.optString("ID_UNICO"));
            result.setTransId(detail.optString("TRANSACTION_ID"));
            return result;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The receipt's date of a payment: the card's yyMMddHHmmss, e.g. "261217171833", shown as the
     * certificate's receipt shows its date, dd/MM/yyyy HH:mm:ss ("17/12/2026 17:18:33"); empty
     * without a payment, and text in another form as it is.
     */
    public static String receiptDate(VisanetResult result) {
        if (result == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                    .format(new SimpleDateFormat("yyMMddHHmmss").parse(result.getFechaYhoraTx()));
        } catch (ParseException e) {
            return result.getFechaYhoraTx();
        }
    }

    public static boolean isApproved(VisanetResult result) {
        return result != null && APPROVED.equals(result.getCodAccion());
    }

    /**
     * Copies what the receipt screens show of a payment: card, operation, transaction and order.
     */
    public static void fillReceipt(RequestDataSend requestDataSend, VisanetResult result) {
        requestDataSend.setVisanetResult(result);
        requestDataSend.setNumberCardT(result.getPan());
        requestDataSend.setStateOperationT(result.getDscCodAccion());
        requestDataSend.setTransactionIdT(result.getTransId());
        requestDataSend.setNumberOrderT(result.getNumOrden());
        requestDataSend.setTypeMoney("Soles");
    }
}
