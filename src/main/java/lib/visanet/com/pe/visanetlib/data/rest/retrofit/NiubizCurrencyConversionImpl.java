package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CurrencyConversionRequest;
import lib.visanet.com.pe.visanetlib.data.model.temp.CurrencyConversionResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCurrencyConversion;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Requests a currency conversion. It sends the access token and merchant id alongside the request
 * object, which is passed as given.
 */
public class NiubizCurrencyConversionImpl implements VisaNetCurrencyConversion {

    private a0_2 mRetrofit;

    private NiubizAPI mNiubizAPI;

    private static final String TAG = "NiubizCurrencyConversio";

    public NiubizCurrencyConversionImpl(Context context) {

        // The endpoint is fixed when the instance is built. An empty stored value falls back to
        // the sandbox base URL, and later changes to the setting are not picked up.
        String endPoint;
        if (!VisaNetParameters.getEndpoint(context).equals("")){
            endPoint = VisaNetParameters.getEndpoint(context);
        }else{
            endPoint = "https://sandbox.gateway.example/";
        }
        a0_2.b_2 builder = new a0_2.b_2();
        builder.a(endPoint);
        // register the converter factory
        builder.d.add(a_2.c());
        builder.c(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient());
        mRetrofit = builder.b();
        mNiubizAPI = mRetrofit.b(NiubizAPI.class);

    }

    @Override
    public void cancel() {

    }

    @Override
    public void conversion(Context context, CurrencyConversionRequest objectRequest, final NiubizObjectResponseHandler handler) {
        mNiubizAPI.callCurrencyConversion(
                VisaNetStorage.getToken(context),
                VisaNetParameters.getMerchantId(context),
                objectRequest
        ).X(new d_2<CurrencyConversionResponse>() {
            @Override
            public void onResponse(b_2<CurrencyConversionResponse> call, z_2<CurrencyConversionResponse> response) {
                b0_2 rawResponse = response.a;
                // A non-success status still ends in onError, never in onSuccess with a missing
                // body.
                if (rawResponse.c()) {
                    handler.onSuccess(response.b);
                } else {
                    // If reading the error body fails, the exception message replaces the body
                    // text, so the handler still gets one error.
                    try {
                        VisaNetError error = new VisaNetError(rawResponse.g, response.c.i());
                        handler.onError(error);
                    } catch (IOException exception) {
                        VisaNetError error = new VisaNetError(rawResponse.g, exception.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(b_2<CurrencyConversionResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed where the other branches use
                // rawResponse.g.
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
