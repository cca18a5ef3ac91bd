package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.queryBin.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryBinAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Looks up a card bin. It sends the stored access token and the bin string, with no merchant id.
 */
public class NiubizQueryBinRestImpl implements VisaNetQueryBinAPI {

    private NiubizAPI mNiubizAPI;

    private a0_2 mRetrofit;

    private static final String TAG = "NiubizQueryBinRestImpl";

    public NiubizQueryBinRestImpl(Context context) {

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
    public void queryBin(Context context, String bin, final NiubizObjectResponseHandler handler) {
        // The bin is passed on as given. Its length and content are not checked here, so an empty
        // or malformed value shows up only as an error response.
        mNiubizAPI.callQueryBin(
                VisaNetStorage.getToken(context),
                bin
        ).X(new d_2<QueryBinResponse>() {
            @Override
            public void onResponse(b_2<QueryBinResponse> call, z_2<QueryBinResponse> response) {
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
            public void onFailure(b_2<QueryBinResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists here, so 0 is passed in place of rawResponse.g.
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }
}
