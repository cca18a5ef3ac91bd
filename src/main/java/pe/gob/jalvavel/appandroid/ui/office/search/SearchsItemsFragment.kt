package pe.gob.jalvavel.appandroid.ui.office.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
    private var location: LatLng? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! throws if the fragment was opened without nav arguments; search, items and
        // position are re-read each time the view is created.
        search = SearchItemsFragmentArgs.fromBundle(arguments!!).search
        items = SearchItemsFragmentArgs.fromBundle(arguments!!).items
        location = SearchItemsFragmentArgs.fromBundle(arguments!!).myPosition

        val listSearchResultOffice = items.toList()

        binding.rvResultSearch.apply {
            adapter = ItemSearchOfficeAdapter(
                    items = listSearchResultOffice,
                    itemClickListener = ItemClickNavigator(this@SearchsItemsFragment)
            )
            layoutManager = LinearLayoutManager(context)
        }

        // Set before the watcher is registered, so this initial text does not reach
        // OfficeSearchTextWatcher.
        binding.etSearch.setText(search.trim())

        // Apply the initial search text as the first filter of the list
        (binding.rvResultSearch.adapter as ItemSearchOfficeAdapter).filter.filter(binding.etSearch.text)
        // Only edits made after the initial filter reach this watcher.
        binding.etSearch.addTextChangedListener(OfficeSearchTextWatcher(binding))
        binding.btnSearch.setOnClickListener(IndexedClickListener(9, binding))
    }
}
