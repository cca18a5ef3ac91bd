/*
 * Variant-switched click listener for filter buttons. Variant 0 filters by "Oficina Registral",
 * and any other variant passes an empty string to both highlightFilterButton and filterByType.
 */
package app.office;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class RegistryOfficeClickListener implements View.OnClickListener {
    public final int variant;
    public final OfficeSearchFragment fragment;

    public RegistryOfficeClickListener(OfficeSearchFragment officeSearchFragment, int variant) {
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
                officeSearchFragment.highlightFilterButton("Oficina Registral");
                officeSearchFragment.filterByType("Oficina Registral");
                return;
            default:
                Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
                // The same empty string goes to both calls, so the highlighted button and the
                // applied filter stay consistent.
                officeSearchFragment.highlightFilterButton("");
                officeSearchFragment.filterByType("");
                return;
        }
    }
}
