package searchbynameinjector;

/** Injection of SearchByNameFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface SearchByNameFragment_GeneratedInjector {
    default void injectSearchByNameFragment() {
    }
}
