/*
 * Handles focus changes on a monitored view. It first forwards the event to an optional
 * externalListener, then builds an info log line for LogBridge.i, whose body is empty. Next it
 * passes the new focus state and an empty Rect to the delegate, and finally records a focus-gained
 * or focus-lost event in fieldReporter under delegate.getFieldName(). Both delegate and
 * fieldReporter are dereferenced without a null check, so they must be set before the first focus
 * change. The static int flags are only compared and reassigned among themselves and never affect
 * reporting.
 */
package com.landalio.mobilesdk;

import android.graphics.Rect;
import android.view.View;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;
import app.behavior.TouchEventLog;
import app.camera.ImageCaptureHelper;

@Deprecated
public final class BehavioFocusListener implements View.OnFocusChangeListener {
    /**
     * Optional listener that is notified before any logging or reporting; when it is null,
     * forwarding is skipped.
     */
    public View.OnFocusChangeListener externalListener;
    public BehavioEditTextDelegate delegate;

    // integrity check state
    public static int expectedFlag;
    public static int scratchFlag;
    public static int constantFlag;

    static {
        expectedFlag = 94;
        scratchFlag = 1;
        // The string this call returns is not kept.
        StringCipher.decode2("",
                (char) (SeedMixer.getSeedInt() ^ 0x893E6DAB),
                (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B1));
        if (ImageCaptureHelper.modularProduct(expectedFlag, scratchFlag, expectedFlag, 2) != constantFlag) {
            expectedFlag = 99;
            constantFlag = 83;
        }
    }

    public TouchEventLog fieldReporter;


    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (externalListener != null) {
            externalListener.onFocusChange(v, hasFocus);
        }
        // The message arguments, including v.toString(), are evaluated before LogBridge.i is
        // entered, so a null v throws here even though LogBridge.i does nothing.
        LogBridge.i(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893E6DE7), (char) (CharSource.nextSeedInt() ^ 0xCD889CA5)),
                StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xCD889C8F), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231B4)) + v.toString() + StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEA9), (char) (CharSource.nextSeedInt() ^ 0xCD889CA3)) + hasFocus);

        // A new empty Rect is created on every call and handed to the delegate; nothing here reads
        // it afterwards.
        Rect rect = new Rect();
        delegate.onFocusChanged(hasFocus, 0, rect);
        // report the change in focus

        TouchEventLog report = fieldReporter;
        // Gaining and losing focus use different event keys but the same field name as the value.
        if (hasFocus) {
            report.logEvent(StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BEF5), (char) (SeedMixer.getSeedInt() ^ 0x893E6D21), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41E6BE23)), delegate.getFieldName());
            if (ImageCaptureHelper.modularProduct(expectedFlag, scratchFlag, expectedFlag, 2) != 0) {
                expectedFlag = 60;
                scratchFlag = 99;
            }
        } else {
            // report the loss of focus
            report.logEvent(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893E6D14), (char) (SeedMixer.getSeedInt() ^ 0x893E6DEE)), delegate.getFieldName());
        }
    }
}
