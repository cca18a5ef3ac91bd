package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiCheckAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Runs the MPI check call. Only the request body is sent: no access token, session token or
 * merchant id is read from storage.
 */
public class NiubizMpiCheckRestImpl implements VisaNetMpiCheckAPI {

    private NiubizAPI mNiubizAPI;
    private a0_2 mRetrofit;
    private static final String TAG = "VisaNetMpiInitRestImpl";

    public NiubizMpiCheckRestImpl(Context context) {

        // The endpoint is fixed when the instance is built. An empty stored value falls back to
        // the sandbox base URL.
        String endPoint;
        if (!VisaNetParameters.getEndpoint(context).equals("")) {
            endPoint = VisaNetParameters.getEndpoint(context);
        } else {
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
    public void mpiCheck(Context context, CheckRequest objectRequest, final NiubizObjectResponseHandler handler) {
        // context is not used by this call. Everything it sends comes from objectRequest.
        mNiubizAPI.callMpiCheck(
                objectRequest
        ).X(new d_2<CheckResponse>() {
            @Override
            public void onResponse(b_2<CheckResponse> call, z_2<CheckResponse> response) {
                b0_2 rawResponse = response.a;
                if (rawResponse.c()) {
                    handler.onSuccess(response.b);
                } else {
                    // If reading the error body throws, its message stands in for the body text,
                    // so onError is still called once.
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
            public void onFailure(b_2<CheckResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.g.
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });

    }
}
