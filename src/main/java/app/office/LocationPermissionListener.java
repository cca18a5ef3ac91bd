/*
 * Dialog button handler that, on any button click, asks the system for fine location permission on
 * behalf of the fragment's host activity.
 */
package app.office;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class LocationPermissionListener implements DialogInterface.OnClickListener {
    public final OfficeSearchFragment fragment;

    public LocationPermissionListener(OfficeSearchFragment officeSearchFragment) {
        this.fragment = officeSearchFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OfficeSearchFragment officeSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(officeSearchFragment, "this$0");
        // requireActivity throws if the fragment is not attached; the result arrives at the
        // activity's permission callback tagged with request code 99, so that callback must check
        // the same code.
        ActivityCompat.requestPermissions(officeSearchFragment.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 99);
    }
}
