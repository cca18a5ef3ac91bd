/*
 * RecyclerView adapter that lists ZoneRegistry offices by name. It shows a check icon on each
 * office whose RegPubId appears in registerOfficeSelectList. Ids are compared without regard to
 * case. The selection list is returned live by its getter and reset by
 * setRegisterOfficeSelectListClear, which rebinds all rows so every check is hidden.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.ZoneRegistry;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;

public class RegisterOfficeAdapter extends RecyclerView.Adapter<RegisterOfficeAdapter.ViewHolder> {

  private List<ZoneRegistry> registerOfficeList;
  /**
   * Starts empty and is kept apart from registerOfficeList; entries are matched by id, not by
   * object identity.
   */
  private List<ZoneRegistry> registerOfficeSelectList = new ArrayList<>();
  private Context context;

  public RegisterOfficeAdapter(List<ZoneRegistry> registerOfficeList, Context context) {
    this.registerOfficeList = registerOfficeList;
    this.context = context;
  }

  @NonNull
  @Override
  public RegisterOfficeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_zone, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RegisterOfficeAdapter.ViewHolder holder, int position) {

    ZoneRegistry zoneRegistry = registerOfficeList.get(position);

    if (verificateResiterOfficeSelect(zoneRegistry.getRegPubId()) == -1) {
      // INVISIBLE rather than GONE keeps the icon's space, so office names stay aligned whether
      // checked or not.
      holder.iviCheck.setVisibility(View.INVISIBLE);
    } else {
      holder.iviCheck.setVisibility(View.VISIBLE);
    }

    if (zoneRegistry != null) {
      holder.tviName.setText(zoneRegistry.getNombre());
    }

  }

  /**
   * Linear scan that returns the index of the first matching id, or -1 when there is none. Both
   * sides are upper-cased, so "ab" matches "AB". Every stored id and the argument must be
   * non-null.
   */
  private int verificateResiterOfficeSelect(String idRegistrer) {
    for (int i = 0; i < registerOfficeSelectList.size(); i++) {
      if (registerOfficeSelectList.get(i).getRegPubId().toUpperCase().equals(idRegistrer.toUpperCase())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns the live list, so items the caller adds appear as checks on the next bind.
   */
  public List<ZoneRegistry> getRegisterOfficeSelectList() {
    return registerOfficeSelectList;
  }

  public void setRegisterOfficeSelectListClear() {
    // A new list is assigned instead of clearing the old one, so a list taken earlier through the
    // getter keeps its contents.
    this.registerOfficeSelectList = new ArrayList<>();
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
