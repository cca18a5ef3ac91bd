/*
 * Holds the views of one history card, handed over already found. With no inflate or bind, whoever
 * builds it must supply non-null views of the stated types, and getRoot returns the card itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** Binding of one transaction history row (layout_history_item); HistoryAdapter builds it. */
public final class HistoryItemBinding implements ViewBinding {
    /**
     * Public, so callers can read the card directly as well as through getRoot.
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final View bar;
    @NonNull
    public final MaterialButton btnViewRequest;
    @NonNull
    public final TextView tvAdvertasingNumber;
    @NonNull
    public final TextView tvBill;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvServiceDetail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTransactionNumber;

    /**
     * Public and unchecked: nothing here verifies the views or that they sit inside rootView.
     */
    public HistoryItemBinding(@NonNull CardView rootView, @NonNull View bar, @NonNull MaterialButton btnViewRequest,
            @NonNull TextView tvAdvertasingNumber, @NonNull TextView tvBill, @NonNull TextView tvDate,
            @NonNull TextView tvServiceDetail, @NonNull TextView tvTitle, @NonNull TextView tvTransactionNumber) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnViewRequest = btnViewRequest;
        this.tvAdvertasingNumber = tvAdvertasingNumber;
        this.tvBill = tvBill;
        this.tvDate = tvDate;
        this.tvServiceDetail = tvServiceDetail;
        this.tvTitle = tvTitle;
        this.tvTransactionNumber = tvTransactionNumber;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
