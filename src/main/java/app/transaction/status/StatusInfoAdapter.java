/*
 * Shows a list of StatusInfoItem title/description pairs in a RecyclerView. onCreateViewHolder
 * inflates layout_transaction_status_item, checks that each required child view exists, and wraps
 * them in a TextPairBinding held by the view holder. onBindViewHolder then copies the item at the
 * given position into that binding's two text views. The list is stored as passed, so getItemCount
 * and binding read whatever it holds at call time.
 */
package app.transaction.status;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TextPairBinding;

import app.camera.ImageCaptureHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.R;



public final class StatusInfoAdapter extends RecyclerView.Adapter<StatusInfoAdapter.StatusInfoViewHolder> {
    public final List<StatusInfoItem> items;

    public final class StatusInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public StatusInfoViewHolder(TextPairBinding textPairBinding) {
            super(textPairBinding.rootView);
            this.binding = textPairBinding;
        }
    }

    public StatusInfoAdapter(List<StatusInfoItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StatusInfoViewHolder viewHolder, int position) {
        StatusInfoItem statusInfoItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(statusInfoItem, "item");
        viewHolder.binding.secondaryText.setText(statusInfoItem.title);
        viewHolder.binding.primaryText.setText(statusInfoItem.description);
    }

    @Override
    public StatusInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ImageCaptureHelper.inflateView(parent, "parent", R.layout.layout_transaction_status_item, parent, false);
        // missingId is set to each view's id just before that view is looked up, so when the chain
        // stops, the exception at the end names the first absent view; for example, if container
        // is found but guideline_form is missing, the message names guideline_form.
        int missingId = R.id.container;
        if (((ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.container)) != null) {
            missingId = R.id.guideline_form;
            if (((Guideline) ViewBindings.findChildViewById(itemView, R.id.guideline_form)) != null) {
                missingId = R.id.tvDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvDescription);
                if (textView != null) {
                    missingId = R.id.tvName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvName);
                    if (textView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's root must
                        // be that type or this throws ClassCastException.
                        return new StatusInfoViewHolder(new TextPairBinding((ConstraintLayout) itemView, textView, textView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
