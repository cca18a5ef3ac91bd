/*
 * Variant-switched click listener. Variant 0 opens the filter popup anchored to the clicked view,
 * and any other variant applies the "Tribunal Registral" type filter.
 */
package app.office;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.PopupWindow;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class OfficeTypeClickListener implements View.OnClickListener {
    public final int variant;
    public final OfficeSearchFragment fragment;

    public OfficeTypeClickListener(OfficeSearchFragment officeSearchFragment, int variant) {
        this.variant = variant;
        this.fragment = officeSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        OfficeSearchFragment officeSearchFragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
                PopupWindow popupWindow = officeSearchFragment.filterPopup;
                // The popup must have been created before this click; a null filterPopup throws
                // here rather than doing nothing.
                Intrinsics.checkNotNull(popupWindow);
                // The offsets place the popup up and to the left of the anchor: for a 100x45 px
                // view, x shifts by -300 and y by -(int)283.5 = -283 px, since the cast truncates.
                popupWindow.showAsDropDown(view, -(view.getWidth() * 3), -((int) (view.getHeight() * 6.3)));
                return;
            default:
                Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
                officeSearchFragment.highlightFilterButton("Tribunal Registral");
                officeSearchFragment.filterByType("Tribunal Registral");
                return;
        }
    }
}
