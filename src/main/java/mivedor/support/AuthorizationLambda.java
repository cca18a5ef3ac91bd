/*
 * Callback that takes a VisaNetItem and starts a VisaNet authorization from the fragment's
 * activity, passing the item's data and custom fields.
 */
package mivedor.support;

import android.util.Log;

import app.payment.model.VisaNetItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import lib.visanet.com.pe.visanetlib.VisaNet;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorFragment;

import kotlin.Unit;

public final class AuthorizationLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MiveDorFragment fragment;

    public AuthorizationLambda(MiveDorFragment miveDorFragment) {
        super(1);
        this.fragment = miveDorFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        VisaNetItem visaNetItem = (VisaNetItem) obj;
        // The null check sits outside the try, so a null item throws instead of being logged.
        Intrinsics.checkNotNullParameter(visaNetItem, "it");
        try {
            VisaNet.authorization(this.fragment.getActivity(), visaNetItem.data, visaNetItem.custom);
        } catch (Exception e) {
            // Any exception from the authorization call is only logged at info level and
            // swallowed, so the caller still gets Unit.
            Log.i("ERROR", "onClick: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
