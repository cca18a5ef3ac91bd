package contact;

/** Hilt's entry point for ContactSendFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface ContactSendFragment_GeneratedInjector {
    default void injectContactSendFragment() {
    }
}
