package app.office.search;

/**
 * Callback with a single method, onUpdate, serving as a refresh hook.
 */
public interface UpdateCallback {
    public void onUpdate();
}
