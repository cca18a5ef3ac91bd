package app.office.search;

import android.widget.Filter;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

import kotlin.text.StringsKt;

/**
 * Rebuilds the adapter's filtered list from allItems on each query, matching on office name.
 */
public final class OfficeSearchFilter extends Filter {
    public final OfficeSearchAdapter adapter;

    public OfficeSearchFilter(OfficeSearchAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        // Cleared first so matches from an earlier query never pile up.
        adapter.filteredItems.clear();

        String filterPattern = charSequence.toString().toLowerCase(Locale.getDefault());
        // Empty text shows every office.
        if (filterPattern.length() == 0) {
            adapter.filteredItems.addAll(adapter.allItems);
        } else {
            // Keeps the offices whose name contains the pattern, ignoring case
            List<ListOfficeResultItem> filteredList = adapter.allItems
                    .stream()
                    .filter(x -> StringsKt.contains(x.getOffice(), filterPattern, true))
                    .collect(Collectors.toList());
            adapter.filteredItems.addAll(filteredList);
        }

        FilterResults results = new FilterResults();
        // Results point at the adapter's own list; publishResults ignores them and only notifies
        // the adapter.
        results.values = adapter.filteredItems;
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.notifyDataSetChanged();
    }
}
