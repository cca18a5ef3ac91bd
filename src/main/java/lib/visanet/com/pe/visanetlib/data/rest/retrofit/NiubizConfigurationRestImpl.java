package lib.visanet.com.pe.visanetlib.data.rest.retrofit;

import android.content.Context;

import eb.b0_2;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse.MerchantResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import xh.a0_2;
import xh.b_2;
import xh.d_2;
import xh.z_2;

import yh.a_2;

/**
 * Fetches the merchant configuration and reports each outcome through exactly one handler call.
 */
public class NiubizConfigurationRestImpl implements VisaNetConfigurationAPI {

    private a0_2 mRetrofit;
    private NiubizAPI mNiubizAPI;
    private static final String TAG = "VisaNetConfigurationRes";
    private SecurityKeysResponse response;

    /**
     * The endpoint is fixed when the instance is built. A changed stored endpoint needs a new
     * instance.
     */
    public NiubizConfigurationRestImpl(Context context) {

        String endpoint;

        // Uses the built-in base URL when the stored endpoint equals "".
        if(!VisaNetParameters.getEndpoint( context).equals(""))
            endpoint =  VisaNetParameters.getEndpoint(context);
        else
            endpoint = "https://apitest.gateway.example/";



        a0_2.b_2 builder = new a0_2.b_2();
        builder.a(endpoint);
        builder.d.add(a_2.c());
        // Shares the client settings from VisaNetHttpConfiguration with the other REST
        // implementations.
        builder.c(VisaNetHttpConfiguration.getInstance( context ).buildCustomHttpClient());
        mRetrofit = builder.b();
        mNiubizAPI = mRetrofit.b(NiubizAPI.class);
    }


    @Override
    public void cancel() {

    }

    @Override
    public void configurationMerchant(Context context, final NiubizObjectResponseHandler configurationResponseNiubizHandler) {
                // Sends the stored session token as VisaNet-Session-Key, not the token from
                // getToken used by authorization.
                mNiubizAPI.callConfiguration(VisaNetStorage.getSessionToken(context), VisaNetParameters.getMerchantId( context ))
                .X(new d_2<MerchantResponse>() {

                    @Override
                    public void onResponse(b_2<MerchantResponse> call, z_2<MerchantResponse> response) {

                            b0_2 rawResponse = response.a;
                            // This is the same object as rawResponse. Reading it twice does not
                            // duplicate the response.
                            b0_2 errorCopy = response.a;

                            if (rawResponse.c()) {
                                configurationResponseNiubizHandler.onSuccess( response.b );
                            } else {
                                try {
                                    // If reading response.c.i() throws IOException, the catch
                                    // below reports the exception message instead of the body.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.g , response.c.i() );
                                    configurationResponseNiubizHandler.onError( visaNetError );
                                } catch (IOException exception) {
                                    // The errorCopy.g value is kept so the handler still receives
                                    // it when the body cannot be read.
                                    VisaNetError visaNetError = new VisaNetError( errorCopy.g , exception.getMessage() );
                                    configurationResponseNiubizHandler.onError( visaNetError );
                                }
                            }
                    }



                    @Override
                    public void onFailure(b_2<MerchantResponse> call, Throwable t) {
                        t.printStackTrace();

                        // Reports 0 where the response path would report errorCopy.g, then passes
                        // the throwable message.
                        VisaNetError visaNetError = new VisaNetError( 0 , t.getMessage() );
                        configurationResponseNiubizHandler.onError( visaNetError );

                    }
                });
    }

}
