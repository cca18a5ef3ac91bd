package tivehistoryinjector;

/** Injection of TiveHistoryFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface TiveHistoryFragment_GeneratedInjector {
    default void injectTiveHistoryFragment() {
    }
}
