package app.di2;

/**
 * The offices and routes Retrofit API (ServiceContext.config, built by AppComponent). It carries
 * the methods its callers call; none call one yet.
 */
public interface MapsApi {
}
