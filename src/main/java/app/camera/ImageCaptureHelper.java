/*
 * Groups stateless static helpers: fixed lookup tables that map small integer codes to other
 * codes, sizes or names, a few string and StringBuilder shortcuts, and thin wrappers around
 * Android view inflation and SharedPreferences writes. It also builds a one-element iterator of
 * coroutine main-dispatcher factories. The methods share no state and can be called in any order.
 * Most lookup methods throw a NullPointerException, via throw null, on any input outside their
 * listed range.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ReflectionFactory;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ImageCaptureHelper {
    /**
     * Permutes 1..3: 1 gives 3, 2 gives 1, 3 gives 2.
     */
    public static int shiftedCode(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    // Throwing null raises a NullPointerException, so any value other than 1, 2 or
                    // 3 fails here rather than returning a default.
                    throw null;
                }
                return 2;
            }
            return 1;
        }
        return 3;
    }

    /**
     * Table lookup: 1 gives 96, 2 gives 384, 3 gives -1; any other level throws a
     * NullPointerException.
     */
    public static int sizeForLevel(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    throw null;
                }
                return -1;
            }
            return 384;
        }
        return 96;
    }

    // Maps the values 1..5 to 0..4.
    public static long toZeroBasedLong(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value != 5) {
                            // Inputs outside 1..5 reach here and throw a NullPointerException.
                            throw null;
                        }
                        return 4L;
                    }
                    return 3L;
                }
                return 2L;
            }
            return 1L;
        }
        return 0L;
    }

    /**
     * Same shape as sizeForLevel but level 2 gives 512 instead of 384; 1 gives 96, 3 gives -1.
     */
    public static int dimensionForLevel(int level) {
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    throw null;
                }
                return -1;
            }
            return 512;
        }
        return 96;
    }

    public static int modularProduct(int first, int second, int factor, int modulus) {
        // The sum is taken before multiplying, e.g. (2+3)*4%7 = 20%7 = 6; int overflow wraps
        // before the %, and a negative product yields a negative remainder.
        return (first + second) * factor % modulus;
    }

    public static View inflateView(ViewGroup parent, String parameterName, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Throws if parent is null, naming parameterName in the message; parent supplies only the
        // Context, while the view is inflated against root.
        Intrinsics.checkNotNullParameter(parent, parameterName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static String concat(String prefix, int value) {
        // For example, ("id", 5) gives "id5".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendClassName(ReflectionFactory classNames, Class type, StringBuilder builder) {
        // Appends the class object obtained from the factory, then returns the whole builder
        // contents; the caller's builder is left modified.
        builder.append(classNames.getOrCreateKotlinClass(type));
        return builder.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        // Returns the builder rather than a String so callers can keep appending.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Iterator mainDispatcherFactories() {
        try {
            // Any Throwable raised while building the list is rethrown as a
            // ServiceConfigurationError that carries the cause.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void putPreference(Context context, String name, int mode, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, mode).edit();
        editor.putString(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no success or failure.
        editor.apply();
    }

    // Names of the HTTP/2 error codes, numbered from 1.
    public static String errorCodeName(int code) {
        switch (code) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "SETTINGS_TIMEOUT";
            case 6:
                return "STREAM_CLOSED";
            case 7:
                return "FRAME_SIZE_ERROR";
            case 8:
                return "REFUSED_STREAM";
            case 9:
                return "CANCEL";
            case 10:
                return "COMPRESSION_ERROR";
            case 11:
                return "CONNECT_ERROR";
            case 12:
                return "ENHANCE_YOUR_CALM";
            case 13:
                return "INADEQUATE_SECURITY";
            case 14:
                return "HTTP_1_1_REQUIRED";
            default:
                // Codes outside 1..14 return the four-letter string "null", not a null reference.
                return "null";
        }
    }

}
