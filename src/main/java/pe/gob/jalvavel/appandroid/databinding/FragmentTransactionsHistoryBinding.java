/*
 * Holds the transactions history screen's views: a loading-container binding, the transactions
 * list and an item count text. inflate creates the layout unattached, adds it to the parent on
 * request and calls bind. bind finds the three views in order and throws, naming the first one
 * that is missing.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.LoadingContainerBinding;

import pe.gob.jalvavel.appandroid.R;

/** View binding of layout/fragment_transactions_history.xml. */
public final class FragmentTransactionsHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LoadingContainerBinding loadingContainer;
    @NonNull
    public final RecyclerView rvTransactions;
    @NonNull
    public final TextView tvItemCount;

    private FragmentTransactionsHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingContainerBinding loadingContainer, @NonNull RecyclerView rvTransactions,
            @NonNull TextView tvItemCount) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.rvTransactions = rvTransactions;
        this.tvItemCount = tvItemCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout instead of the parent; attachToParent
        // true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_transactions_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionsHistoryBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on a null the ifs fall through with id on that
        // view; e.g. a missing rvTransactions leaves id = R.id.rvTransactions, and tvItemCount is
        // never searched.
        int id = R.id.loadingContainer;
        View loadingContainer = ViewBindings.findChildViewById(rootView, id);
        if (loadingContainer != null) {
            id = R.id.rvTransactions;
            RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions != null) {
                id = R.id.tvItemCount;
                TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
                if (tvItemCount != null) {
                    // LoadingContainerBinding.bind runs only after all three views exist; the root
                    // must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new FragmentTransactionsHistoryBinding((ConstraintLayout) rootView,
                            LoadingContainerBinding.bind(loadingContainer), rvTransactions, tvItemCount);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
