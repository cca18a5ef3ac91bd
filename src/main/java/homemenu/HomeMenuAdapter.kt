/*
 * Lists HomeMenuItem rows in a RecyclerView: onCreateViewHolder inflates item_home_menu and keeps
 * its icon and title views in a ViewHolder, and onBindViewHolder fills them from the item at that
 * position.
 */
package homemenu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ClickDispatcher
import pe.gob.jalvavel.appandroid.R

/** The home menu's rows; a click opens the row's destination (ClickDispatcher). */
class HomeMenuAdapter(private val items: List<HomeMenuItem>) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.homeMenuIcon)
        val title: TextView = view.findViewById(R.id.homeMenuTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        // Color.parseColor throws IllegalArgumentException on text it cannot read, such as a
        // colour without its leading '#'.
        holder.itemView.setBackgroundColor(Color.parseColor(item.color))
        // A new listener is set on every bind, so a recycled row never keeps the click of the item
        // it showed before.
        holder.itemView.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_REMOVE_ITEM_ADDRESSES, item, holder))
    }

    override fun getItemCount(): Int = items.size
}
