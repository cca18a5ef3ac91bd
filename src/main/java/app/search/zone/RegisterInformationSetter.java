/*
 * One-argument function that hands received zone registration information to the fragment's
 * setZoneInformation and returns Unit.
 */
package app.search.zone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class RegisterInformationSetter extends Lambda<Unit> implements Function1<ZoneRegisterInformation, Unit> {

    public final ZoneSelectedFragment fragment;

    public RegisterInformationSetter(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(ZoneRegisterInformation it) {
        // A null input throws here with an exception naming the parameter, before the fragment is
        // touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.setZoneInformation(it);
        return Unit.INSTANCE;
    }
}
