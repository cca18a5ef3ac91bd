package app.office;

import android.content.Intent;

import java.util.Locale;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class ShareOfficeHandler extends k8.k_2 implements j8.l_2 {
    public final OfficeSearchFragment fragment;

    public ShareOfficeHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Object x(Object obj) {
        ListOfficeResultItem listOfficeResultItem = (ListOfficeResultItem) obj;
        k8.i_2.f(listOfficeResultItem, "it");
        String office = listOfficeResultItem.getOffice();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the uppercase result independent of the device language.
        String upperCase = office.toUpperCase(locale);
        k8.i_2.e(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Shared text: office name, type and address, then a maps directions link with daddr set
        // to lat,lon.
        String str = upperCase + " - " + listOfficeResultItem.getType() + "\nDirección: " + listOfficeResultItem.getAddress() + "\nhttp://maps.google.com/maps?daddr=" + listOfficeResultItem.getLat() + "," + listOfficeResultItem.getLon();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // Sent without a chooser; startActivity throws if no app handles a text/plain ACTION_SEND.
        this.fragment.startActivity(intent);
        z7.o_2 unit = z7.o_2.a;
        return unit;
    }
}
