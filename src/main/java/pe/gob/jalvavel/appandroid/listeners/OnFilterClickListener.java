/*
 * Click listener that forwards every click to its callback with the fixed id given at
 * construction, so one callback can tell many views apart.
 */
package pe.gob.jalvavel.appandroid.listeners;

import android.view.View;

public class OnFilterClickListener implements View.OnClickListener {
    OnFilterClickCallback callback;
    int id;

    public OnFilterClickListener(OnFilterClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }
    @Override
    public void onClick(View view) {
        callback.onFilterClick(id);
    }
}
