package legalpersonsearchinjection;

/** Injection of SearchByLegalPersonFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface SearchByLegalPersonFragmentEntryPoint_GeneratedInjector {
    default void injectSearchByLegalPersonFragment() {
    }
}
