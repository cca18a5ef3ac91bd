/*
 * Loads a class by name as a PrivilegedAction, returning the Class object, or null when loading
 * throws any Exception.
 */
package reflect;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {

    public final String field;

    public ClassLoaderAction(String s
    ) {

        this.field = s;
    }

    @Override
    public final Object run() {

        Object loaded;
        try {
            loaded = Class.forName(this.field);
        } catch (Exception e) {
            return null;
        }

        return loaded;
    }
}
