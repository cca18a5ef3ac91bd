package pe.gob.jalvavel.appandroid.ui.services.certificate.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.gob.jalvavel.appandroid.R

/**
 * The list of people a form collects (grantors, attorneys, supports, curators): one row per
 * GrantorItem with a button that removes it. onChange runs after each removal, so the form can
 * re-check its apply button.
 */
class ListAdapterItems(
    @JvmField val items: MutableList<GrantorItem>,
    private val onChange: () -> Any?,
) : RecyclerView.Adapter<ListAdapterItems.ItemViewHolder>() {

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_grantor_name)
        val remove: ImageButton = view.findViewById(R.id.btn_grantor_remove)
    }

    /** Redraws the list after items were added to it. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_grantor_item, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = if (item.extra.isEmpty()) item.toString() else "$item (${item.extra})"
        holder.remove.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                items.removeAt(index)
                notifyItemRemoved(index)
                onChange()
            }
        }
    }
}
