/*
 * Shows a list of transaction records as cards in a RecyclerView, one card per item in the list
 * field. Each card is inflated once, its child views are looked up and held in a
 * HistoryItemBinding, and each bind fills those views from the item at the given position. A
 * button on the card reports clicks back through one of two nullable callbacks, chosen by the
 * item's type, and passes the item's own index rather than the adapter position.
 */
package app.history;

import app.history.model.TransactionListItem;
import app.input.ViewUtils;
import app.ui.binding.HistoryItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pe.gob.jalvavel.appandroid.R;

import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public final Context context;
    public Function2<? super Integer, ? super String, Unit> onItemClick;
    public Function1<? super Integer, Unit> onItemSelected;
    /**
     * Starts empty, so the count is zero until a list is assigned; RecyclerView sees a newly
     * assigned list only after it is told of the change.
     */
    public List<TransactionListItem> items = CollectionsKt.emptyList();

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public HistoryAdapter() {
        throw null;
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so the card gets layout params from the parent while RecyclerView
        // does the attaching itself.
        View viewInflate = layoutInflaterFrom.inflate(R.layout.layout_history_item, viewGroup, false);
        // Every child view the item layout needs is looked up; the last id tried names the missing one
        int missingId;
        bind:
        {
            missingId = R.id.bar;
            View bar = ViewBindings.findChildViewById(viewInflate, missingId);
            if (bar == null) {
                break bind;
            }
            missingId = R.id.billContainer;
            if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.btnViewRequest;
            MaterialButton btnViewRequest = (MaterialButton) ViewBindings.findChildViewById(viewInflate, missingId);
            if (btnViewRequest == null) {
                break bind;
            }
            missingId = R.id.constraintLayout2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.constraintLayout3;
            if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.ivBill;
            if ((ImageView) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.ivIcon;
            if ((ImageView) ViewBindings.findChildViewById(viewInflate, missingId) == null) {
                break bind;
            }
            missingId = R.id.tvAdvertasingNumber;
            TextView tvAdvertasingNumber = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvAdvertasingNumber == null) {
                break bind;
            }
            missingId = R.id.tvBill;
            TextView tvBill = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvBill == null) {
                break bind;
            }
            missingId = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvDate == null) {
                break bind;
            }
            missingId = R.id.tvServiceDetail;
            TextView tvServiceDetail = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvServiceDetail == null) {
                break bind;
            }
            missingId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvTitle == null) {
                break bind;
            }
            missingId = R.id.tvTransactionNumber;
            TextView tvTransactionNumber = (TextView) ViewBindings.findChildViewById(viewInflate, missingId);
            if (tvTransactionNumber == null) {
                break bind;
            }
            // Only the views used in binding are kept; the other looked-up views are only checked
            // to exist. The root is cast to CardView, so the layout's root must be one.
            HistoryItemBinding historyItemBinding = new HistoryItemBinding((CardView) viewInflate, bar, btnViewRequest,
                    tvAdvertasingNumber, tvBill, tvDate, tvServiceDetail, tvTitle, tvTransactionNumber);
            return new HistoryViewHolder(historyItemBinding);
        }
        // Names the id in the package:type/entry form, for example one ending in id/tvDate.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolder holder, int position) {
        // A holder may be reused for any position, so every view set below is set on each bind,
        // with nothing left over from an earlier item.
        final TransactionListItem transactionListItem = this.items.get(position);
        HistoryItemBinding historyItemBinding = holder.binding;
        historyItemBinding.tvTitle.setText(transactionListItem.title);
        // Each label is filled from a string resource with the item's value and then passed
        // through ViewUtils.toStyledText before display.
        String string = HistoryAdapter.this.context.getString(R.string.label_transaction_number, transactionListItem.transactionNumber);
        CharSequence text = ViewUtils.toStyledText(string);
        historyItemBinding.tvTransactionNumber.setText(text);
        String string2 = HistoryAdapter.this.context.getString(R.string.label_service, transactionListItem.service);
        CharSequence text2 = ViewUtils.toStyledText(string2);
        historyItemBinding.tvServiceDetail.setText(text2);
        Context context = HistoryAdapter.this.context;
        String[] strArr = new String[1];
        String str = transactionListItem.advertising;
        // Reverses the " - " separated parts, so "A - B - C" becomes "C - B - A"; limit -1 means
        // nothing is cut short. A null advertising value is passed to the format as null.
        strArr[0] = str != null ? CollectionsKt.joinToString(CollectionsKt.asReversed(StringsKt.split(str, new String[]{" - "}, false, 0)), " - ", "", "", -1, "...", null) : null;
        String string3 = context.getString(R.string.label_advertising, strArr);
        CharSequence text3 = ViewUtils.toStyledText(string3);
        historyItemBinding.tvAdvertasingNumber.setText(text3);
        historyItemBinding.tvDate.setText(transactionListItem.date);
        // Formats with the default locale and two decimals: 12.5 gives "S/.12.50", though a locale
        // with a comma separator gives "S/.12,50".
        String str2 = String.format("S/.%.2f", Arrays.copyOf(new Object[]{transactionListItem.amount}, 1));
        historyItemBinding.tvBill.setText(str2);
        MaterialButton materialButton = historyItemBinding.btnViewRequest;
        materialButton.setText(transactionListItem.actionLabel);
        // Exact, case-sensitive match; any other status, null included, leaves the button visible.
        // Both branches set visibility because a recycled card may still hold GONE from its last
        // item.
        if (StringsKt.equals(transactionListItem.status, "2", false)) {
            materialButton.setVisibility(View.GONE);
        } else {
            materialButton.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind so a click reports the item now shown, not one a
        // recycled holder showed before.
        // A type starting with "1" (a receipt) opens its PDF, any other its status; the body of
        // app.ui.click.ClickDispatcher's history case, which names every screen of the app.
        materialButton.setOnClickListener(v -> {
            // Only the first character is tested, so "1" and "12" both go to onItemSelected while
            // "21" goes to onItemClick; a click with the matching callback unset does nothing.
            if (StringsKt.startsWith(transactionListItem.type, "1", false)) {
                if (onItemSelected != null) {
                    onItemSelected.invoke(transactionListItem.index);
                }
            } else if (onItemClick != null) {
                onItemClick.invoke(transactionListItem.index, transactionListItem.type);
            }
        });
        // colorRes is a color resource id, resolved here against the context's theme before being
        // painted on the side bar.
        int color = ContextCompat.getColor(this.context, transactionListItem.colorRes);
        View view = historyItemBinding.bar;
        view.setBackgroundColor(color);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Zero is the view type RecyclerView gives every row when getItemViewType is not
         * overridden, as here.
         */
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            // The binding's root card becomes itemView, the view RecyclerView places and recycles.
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
