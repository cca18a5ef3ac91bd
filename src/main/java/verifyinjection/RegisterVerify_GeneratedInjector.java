package verifyinjection;

/** Injector of RegisterVerifyFragment; the fragment component implements it; none of its members is injected. */
public interface RegisterVerify_GeneratedInjector {
    default void injectRegisterVerifyFragment() {
    }
}
