package app.di;

/**
 * The TIVE service's Retrofit API (Dependencies.dataSource, built by AppComponent). It carries the
 * methods its callers call; none call one yet.
 */
public interface DataSource {
}
