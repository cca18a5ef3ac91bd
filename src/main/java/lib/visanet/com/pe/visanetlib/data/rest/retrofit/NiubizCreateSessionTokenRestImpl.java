package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.RequestUtils;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Creates session tokens against the configured endpoint. Every outcome reaches the handler
 * through exactly one onSuccess or onError call. That includes an HTTP error status and a request
 * that got no response at all.
 */
public class NiubizCreateSessionTokenRestImpl implements VisaNetCreateSessionTokenAPI {

    private a0_2 mRetrofit;

    private NiubizAPI mNiubizAPI;

    private static final String TAG = "VisaNetCreateSessionTok";

    public NiubizCreateSessionTokenRestImpl(Context context) {

        // The endpoint is read only once, here. Changing it later in VisaNetParameters does not
        // affect an instance that is already built. Only an empty value falls back to the sandbox
        // base URL; any other value is used as given.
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
    public void createSessionToken(Context context, Object objectRequest, final NiubizObjectResponseHandler handler) {

        // The recurrence flag decides the route. When it is set, evaluateRecurrence may switch to
        // a different call and request builder; otherwise the plain call with
        // RequestUtils.buildRequest is used.
        if (VisaNetParameters.getRecurrence(context)){

            evaluateRecurrence(context, handler, objectRequest);

        }else{

            evaluate(context, handler, objectRequest);
        }

    }

    private void evaluate(Context context, final NiubizObjectResponseHandler handler, Object objectRequest){
        mNiubizAPI.callCreateSessionToken(
                VisaNetStorage.getToken(context),
                VisaNetParameters.getMerchantId(context),
                RequestUtils.buildRequest(objectRequest)
        ).X(new d_2<SessionTokenResponse>() {
            @Override
            public void onResponse(b_2<SessionTokenResponse> call, z_2<SessionTokenResponse> response) {
                b0_2 rawResponse = response.a;
                // A non-success response is not treated as a failure of the call. It still ends in
                // onError, built from the response itself.
                if (rawResponse.c()) {
                    handler.onSuccess(response.b);
                } else {
                    // If reading the error body throws, the exception message takes the place of
                    // the body text. Either way the handler is told exactly once, with the same
                    // rawResponse.g value.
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
            public void onFailure(b_2<SessionTokenResponse> call, Throwable t) {
                t.printStackTrace();
                // No response exists on this path, so 0 is passed where the response branches pass
                // rawResponse.g.
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }

    private void evaluateRecurrence(Context context, final NiubizObjectResponseHandler handler, Object objectRequest){

        // A max amount of 0.00 or more counts as set and goes out with the request. Only a
        // negative value switches to the call and builder that leave it out. For example, 0.00
        // takes this branch and -1 takes the other.
        if (VisaNetParameters.getRecurrenceMaxAmount(context) >= 0.00) {

            mNiubizAPI.callCreateSessionToken(
                    VisaNetStorage.getToken(context),
                    VisaNetParameters.getMerchantId(context),
                    RequestUtils.buildRequest(objectRequest)
            ).X(new d_2<SessionTokenResponse>() {
                @Override
                public void onResponse(b_2<SessionTokenResponse> call, z_2<SessionTokenResponse> response) {

                    evaluateRecurrenceA(handler, response);

                }

                @Override
                public void onFailure(b_2<SessionTokenResponse> call, Throwable t) {
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });

        }else{

            mNiubizAPI.callCreateSessionTokenWithoutMaxAmount(
                    VisaNetStorage.getToken(context),
                    VisaNetParameters.getMerchantId(context),
                    RequestUtils.buildRequestWithoutMaxAmount(objectRequest)
            ).X(new d_2<SessionTokenResponse>() {
                @Override
                public void onResponse(b_2<SessionTokenResponse> call, z_2<SessionTokenResponse> response) {

                    evaluateRecurrenceB(handler, response);

                }

                @Override
                public void onFailure(b_2<SessionTokenResponse> call, Throwable t) {
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });
        }

    }

    /**
     * Handles responses from the call that includes the max amount. Success and error follow the
     * same rules as evaluate.
     */
    private void evaluateRecurrenceA (final NiubizObjectResponseHandler handler, z_2<SessionTokenResponse> response){

        b0_2 rawResponse = response.a;
        if (rawResponse.c()) {
            handler.onSuccess(response.b);
        }else{
            try {
                VisaNetError error = new VisaNetError(rawResponse.g, response.c.i());
                handler.onError(error);
            } catch (IOException exception) {
                VisaNetError error = new VisaNetError(rawResponse.g, exception.getMessage());
                handler.onError(error);
            }
        }

    }

    /**
     * Handles responses from the call without the max amount. The rules are the same as in
     * evaluateRecurrenceA.
     */
    private void evaluateRecurrenceB (final NiubizObjectResponseHandler handler, z_2<SessionTokenResponse> response) {

        b0_2 rawResponse = response.a;
        if (rawResponse.c()) {
            handler.onSuccess(response.b);
        }else{
            try {
                VisaNetError error = new VisaNetError(rawResponse.g, response.c.i());
                handler.onError(error);
            } catch (IOException exception) {
                VisaNetError error = new VisaNetError(rawResponse.g, exception.getMessage());
                handler.onError(error);
            }
        }
    }
}
