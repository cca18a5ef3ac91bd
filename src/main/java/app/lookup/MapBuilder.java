package app.lookup;

/**
 * Holder of the alias-table cache that app.behavior.EnumLookup builds once: the map is set right
 * after construction and read back with a cast.
 */
public final class MapBuilder {
    public static int guardState;
    public Object map;
}
