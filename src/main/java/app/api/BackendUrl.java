package app.api;

/**
 * The one switch between the backend URLs written in the code and another backend (the stand-in
 * server of the tests): the system property {@code jalvavel.backend}, e.g. {@code http://127.0.0.1:8080}.
 * When it is set, the scheme and host of a URL in code are replaced by it and the path is kept;
 * when it is not, the URL in code is used as it is.
 */
public final class BackendUrl {
    public static final String PROPERTY = "jalvavel.backend";

    private BackendUrl() {
    }

    public static String of(String urlInCode) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return urlInCode;
        }
        if (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        int hostStart = urlInCode.indexOf("://");
        int pathStart = urlInCode.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        return pathStart < 0 ? backend : backend + urlInCode.substring(pathStart);
    }
}
