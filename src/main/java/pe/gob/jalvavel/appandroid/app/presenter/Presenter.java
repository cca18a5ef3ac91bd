package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

/**
 * Base of the old screens' presenters: holds the screen, which shows the loading state while a
 * request runs.
 */
public abstract class Presenter<T extends Presenter.OnView> {

    private T view;

    public T getView() {
        return view;
    }

    public void setView(T view) {
        this.view = view;
    }

    public interface OnView {
        Context getContext();

        void showLoading();

        void hideLoading();
    }
}
