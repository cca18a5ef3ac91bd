/*
 * Zero-argument function whose invoke always returns Boolean.FALSE; its shared instance is the
 * delegate that EmptyDrawerState reports.
 */
package app.drawer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider FALSE_INSTANCE = new FalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider(int arity) {
        super(arity);
    }
}
