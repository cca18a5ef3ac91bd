/*
 * Shows each SearchZone as a checkbox and writes the checked state straight back into that zone's
 * selected field, so the shared list itself holds the selection that other code later reads.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.SearchZone

/** The registry zones a search by name may cover; checking one marks it selected. */
class SearchByNameAdapter(val items: List<SearchZone>) : RecyclerView.Adapter<SearchByNameAdapter.ViewHolder>() {

    class ViewHolder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_zone_item, parent, false) as CheckBox
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val zone = items[position]
        /**
         * Removes the old listener first: a recycled holder still has its previous zone's
         * listener, and setting isChecked below would otherwise write this state into that zone.
         */
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = zone.name
        holder.check.isChecked = zone.selected
        holder.check.setOnCheckedChangeListener { _, checked -> zone.selected = checked }
    }

    override fun getItemCount() = items.size
}
