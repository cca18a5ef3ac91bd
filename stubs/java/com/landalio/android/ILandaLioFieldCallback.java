package com.landalio.android;

/**
 * Stand-in for the behaviour-tracking SDK's field callback interface (the SDK is not served by any
 * registry). com.landalio.mobilesdk.FieldState only holds and returns it; its event methods are
 * called by SDK classes that stay out of the build, so it declares none.
 */
public interface ILandaLioFieldCallback {
}
