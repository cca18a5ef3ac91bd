package app.certificate;

import android.view.View;

import app.ui.binding.MultiRowFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the add button row.
 */
public final class HideAddButtonHandler extends Lambda implements Function0 {

    public final MultiRowFormBinding binding;

    public HideAddButtonHandler(MultiRowFormBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        final MultiRowFormBinding b = binding;

        // GONE takes the row out of the layout, so neighbouring views reclaim its space rather
        // than leaving a gap.
        b.addButtonRow.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
