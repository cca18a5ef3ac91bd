/*
 * Dialog button listener whose click has no visible effect; it reads a fragment constant into a
 * local and returns.
 */
package app.seatdetail;

import android.content.DialogInterface;

import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment;

public final class SeatDetailNoOpListener implements DialogInterface.OnClickListener{
    @Override
    public final void onClick(DialogInterface p1, int p2) {
        int index =SeatDetailFragment. INITIAL_VALUE;
    }
}
