package pe.gob.jalvavel.appandroid.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that is bound by position: onBind clears what the previous item left, then the
 * subclass fills the row.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int currentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Empties the row before it shows another item. */
    protected abstract void clear();

    public void onBind(int position) {
        currentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
