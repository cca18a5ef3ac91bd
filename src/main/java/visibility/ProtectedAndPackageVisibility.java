package visibility;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedAndPackageVisibility extends Visibility {

    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String name, boolean publicApi) {

        super(name, publicApi);
    }

    @Override
    public Integer compareTo(Visibility visibility
    ) {

        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Equality is checked with areEqual. Internal yields null, Private and PrivateToThis yield
        // 1, and every other visibility yields -1, so comparing with Public gives -1.
        return Intrinsics.areEqual(this, visibility)
                ? Integer.valueOf(0)
                : (visibility == Visibilities.Internal.INSTANCE
                        ? (Integer) null
                        : (visibility != Visibilities.Private.INSTANCE
                                        && visibility != Visibilities.PrivateToThis.INSTANCE
                                ? Integer.valueOf(-1)
                                : Integer.valueOf(1)));
    }

    @Override
    public String getInternalDisplayName() {

        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {

        return (Visibility) Visibilities.Protected.INSTANCE;
    }
}
