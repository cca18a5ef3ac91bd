package app.office.search;

import android.widget.Filter;

import java.util.ArrayList;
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
        // Built on a fresh list so matches from an earlier query never pile up.
        List<ListOfficeResultItem> matches = new ArrayList<>();

        String filterPattern = charSequence.toString().toLowerCase(Locale.getDefault());
        // Empty text shows every office.
        if (filterPattern.length() == 0) {
            matches.addAll(adapter.allItems);
        } else {
            // Keeps the offices whose name contains the pattern, ignoring case
            List<ListOfficeResultItem> filteredList = adapter.allItems
                    .stream()
                    .filter(x -> StringsKt.contains(x.getOffice(), filterPattern, true))
                    .collect(Collectors.toList());
            matches.addAll(filteredList);
        }

        FilterResults results = new FilterResults();
        // Results hold a separate list; publishResults copies them into the adapter's list on the
        // UI thread and notifies the adapter.
        results.values = matches;
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        adapter.filteredItems.clear();
        adapter.filteredItems.addAll((List<ListOfficeResultItem>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
