/*
 * Click listener whose behaviour is picked by the variant number given at construction, so one
 * class serves two different buttons of the office search fragment.
 */
package app.office;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;
import android.view.View;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class OfficeSearchClickListener implements View.OnClickListener {
    public final int variant;
    public final OfficeSearchFragment fragment;

    public OfficeSearchClickListener(OfficeSearchFragment officeSearchFragment, int variant) {
        this.variant = variant;
        this.fragment = officeSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        OfficeSearchFragment officeSearchFragment = this.fragment;
        switch (variant) {
            // Variant 0 recentres on the last known location and does nothing when none has been
            // recorded yet; the true flag is passed on to updateLocationMarker.
            case 0:
                Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
                Location lastLocation = officeSearchFragment.lastLocation;
                if (lastLocation != null) {
                    officeSearchFragment.updateLocationMarker(lastLocation, true);
                    return;
                }
                return;
            // Any variant other than 0, not just 1, applies the "Sede Central" filter;
            // highlighting and filtering get the same string, so the button state and the list
            // stay in step.
            default:
                Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
                officeSearchFragment.highlightFilterButton("Sede Central");
                officeSearchFragment.filterByType("Sede Central");
                return;
        }
    }
}
