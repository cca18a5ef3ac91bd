package app.state2;

/**
 * The Retrofit API that ScopeHolder carries (ScopeHolder.options). It carries the methods its
 * callers call; none call one yet.
 */
public interface ScopeOptions {
}
