package pe.gob.jalvavel.appandroid.utils;

/**
 * HTTP answers the old screens treat apart: Unauthorized means the session has expired.
 */
public enum CodeResponseService {
    Unauthorized(401);

    private final int code;

    CodeResponseService(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
