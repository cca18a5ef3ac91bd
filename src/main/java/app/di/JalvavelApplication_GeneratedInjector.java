package app.di;

/**
 * Injection of JalvavelApplication, called once from Hilt_JalvavelApplication.onCreate. The
 * application has no injected members, so there is nothing to set.
 */
public interface JalvavelApplication_GeneratedInjector {
    default void injectJalvavelApplication() {
    }
}
