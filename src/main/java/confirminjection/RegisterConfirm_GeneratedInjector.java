package confirminjection;

/** Injector of RegisterConfirmFragment; the fragment component implements it; none of its members is injected. */
public interface RegisterConfirm_GeneratedInjector {
    default void injectRegisterConfirmFragment() {
    }
}
