/*
 * Holds two static int fields, seed starting at 74 and expected at 0.
 */
package com.landalio.mobilesdk.tools;

@Deprecated
public final class DepthLimits {
    public static int seed = 74;
    public static int expected;
}
