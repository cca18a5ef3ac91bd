package onboarding;

/** Injector of OnBoardingFragment; the fragment component implements it. */
public interface OnBoardingInjector {
    void injectOnBoarding();
}
