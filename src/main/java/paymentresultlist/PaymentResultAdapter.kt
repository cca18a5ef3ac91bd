/*
 * Shows payment result details as a list in which each Pair2 is one row of item_payment_result:
 * the first item fills the left label and value, and a non-null second fills a right column that
 * is hidden otherwise. RowHolder looks up the four TextViews once per inflated row, and
 * onBindViewHolder only sets their text and visibility.
 */
package paymentresultlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem

/**
 * The rows of the payment result: each row shows one label and value, or two side by side when
 * the pair has a second item.
 */
class PaymentResultAdapter(
    private val items: List<Pair2<PaymentResultItem, PaymentResultItem>>
) : RecyclerView.Adapter<PaymentResultAdapter.RowHolder>() {

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.tv_label)
        val value: TextView = view.findViewById(R.id.tv_value)
        val secondLabel: TextView = view.findViewById(R.id.tv_label_second)
        val secondValue: TextView = view.findViewById(R.id.tv_value_second)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the row's layout params are resolved.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_payment_result, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = items[position]
        holder.label.text = row.first.label
        holder.value.text = row.first.description
        val second = row.second
        // Visibility and text are set on both branches because holders are recycled: a row with
        // second == null bound to a holder that last showed a pair gets GONE and empty text, so no
        // old values show.
        holder.secondLabel.visibility = if (second == null) View.GONE else View.VISIBLE
        // The second value copies the label's visibility, so the two right-hand views are always
        // shown or hidden together.
        holder.secondValue.visibility = holder.secondLabel.visibility
        holder.secondLabel.text = second?.label.orEmpty()
        holder.secondValue.text = second?.description.orEmpty()
    }

    override fun getItemCount() = items.size
}
