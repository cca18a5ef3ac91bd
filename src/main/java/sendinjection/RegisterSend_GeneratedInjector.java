package sendinjection;

/** Injector of RegisterSendFragment; the fragment component implements it; none of its members is injected. */
public interface RegisterSend_GeneratedInjector {
    default void injectRegisterSendFragment() {
    }
}
