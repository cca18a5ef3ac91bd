package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.SearchZone

/** The zones chosen for a search by name, one line each. */
class ZoneSelectedAdapter(val items: List<SearchZone>) : RecyclerView.Adapter<ZoneSelectedAdapter.ViewHolder>() {

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_zone_selected_item, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].name
    }

    override fun getItemCount() = items.size

    /** The codes of the chosen zones, as the search sends them. */
    fun selectedNames(): List<String> = items.filter { it.selected }.map { it.id }
}
