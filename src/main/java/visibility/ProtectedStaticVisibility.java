package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * This class has no compareVisibility override, so comparison falls back to Visibility.
 */
public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility("protected_static", true);

    public ProtectedStaticVisibility(String name, boolean publicApi) {

        super(name, publicApi);
    }

    @Override
    public String getInternalDisplayName() {

        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {

        // Normalizes to Protected like the other two.
        return (Visibility) Visibilities.Protected.INSTANCE;
    }
}
