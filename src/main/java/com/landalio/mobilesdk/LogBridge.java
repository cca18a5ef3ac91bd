/*
 * Routes warnings and errors to android.util.Log behind two static switches. loggingEnabled gates
 * error output and warnEnabled gates warning output, and each is checked in the public entry point
 * and again in logWithLevelAndThrowable. Every e and w overload ends in logWithLevelAndThrowable,
 * which shortens the tag and writes only levels 5 and 6. d, i and v never write anything. Until
 * one of the init overloads runs, both switches are false and nothing is logged. The static
 * arithmetic fields are compared and reassigned but never change what is logged.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.Log;

@Deprecated
public final class LogBridge {
    /**
     * Starts false; both init overloads set it to true.
     */
    public static boolean loggingEnabled;
    // integrity check state
    public static int baseValue = 1;
    public static int modulus;
    public static int scratchValue;
    public static int expectedValue;
    public static boolean warnEnabled;
    public static LogBridge instance;

    static {
        scratchValue = 59;
        modulus = 2;
        int probe = getScratchSeed();
        if ((baseValue + probe) * probe % modulus != 0) {
            scratchValue = 18;
            expectedValue = 0;
        }
        // Warnings are off after class load; either init turns them on.
        warnEnabled = false;
        instance = new LogBridge(0);
    }

    public static final void e(String tag, String message) {
        if (loggingEnabled) {
            // 6 equals android.util.Log.ERROR and is the case logWithLevelAndThrowable maps to
            // Log.e; 5 (Log.WARN) maps to Log.w.
            logWithLevel(6, tag, message);
        }
    }

    /**
     * Replaces instance with a new object and enables both error and warning output; context is
     * not used.
     */
    public static final void init(Context context) {
        instance = new LogBridge(0);
        warnEnabled = true;
        loggingEnabled = true;
    }

    public static final void w(String tag, String message) {
        // warnEnabled is read before the arithmetic block, which only touches scratchValue and
        // expectedValue, so that block cannot change the decision.
        boolean enabled = warnEnabled;
        int seed = scratchValue;
        if ((baseValue + seed) * seed % getModulusBase() != expectedValue) {
            scratchValue = getScratchSeed();
            expectedValue = getScratchSeed();
        }

        if (enabled) {
            logWithLevel(5, tag, message);
        }
    }

    public static final void e(String tag, String message, Throwable throwable) {
        // 1 / 0 always throws ArithmeticException, which is caught, so scratchValue becomes 46 on
        // every call before the error is logged.
        int divisor = 0;
        try {
            divisor = 1 / divisor;
        } catch (Exception e) {
            scratchValue = 46;
        }

        if (loggingEnabled) {
            logWithLevelAndThrowable(6, tag, message, throwable);
        }
    }

    public static final void w(String tag, String message, Throwable throwable) {
        if (warnEnabled) {
            logWithLevelAndThrowable(5, tag, message, throwable);
            int seed = scratchValue;
            if ((baseValue + seed) * seed % modulus != 0) {
                scratchValue = getScratchSeed();
                expectedValue = getScratchSeed();
            }
        }
    }

    /**
     * Ends in the same flag state as init(Context); neither context nor arg is used.
     */
    public static final void init(Context context, int arg) {
        instance = new LogBridge(0);
        loggingEnabled = true;
        warnEnabled = true;
        int seed = scratchValue;
        if ((baseValue + seed) * seed % modulus != expectedValue) {
            scratchValue = getScratchSeed();
            expectedValue = 76;
        }
    }

    public static final void w(String tag, Throwable throwable) {
        if (warnEnabled) {
            int seed = scratchValue;
            if ((baseValue + seed) * seed % modulus != expectedValue) {
                scratchValue = getScratchSeed();
                expectedValue = 2;
            }

            // Logs with a null message, so only the tag and the throwable carry information.
            logWithLevelAndThrowable(5, tag, null, throwable);
        }
    }

    public LogBridge() {
    }

    public static void logWithLevel(int level, String tag, String message) {
        int seed = scratchValue;
        if ((baseValue + seed) * seed % modulus != 0) {
            scratchValue = getScratchSeed();
            expectedValue = getScratchSeed();
        }

        logWithLevelAndThrowable(level, tag, message, null);
    }

    public static void logWithLevelAndThrowable(int level, String tag, String message, Throwable throwable) {
        // Tags longer than 23 characters are cut; for example, a 30-character tag keeps its first
        // 23.
        if (tag.length() > 23) {
            tag = tag.substring(0, 23);
        }

        switch (level) {
            case 2: {
                // VERBOSE — suppressed
                break;
            }
            case 3: {
                // DEBUG — suppressed
                break;
            }
            case 4: {
                // INFO — suppressed
                break;
            }
            case 5: {
                if (warnEnabled) {
                    // A null throwable selects the two-argument Log overload.
                    if (throwable != null) {
                        Log.w(tag, message, throwable);
                    } else {
                        Log.w(tag, message);
                    }
                }
                break;
            }
            case 6: {
                if (loggingEnabled) {
                    if (throwable != null) {
                        Log.e(tag, message, throwable);
                    } else {
                        Log.e(tag, message);
                    }
                }
                break;
            }
        }
    }

    /**
     * Writes nothing; only the static arithmetic runs.
     */
    public static final void d(String tag, String message) {
        int seed = scratchValue;
        if ((baseValue + seed) * seed % getModulusBase() != expectedValue) {
            scratchValue = 63;
            expectedValue = 19;
        }
    }

    /**
     * Always returns false, whatever the arithmetic block does.
     */
    public static final boolean getInfoLog() {
        int seed = scratchValue;
        if ((baseValue + seed) * seed % modulus != 0) {
            scratchValue = getScratchSeed();
            expectedValue = getScratchSeed();
        }

        return false;
    }

    /**
     * Empty, so info messages are dropped, although callers still evaluate their arguments.
     */
    public static final void i(String tag, String message) {
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getScratchSeed() {
        return 17;
    }

    public static int getModulusBase() {
        return 2;
    }

    public static final void v(String tag, String message) {
    }

    /**
     * Only adjusts static fields before delegating to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        int sum = getScratchSeed() + baseValue;
        if (getScratchSeed() * sum % modulus != expectedValue) {
            scratchValue = 9;
            expectedValue = 13;
        }

        super.finalize();
    }

    public LogBridge(int arg) {
    }
}
