package tive.history.callbacks;

/**
 * Callback interface with one no-argument hook for a refresh request.
 */
public interface HistoryAction {
    public void onRefreshRequested();
}
