/*
 * RecyclerView adapter that lists Intervinientes as one-line titles, each with a delete icon. A
 * title is built from tipoPart: 1 gives the surnames, the names and ". Natural"; 2 gives the razón
 * social and ". Jurídica"; any other value gives an empty title. Deleting removes the entry from
 * the held list, refreshes every row, then reports the remaining list with tipoDesignacion to the
 * OnDeletePersonaView listener.
 */
package pe.gob.jalvavel.appandroid.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Intervinientes;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.view.OnDeletePersonaView;

public class PersonaAdapter extends RecyclerView.Adapter<PersonaAdapter.ViewHolder> {

  private List<Intervinientes> listPersonas;
  private Context context;
  private OnDeletePersonaView listener;
  /**
   * Not used for display; it is only passed back to the listener on each delete.
   */
  private int tipoDesignacion;

  public PersonaAdapter(List<Intervinientes> listPersonas, Context context, OnDeletePersonaView listener, int tipoDesignacion) {
    this.listPersonas = listPersonas;
    this.context = context;
    this.listener = listener;
    this.tipoDesignacion = tipoDesignacion;
  }

  @NonNull
  @Override
  public PersonaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false, so the row gets layout params from the RecyclerView while
    // the RecyclerView attaches it itself.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_persona_item, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull PersonaAdapter.ViewHolder holder, int position) {

    Intervinientes intervinientes = listPersonas.get(position);

    if (intervinientes != null) {

      // Example: tipoPart 1 with ApPaterno "A", ApMaterno "B" and Nombres "C" gives the title "A B
      // C. Natural".
      String title = "";
      if (intervinientes.getTipoPart() == 1)
        title = intervinientes.getApPaterno() + " " + intervinientes.getApMaterno() + " " + intervinientes.getNombres() + ". Natural";
      else if (intervinientes.getTipoPart() == 2)
        title = intervinientes.getRazSocial() + ". Jurídica";

      holder.tviTitle.setText(title);

      // The item is removed before notifyDataSetChanged and before the listener call, so the
      // listener receives the list without it.
      holder.iviDelete.setOnClickListener(view -> {

        listPersonas.remove(position);
        notifyDataSetChanged();
        listener.deletePersona(tipoDesignacion, listPersonas);

      });

    }
  }

  @Override
  public int getItemCount() {
    return listPersonas.size();
  }

  /**
   * Replaces the held list reference and rebinds all rows; later deletes change this new list.
   */
  public void setListPersonas(List<Intervinientes> listPersonas) {
    this.listPersonas = listPersonas;
    notifyDataSetChanged();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.iviDelete)
    ImageView iviDelete;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields through the generated binding class.
      ButterKnife.bind(this, itemView);
    }
  }

}
