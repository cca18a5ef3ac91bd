/*
 * Holds the name alias map EnumLookup reads for one enum class.
 */
package app.behavior;

import java.util.HashMap;

public final class ClassValueRegistry {
    public static int guardState = 64;
    public static int guardExpected;
    public final HashMap<String, String> valuesByClass = new HashMap<>();
}
