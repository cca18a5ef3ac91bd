/*
 * Shows seat strings in a RecyclerView, one row_persona_item row each with a delete control. A
 * delete removes the string from the adapter's list in place, redraws, and hands that same list
 * object to the OnDeleteSeatView listener, so caller and adapter share one list; setStringList
 * swaps in another.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.view.OnDeleteSeatView;

/**
 * The seat (asiento) numbers added to a request; deleting one hands the remaining list back.
 */
public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.ViewHolder> {

    /**
     * Held by reference: deletes change the caller's list, and changes the caller makes appear
     * after a notify call.
     */
    private List<String> stringList;
    private final Context context;
    private final OnDeleteSeatView listener;

    public SeatAdapter(List<String> stringList, Context context, OnDeleteSeatView listener) {
        this.stringList = stringList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_persona_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tviTitle.setText(stringList.get(position));
        // The click listener is set again on every bind, replacing the one left from the row's
        // previous item.
        holder.iviDelete.setOnClickListener(view -> {
            // The position is read at click time, since earlier removals shift rows; NO_POSITION
            // means the row is no longer bound, so the click is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            stringList.remove(pos);
            notifyDataSetChanged();
            // The listener receives the list after the removal, e.g. ["12","15","20"] with "15"
            // deleted gives ["12","20"].
            listener.deleteSeat(stringList);
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's title and delete views, found once when the row is created, so binding does
     * not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tviTitle;
        final View iviDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tviTitle = itemView.findViewById(R.id.tviTitle);
            iviDelete = itemView.findViewById(R.id.iviDelete);
        }
    }
}
