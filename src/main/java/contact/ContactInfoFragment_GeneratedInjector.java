package contact;

/** Hilt's entry point for ContactInfoFragment (written by hand): the fragment component implements it; nothing is injected. */
public interface ContactInfoFragment_GeneratedInjector {
    default void injectContactInfoFragment() {
    }
}
