/*
 * Connects the certificate result screen of the search by name to three kinds of value: error
 * models, the list of found records and a loading flag. Each of the first three classes is a
 * function object that takes one such value and updates the fragment's views. Each time a record
 * list is passed in, it becomes the items of a new CertificateItemAdapter. That adapter inflates
 * one card per record and fills its three text lines. Apart from the adapter's list, the handlers
 * keep no state of their own between calls.
 */
package result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.error.ErrorModel
import payment.CertificateItem
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate.CertificateResultFragment

/** Shows each error of the search by name. */
class ActivityComponent(private val fragment: CertificateResultFragment) : (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) = fragment.showErrorModel(error)
}

/** Lists the records the search by name found. */
class CertificatesObserver(private val fragment: CertificateResultFragment) : (List<CertificateItem>) -> Unit {
    /**
     * Each new list installs a fresh layout manager and adapter, so the list starts again from the
     * top. An empty list leaves the RecyclerView empty.
     */
    override fun invoke(certificates: List<CertificateItem>) = with(fragment.binding.rvCertificates) {
        layoutManager = LinearLayoutManager(context)
        adapter = CertificateItemAdapter(certificates)
    }
}

/** Shows the loading layer while the search runs. */
class LoadingObserver(private val fragment: CertificateResultFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden layer takes no space in the layout.
        fragment.binding.loadingContainer.root.visibility = if (loading) View.VISIBLE else View.GONE
    }
}

/** One card per record: the record, its office and book, and its owner. */
class CertificateItemAdapter(val items: List<CertificateItem>) : RecyclerView.Adapter<CertificateItemAdapter.ViewHolder>() {

    /**
     * The three text views are looked up once, when the card is inflated, so binding a recycled
     * card does no further view searches.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val partida: TextView = view.findViewById(R.id.tv_certificate_partida)
        val office: TextView = view.findViewById(R.id.tv_certificate_office)
        val owner: TextView = view.findViewById(R.id.tv_certificate_owner)
    }

    /**
     * Passing parent with attachToRoot false applies the card root's layout params, while the
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_certificate_owner_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.partida.text = context.getString(R.string.search_by_name_partida, item.partidaCode)
        // Three values "A", "B" and "C" show as "A - B - C".
        holder.office.text = "${item.registerArea} - ${item.registerOffice} - ${item.registerName}"
        // An owner "X" with id type "T" and number "9" shows as "X (T 9)".
        holder.owner.text = "${item.ownerName} (${item.ownerIdType} ${item.ownerIdNumber})"
    }

    /**
     * The count is the list size, so positions 0 to size-1 index items directly in
     * onBindViewHolder.
     */
    override fun getItemCount() = items.size
}
