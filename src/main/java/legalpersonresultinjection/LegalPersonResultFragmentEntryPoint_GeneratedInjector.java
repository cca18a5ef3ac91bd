package legalpersonresultinjection;

/** Injection of LegalPersonResultFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface LegalPersonResultFragmentEntryPoint_GeneratedInjector {
    default void injectLegalPersonResultFragment() {
    }
}
