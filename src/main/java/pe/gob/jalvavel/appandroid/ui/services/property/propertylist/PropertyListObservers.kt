/*
 * Builds the three observer lambdas that PropertyListFragment subscribes to its load. Errors go to
 * the fragment's error display, the loading flag shows or hides the loading layer, and each list
 * emission puts a new adapter on the RecyclerView instead of updating the old one. Only
 * DocumentInfo.PropertyInformation entries reach the adapter; any other DocumentInfo kind is
 * dropped without notice. PropertyListAdapter then binds each kept entry to a card with three text
 * lines.
 */
package pe.gob.jalvavel.appandroid.ui.services.property.propertylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.DocumentInfo
import app.ui.error.ErrorModel
import pe.gob.jalvavel.appandroid.R

/** Shows each error of the load. */
fun errorsObserver(fragment: PropertyListFragment): (ErrorModel) -> Unit = { fragment.showErrorModel(it) }

/** Lists the person's properties. */
fun propertiesObserver(fragment: PropertyListFragment): (List<DocumentInfo>) -> Unit = { properties ->
    with(fragment.binding.rvProperties) {
        // A new LinearLayoutManager is assigned on every emission, together with the new adapter
        // below.
        layoutManager = LinearLayoutManager(context)
        // If an emission holds no PropertyInformation entries, the list shows empty rather than
        // reporting an error.
        adapter = PropertyListAdapter(properties.filterIsInstance<DocumentInfo.PropertyInformation>())
    }
}

/** Shows the loading layer while loading is raised (the load is running). */
fun loadingObserver(fragment: PropertyListFragment): (Boolean) -> Unit = { running ->
    fragment.binding.loadingContainer.root.visibility = if (running) View.VISIBLE else View.GONE
}

/** One card per property: its record (partida), owner, zone and office. */
class PropertyListAdapter(val items: List<DocumentInfo.PropertyInformation>) :
    RecyclerView.Adapter<PropertyListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val request: TextView = view.findViewById(R.id.tv_property_request)
        val owner: TextView = view.findViewById(R.id.tv_property_owner)
        val place: TextView = view.findViewById(R.id.tv_property_place)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_property_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // The request number fills the single placeholder of the property_list_request string.
        holder.request.text = context.getString(R.string.property_list_request, item.request)
        holder.owner.text = item.owner
        // Zone and office fill the placeholders in this order, so the string resource must expect
        // them in the same order.
        holder.place.text = context.getString(R.string.property_list_place, item.zone, item.office)
    }

    override fun getItemCount() = items.size
}
