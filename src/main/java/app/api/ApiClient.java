package app.api;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import pe.gob.jalvavel.appandroid.BuildConfig;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The new UI's network client: Moshi (generated adapters, KotlinJsonAdapterFactory for the rest),
 * OkHttp with the platform's default trust manager and hostname verifier, and Retrofit answering
 * {@code Result<T>} through ResultCallAdapterFactory. Base URLs go through BackendUrl.
 * Repositories get their API with {@code ApiClient.create(XApi.class)}.
 */
public final class ApiClient {
    public static final Moshi client;
    static {
        Moshi.Builder builder = new Moshi.Builder();

        KotlinJsonAdapterFactory factory = new KotlinJsonAdapterFactory();

        builder.add(factory);

        client = builder.build();
    }

    private static OkHttpClient httpClient;

    public static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                httpClient = new OkHttpClient.Builder()
                        .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .build();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return httpClient;
    }

    /** A Retrofit for the base URL written in the code (BackendUrl may point it elsewhere). */
    public static Retrofit retrofit(String baseUrlInCode) {
        String baseUrl = BackendUrl.of(baseUrlInCode);
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(httpClient())
                .addCallAdapterFactory(new ResultCallAdapterFactory())
                .addConverterFactory(MoshiConverterFactory.create(client))
                .build();
    }

    /** An API of the new services (BuildConfig.urlBaseNewService). */
    public static <T> T create(Class<T> api) {
        return retrofit(BuildConfig.urlBaseNewService).create(api);
    }
}
