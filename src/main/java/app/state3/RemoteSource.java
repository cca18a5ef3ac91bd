package app.state3;

/**
 * The property search Retrofit API (ServiceBundle.source, built by AppComponent). It carries the
 * methods its callers call; none call one yet.
 */
public interface RemoteSource {
}
