package app.search.zone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

/**
 * Keeps the latest register information on the fragment, replacing whatever was stored before.
 */
public final class RegisterInformationSetter extends Lambda<Unit> implements Function1<ZoneRegisterInformation, Unit> {

    public final ZoneSelectedFragment this$0;

    public RegisterInformationSetter(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.this$0 = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(ZoneRegisterInformation it) {
        // Null is rejected here, so zoneInformation is never set to null through this path.
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.setZoneInformation(it);
        return Unit.INSTANCE;
    }
}
