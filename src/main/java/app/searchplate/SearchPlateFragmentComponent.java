package app.searchplate;

/**
 * Injection of SearchPlateFragment (Hilt's generated injector, written by hand; the fragment has no
 * injected members). Hilt_SearchPlateFragment calls it under this name.
 */
public interface SearchPlateFragmentComponent {
    default void updateSearchButton() {
    }
}
