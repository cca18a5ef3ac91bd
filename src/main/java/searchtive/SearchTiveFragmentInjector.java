package searchtive;

/** Injection of SearchTiveFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface SearchTiveFragmentInjector {
    default void injectSearchTiveFragment() {
    }
}
