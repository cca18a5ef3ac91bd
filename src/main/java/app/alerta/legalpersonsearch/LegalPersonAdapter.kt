/*
 * Shows LegalPerson records in a RecyclerView list, with each row filling four included
 * sub-layouts with a label and a value. Callers set items and filter, then call
 * loadDispatcherFactories, which submits either the whole list or a copy filtered by name.
 * ListAdapter compares each submitted list with the one on screen using DiffCallback, and
 * onBindViewHolder reads each row back through getItem.
 */
package app.alerta.legalpersonsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.LegalPerson
import app.ui.binding.LayoutLegalPersonSearchItemBinding
import java.util.Locale

class LegalPersonAdapter :
    ListAdapter<LegalPerson, LegalPersonAdapter.ViewHolder>(DiffCallback) {

    /**
     * Full source list. Changing it does not refresh the screen until loadDispatcherFactories
     * submits it again.
     */
    var items = listOf<LegalPerson>()
    /**
     * Search text. It is only read inside loadDispatcherFactories, so set it before calling that
     * method.
     */
    var filter: CharSequence = ""

    inner class ViewHolder(val binding: LayoutLegalPersonSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutLegalPersonSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        /**
         * getItem reads from the last list passed to submitList, not from items, so positions
         * match the filtered view.
         */
        getItem(position).let { legalPerson ->
            with(holder.binding) {
                requestIncl.apply {
                    titleText.text = "Partida:"
                    tvDescription.text = legalPerson.request
                }
                legalPersonIncl.apply {
                    titleText.text = legalPerson.legalPerson
                    (guideline.layoutParams as ConstraintLayout.LayoutParams).apply {
                        guidePercent = 1.0f
                    }.let {
                        guideline.layoutParams = it
                    }
                    // Hidden on every bind, so a recycled row always keeps this description
                    // hidden.
                    tvDescription.visibility =
                        View.GONE
                }
                officeIncl.apply {
                    titleText.text = "Oficina:"
                    tvDescription.text = legalPerson.office
                }
                acronymIncl.apply {
                    titleText.text = "Siglas:"
                    tvDescription.text = legalPerson.acronym
                }
            }
        }
    }

    // Shows all items until the filter has at least two characters, then filters by name
    fun loadDispatcherFactories () {
        // For example, a filter of "a" shows every item, while "ab" triggers the search.
        if (filter.length < 2) {
            submitList(items)
        } else {
            // Both sides are lowercased with Locale.ROOT, so the match ignores case and does not
            // depend on the device locale. For example, "Ab" matches "LAB S.A." because "lab s.a."
            // contains "ab".
            val filterText = filter.toString().lowercase(Locale.ROOT).trim()
            val filterList = mutableListOf<LegalPerson>()
            items.forEach {
                if (it.legalPerson.lowercase(Locale.ROOT).contains(filterText)) {
                    filterList.add(it)
                }
            }
            // An empty result submits an empty list, which clears the rows.
            submitList(filterList)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<LegalPerson>() {
        /**
         * Two records with the same legalPerson name are treated as the same row, so an update to
         * one of them is animated as a change rather than a move.
         */
        override fun areItemsTheSame(
            oldItem: LegalPerson,
            newItem: LegalPerson,
        ): Boolean =
            oldItem.legalPerson == newItem.legalPerson

        /**
         * Relies on LegalPerson's equals to decide whether a row needs to be bound again.
         */
        override fun areContentsTheSame(
            oldItem: LegalPerson,
            newItem: LegalPerson,
        ): Boolean =
            oldItem == newItem
    }
}
