/*
 * Shows zone registries in a RecyclerView as rows with a name and a check icon, and lets the user
 * select several by tapping rows. Selected registries live in a separate list, matched to rows by
 * regPubId ignoring case rather than by object. After each tap the adapter reports the new
 * selection count to the SearchOnView. Callers read the selection through the getter and reset it
 * with the clear method, which also redraws every row.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.ZoneRegistry;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.SearchPresenter;

public class ZoneAdapter extends RecyclerView.Adapter<ZoneAdapter.ViewHolder> {
    private Context context;
    private SearchPresenter.SearchOnView searchOnView;
    private List<ZoneRegistry> registerOfficeList;
    /**
     * Holds the selected registries in tap order; each regPubId appears at most once because a tap
     * on a selected row removes it.
     */
    private List<ZoneRegistry> registerOfficeSelectList = new ArrayList<>();

    public ZoneAdapter(List<ZoneRegistry> registerOfficeList, Context context, SearchPresenter.SearchOnView searchOnView) {
        this.registerOfficeList = registerOfficeList;
        this.context = context;
        this.searchOnView = searchOnView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_zone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ZoneRegistry registry = registerOfficeList.get(position);

        // Holders are recycled, so the icon must be set on every bind; otherwise a reused row
        // would keep the previous row's check state.
        if (verificateResiterOfficeSelect(registry.getRegPubId()) == -1) {
            holder.iviCheck.setVisibility(View.INVISIBLE);
        } else {
            holder.iviCheck.setVisibility(View.VISIBLE);
        }

        if (registry != null) {
            holder.tviName.setText(registry.getNombre());
            // The listener looks up the selection again at tap time, because the index found
            // during binding may be stale after other rows were toggled.
            holder.llaContent.setOnClickListener(view -> {
                int verificateResiterOfficeSelect = verificateResiterOfficeSelect(registry.getRegPubId());
                if (verificateResiterOfficeSelect == -1) {
                    registerOfficeSelectList.add(registry);
                    holder.iviCheck.setVisibility(View.VISIBLE);
                } else {
                    // Removes by index (the int overload), so the matched entry is dropped even
                    // when it is a different object with the same id.
                    registerOfficeSelectList.remove(verificateResiterOfficeSelect);
                    holder.iviCheck.setVisibility(View.INVISIBLE);
                }

                // Sends the size after the toggle: with two selected, tapping a selected row
                // reports 1.
                searchOnView.selectRegisterOffice(registerOfficeSelectList.size());
            });
        }
    }

    /**
     * Linear search returning the index of the selected registry whose regPubId equals the given
     * one ignoring case, or -1; for example "ab1" matches a stored "AB1".
     */
    private int verificateResiterOfficeSelect(String regPubId) {
        int size = registerOfficeSelectList.size();
        for (int i = 0; i < size; i++) {
            if (registerOfficeSelectList.get(i).getRegPubId().toUpperCase().equals(regPubId.toUpperCase())) {
                return i;// si existe regesrar su posicion
            }
        }

        return -1;
    }


    public List<ZoneRegistry> getRegisterOfficeSelectList() {
        // Returns the adapter's own list, so later taps change what the caller holds.
        return this.registerOfficeSelectList;
    }

    public void setRegisterOfficeSelectListClear() {
        // Assigns a new list instead of clearing the old one, so a list obtained earlier from the
        // getter keeps its items.
        this.registerOfficeSelectList = new ArrayList<>();
        // Rebinding every row hides all check icons, since the new list is empty.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return registerOfficeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tviName)
        TextView tviName;
        @BindView(R.id.iviCheck)
        ImageView iviCheck;
        @BindView(R.id.llaContent)
        LinearLayout llaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
