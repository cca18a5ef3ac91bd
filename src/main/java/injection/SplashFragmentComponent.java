package injection;

/** Injector of SplashFragment; the fragment component implements it. */
public interface SplashFragmentComponent {
    void injectSplashFragment();
}
