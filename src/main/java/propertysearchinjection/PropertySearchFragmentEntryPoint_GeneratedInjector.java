package propertysearchinjection;

/** Injection of PropertySearchFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface PropertySearchFragmentEntryPoint_GeneratedInjector {
    default void injectPropertySearchFragment() {
    }
}
