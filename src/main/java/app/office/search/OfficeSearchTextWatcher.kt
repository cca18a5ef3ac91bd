/*
 * Filters the office search list as the user types by passing the full text to the adapter's
 * filter after each change; the two earlier callbacks do nothing.
 */
package app.office.search

import android.text.Editable
import android.text.TextWatcher
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchDetailOfficeBinding

class OfficeSearchTextWatcher(private val searchUI: FragmentSearchDetailOfficeBinding) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to change.
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to change.
    }

    override fun afterTextChanged(sequence: Editable) {
        // The cast throws if the recycler view has no OfficeSearchAdapter attached when the text
        // changes.
        with(searchUI.recyclerView.adapter as OfficeSearchAdapter) {
            filter.filter(sequence)
        }
    }
}
