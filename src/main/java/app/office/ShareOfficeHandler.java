/*
 * Builds a plain-text summary of an office and hands it to whichever app handles an ACTION_SEND
 * intent started from the fragment.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import java.util.Locale;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class ShareOfficeHandler extends Lambda<Unit> implements Function1<ListOfficeResultItem, Unit> {
    public final OfficeSearchFragment fragment;

    public ShareOfficeHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Unit invoke(ListOfficeResultItem obj) {
        ListOfficeResultItem listOfficeResultItem = obj;
        Intrinsics.checkNotNullParameter(listOfficeResultItem, "it");
        String office = listOfficeResultItem.getOffice();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language, so letters such
        // as i are not turned into locale-specific forms.
        String upperCase = office.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The text has three lines: the upper-cased name, " - " and the type; then the address;
        // then a maps URL whose daddr parameter is "lat,lon", e.g. daddr=-12.05,-77.04.
        String str = upperCase + " - " + listOfficeResultItem.getType() + "\nDirección: " + listOfficeResultItem.getAddress() + "\nhttp://maps.google.com/maps?daddr=" + listOfficeResultItem.getLat() + "," + listOfficeResultItem.getLon();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // If no app handles the intent, startActivity throws ActivityNotFoundException, which
        // propagates to the caller.
        this.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
