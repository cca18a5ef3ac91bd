package app.login;

/** Injector of LoginFragment; the fragment component implements it; none of its members is injected. */
public interface LoginFragment_GeneratedInjector {
    default void injectLoginFragment() {
    }
}
