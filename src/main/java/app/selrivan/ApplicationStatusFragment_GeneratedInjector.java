package app.selrivan;

/** Injection of ApplicationStatusFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface ApplicationStatusFragment_GeneratedInjector {
    default void injectApplicationStatusFragment() {
    }
}
