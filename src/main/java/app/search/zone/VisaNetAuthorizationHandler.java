/*
 * Starts VisaNet payment authorization from the fragment's activity, using the data and custom
 * values of a VisaNetItem, and returns Unit.
 */
package app.search.zone;

import android.util.Log;

import app.payment.model.VisaNetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.visanet.com.pe.visanetlib.VisaNet;

import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class VisaNetAuthorizationHandler extends Lambda<Unit> implements Function1<VisaNetItem, Unit> {

    public final ZoneSelectedFragment fragment;

    public VisaNetAuthorizationHandler(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(VisaNetItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any exception from the authorization call is caught and logged at info level with the
        // tag ERROR, so the caller never sees the failure.
        try {
            // getActivity returns null when the fragment is not attached to an activity.
            VisaNet.authorization(
                    fragment.getActivity(),
                    it.data,
                    it.custom);
        } catch (Exception e) {
            Log.i("ERROR", "onClick: " + e.getMessage());
        }

        return Unit.INSTANCE;
    }
}
