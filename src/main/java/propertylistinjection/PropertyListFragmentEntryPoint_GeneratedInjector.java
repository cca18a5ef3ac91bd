package propertylistinjection;

/** Injection of PropertyListFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface PropertyListFragmentEntryPoint_GeneratedInjector {
    default void injectPropertyListFragment() {
    }
}
