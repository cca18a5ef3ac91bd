package mivedor;

/** Injection of MiveDorFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface MiveDorFragmentInjector {
    default void injectMiveDorFragment() {
    }
}
