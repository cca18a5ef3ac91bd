package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.PagoEfectivoRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.PagoEfectivoResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetPagoEfectivoCipAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Requests a PagoEfectivo CIP. It sends the stored access token with the request object but no
 * merchant id.
 */
public class NiubizPagoEfectivoCipRestImpl implements VisaNetPagoEfectivoCipAPI {

    private a0_2 mRetrofit;

    private NiubizAPI mNiubizAPI;

    private static final String TAG = "PagoEfectivoCipAPI";

    public NiubizPagoEfectivoCipRestImpl(Context context) {

        // The endpoint is fixed when the instance is built. An empty stored value falls back to
        // the sandbox base URL.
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
    public void createPagoEfectivo(Context context, PagoEfectivoRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // objectRequest is passed as given. No RequestUtils builder is applied to it, unlike in
        // session creation.
        mNiubizAPI.callPagoEfectivoCip(
                VisaNetStorage.getToken(context),
                objectRequest
        ).X(new d_2<PagoEfectivoResponse>() {
            @Override
            public void onResponse(b_2<PagoEfectivoResponse> call, z_2<PagoEfectivoResponse> response) {
                b0_2 rawResponse = response.a;
                if (rawResponse.c()) {
                    handler.onSuccess(response.b);
                } else {
                    // If reading the error body throws, the exception message replaces the body
                    // text, so onError still runs once.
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
            public void onFailure(b_2<PagoEfectivoResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.g.
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
