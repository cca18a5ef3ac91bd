package standin.backend;

import org.junit.rules.ExternalResource;

/**
 * Stand-in backend, for tests: {@code @Rule public BackendRule backend = new BackendRule();} starts a
 * fresh Backend on 127.0.0.1 at a free port, points the app at it (system property
 * jalvavel.backend) and stops it after the test.
 */
public final class BackendRule extends ExternalResource {
    public static final String PROPERTY = "jalvavel.backend";
    public Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start(0);
        System.setProperty(PROPERTY, backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty(PROPERTY);
        backend.stop();
    }

    public Store store() {
        return backend.store;
    }
}
