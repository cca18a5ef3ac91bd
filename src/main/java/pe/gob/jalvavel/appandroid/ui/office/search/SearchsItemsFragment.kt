/*
 * Shows a list of office search results handed over through navigation arguments and lets the user
 * narrow it down by text. The item array from the arguments feeds an OfficeSearchAdapter in a
 * vertical RecyclerView. The adapter's filter is run once with the trimmed search text. Only after
 * that are the text watcher and the search button listener attached.
 */
package pe.gob.jalvavel.appandroid.ui.office.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.office.search.ItemClickNavigator
import app.office.search.OfficeSearchAdapter
import app.office.search.OfficeSearchTextWatcher
import app.office.search.SearchsItemsFragmentArgs
import app.ui.click.IndexedClickListener
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchDetailOfficeBinding

@AndroidEntryPoint
class SearchsItemsFragment: Hilt_SearchsItemsFragment<FragmentSearchDetailOfficeBinding>(FragmentSearchDetailOfficeBinding::inflate) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var items: Array<ListOfficeResultItem>
    private lateinit var search: String
    /**
     * Nullable position taken from the myposition argument.
     */
    var location: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires a bundle: a fragment created without arguments throws here.
        search = SearchsItemsFragmentArgs.fromBundle(arguments!!).search
        items = SearchsItemsFragmentArgs.fromBundle(arguments!!).items
        location = SearchsItemsFragmentArgs.fromBundle(arguments!!).myposition

        val listSearchResultOffice = items.toList()

        binding.rvResultSearch.apply {
            adapter = OfficeSearchAdapter(
                    listSearchResultOffice,
                    ItemClickNavigator(this@SearchsItemsFragment)
            )
            layoutManager = LinearLayoutManager(context)
        }

        // The watcher is added only after this call, so setting the initial text does not trigger
        // it, and the filter is run explicitly instead.
        binding.etSearch.setText(search.trim())

        // Apply the initial search text as the first filter of the list
        (binding.rvResultSearch.adapter as OfficeSearchAdapter).filter.filter(binding.etSearch.text)
        binding.etSearch.addTextChangedListener(OfficeSearchTextWatcher(binding))
        binding.btnSearch.setOnClickListener(IndexedClickListener(9, binding))
    }
}
