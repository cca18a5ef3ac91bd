package visibility;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class PackageVisibility extends Visibility {

    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean publicApi) {

        super(name, publicApi);
    }

    @Override
    public Integer compareTo(Visibility visibility
    ) {

        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Identity decides equality here. Comparing with Private or PrivateToThis gives 1, and any
        // other visibility gives -1.
        return this == visibility
                ? Integer.valueOf(0)
                : (visibility != Visibilities.Private.INSTANCE
                        && visibility != Visibilities.PrivateToThis.INSTANCE
                        ? Integer.valueOf(-1)
                        : Integer.valueOf(1));
    }

    @Override
    public String getInternalDisplayName() {

        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {

        return (Visibility) Visibilities.Protected.INSTANCE;
    }
}
