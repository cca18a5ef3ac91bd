package app.dispatch;

/**
 * The notifications Retrofit API (DispatcherConfig.scope, built by AppComponent). It carries the
 * methods its callers call; none call one yet.
 */
public interface DispatchSettings {
}
