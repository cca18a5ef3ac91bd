package pe.gob.jalvavel.appandroid.app;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Constructor;

/**
 * Test harness: Retrofit picks its Android platform (callbacks on the main thread) only on a
 * Dalvik VM, so under Robolectric the old UI's Retrofit callbacks would run on OkHttp's threads.
 * Named in robolectric.properties (with retrofit2 among the instrumented packages), it gives
 * Retrofit its own Android platform, as on a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    private static Object android;

    @Implementation
    protected static synchronized Object get() throws Exception {
        if (android == null) {
            Constructor<?> constructor = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
            constructor.setAccessible(true);
            android = constructor.newInstance();
        }
        return android;
    }
}
