package injection;

/** Injector of SplashFragment; the fragment component implements it; none of its members is injected. */
public interface SplashFragmentComponent {
    default void injectSplashFragment() {
    }
}
