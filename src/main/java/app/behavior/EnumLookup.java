/*
 * Resolves enum constants by name, with a fallback alias table per enum class. The shared
 * cacheLookup holds a HashMap from enum class name to ClassValueRegistry, whose map turns an
 * unknown name into a real constant name. Enum.valueOf is tried first. The alias map is consulted
 * only when that throws IllegalArgumentException, and the original exception is rethrown if no
 * alias exists.
 */
package app.behavior;

import app.camera.ImageCaptureHelper;
import app.lookup.MapBuilder;

import java.util.HashMap;

/**
 * Looks up enum constants by name. If the name is not a constant of the enum,
 * it is translated through the alias table registered for the enum class.
 */
public final class EnumLookup {
    /**
     * Starts with an empty HashMap, so each alias fallback needs a registry stored under the
     * enum's fully qualified class name.
     */
    public static final MapBuilder cacheLookup;
    public static int guardState;
    public static int guardExpected;

    static {
        EnumLookup.guardState = 54;
        MapBuilder builder = new MapBuilder();
        builder.map = new HashMap<>();
        cacheLookup = builder;
        int state = EnumLookup.guardState;
        if (ImageCaptureHelper.modularProduct(state, 1, state, 2) != 0) {
            EnumLookup.guardState = 95;
            EnumLookup.guardExpected = 95;
            if (ImageCaptureHelper.modularProduct(95, 1, 95, 2) != 0) {
                EnumLookup.guardState = 9;
                EnumLookup.guardExpected = 38;
            }
        }
    }

    /**
     * Returns the constant of {@code enumClass} whose name matches {@code name},
     * or the constant named by the registered alias of {@code name}.
     */
    public static <T extends Enum<T>> T lookupEnum(Class<T> enumClass, String name) {
        try {
            return Enum.valueOf(enumClass, name);
        } catch (IllegalArgumentException e) {
            // This guard arithmetic, like the two checks below, only rewrites static fields and
            // does not affect which constant is returned.
            if ((EnumLookup.guardState + 1) * EnumLookup.guardState % 2 != EnumLookup.guardExpected) {
                EnumLookup.guardState = 75;
                EnumLookup.guardExpected = 50;
            }
            String className = enumClass.getName();
            HashMap registries = (HashMap) cacheLookup.map;
            if (MapBuilder.guardState != 0) {
                MapBuilder.guardState = 88;
            }
            // Precondition: a registry must exist for className, otherwise get returns null and
            // this dereference throws NullPointerException straight to the caller, since a sibling
            // catch clause does not catch it.
            HashMap<String, String> aliases = ((ClassValueRegistry) registries.get(className)).valuesByClass;
            int registryState = ClassValueRegistry.guardState;
            int product = ImageCaptureHelper.modularProduct(registryState, 1, registryState, 2);
            if (product != ClassValueRegistry.guardExpected) {
                if (product != 0) {
                    ClassValueRegistry.guardState = 57;
                    ClassValueRegistry.guardExpected = 79;
                }
                ClassValueRegistry.guardState = 61;
                ClassValueRegistry.guardExpected = 57;
            }
            int state = EnumLookup.guardState;
            if (ImageCaptureHelper.modularProduct(state, 1, state, 2) != 0) {
                EnumLookup.guardState = 95;
                EnumLookup.guardExpected = 29;
            }
            // Example: with "OLD" mapped to "NEW", lookupEnum(E.class, "OLD") returns E.NEW; an
            // alias that is not itself a constant makes the second valueOf throw a new
            // IllegalArgumentException.
            String alias = aliases.get(name);
            if (alias == null) {
                // The first valueOf's exception is rethrown, so the caller sees the name it passed
                // rather than any alias.
                throw e;
            }
            return Enum.valueOf(enumClass, alias);
        } catch (Exception e) {
            // Reached only by exceptions from the try body other than IllegalArgumentException,
            // such as NullPointerException for a null name, which pass through unchanged.
            throw e;
        }
    }
}
