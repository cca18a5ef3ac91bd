package app.api;

import com.squareup.moshi.Moshi;

import m7.b_2;

public final class ApiClient {
    public static final Moshi client;
    static {
        Moshi.Builder builder = new Moshi.Builder();

        b_2 factory = new b_2();

        builder.add(factory);

        client = builder.build();
    }
}
