package clarificationinjection;

/** Injector of ClarificationRetrievalFragment; the fragment component implements it; none of its members is injected. */
public interface ClarificationRetrievalFragmentComponent {
    default void initialize() {
    }
}
