package zoneselectedinjector;

/** Injection of ZoneSelectedFragment (Hilt's generated injector, written by hand; nothing to inject). */
public interface ZoneSelectedFragment_GeneratedInjector {
    default void injectZoneSelectedFragment() {
    }
}
