package onboarding;

/** Injector of OnBoardingFragment; the fragment component implements it; none of its members is injected. */
public interface OnBoardingInjector {
    default void injectOnBoarding() {
    }
}
