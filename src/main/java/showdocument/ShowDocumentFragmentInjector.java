package showdocument;

/** Injection of ShowDocumentFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface ShowDocumentFragmentInjector {
    default void injectShowDocumentFragment() {
    }
}
