/*
 * Base Activity that forwards its lifecycle callbacks to a BehavioActivityDelegate built with this
 * activity, and logs a decoded tag and message on restart, resume and stop. The order around the
 * super call differs by callback. Creation, restart and resume run super first and then the
 * delegate, while pause, stop and destroy notify the delegate before super. The static counters
 * are shared across all subclasses and instances.
 */
package com.landalio.mobilesdk;

import android.app.Activity;
import android.os.Bundle;

import com.landalio.mobilesdk.tools.ViewUtils;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;

@Deprecated
public abstract class BehavioAbstractActivity extends Activity implements IBehavioActivityExtension {
    public final BehavioActivityDelegate activityDelegate = new BehavioActivityDelegate(this);
    public static int divisor = getTwo();

    public static int stateValue = 42;

    public static int stepOne = getOne();

    public static int expectedRemainder;

    static {
        // Static fields are initialized in textual order before this block runs, so here divisor
        // is 2, stepOne is 1 and expectedRemainder is 0. (42 + 1) * 42 = 1806 is even, so the
        // branch is not taken on first load.
        int nextVar = CharSource.nextValue();
        if ((BehavioAbstractActivity.stateValue + stepOne) * BehavioAbstractActivity.stateValue % divisor != expectedRemainder) {
            BehavioAbstractActivity.stateValue = getNinety();
            expectedRemainder = getNinety();
        }
        StringCipher.decode2("", (char) (nextVar ^ 0xcd889c1c), (char) (CharSource.nextValue() ^ 0xcd889ca6));
    }

    public static int getNinety() {
        return 90;
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate receives the activity only after the platform onCreate has completed, and
        // ViewUtils then turns off autofill for this activity.
        activityDelegate.onCreate(this);
        ViewUtils.disableAutofill(this);

        if ((stateValue + getOne()) * stateValue % divisor != 0) {
            stateValue = 88;
            divisor = getNinety();
        }
    }

/**
 * The delegate is notified before super.onDestroy, the reverse of the order used in onCreate.
 */
@Override
    public void onDestroy() {
        activityDelegate.onDestroy();
        super.onDestroy();
    }

@Override
    public void onPause() {
        activityDelegate.onPause();
        super.onPause();
    }

@Override
    public void onRestart() {
        // The decoded result is discarded.
        StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d21), (char) (SeedMixer.getSeedInt() ^ 0x893e6dd0), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be25));
        if ((stateValue + stepOne) * stateValue % getTwo() != expectedRemainder) {
            stateValue = getNinety();
            expectedRemainder = 85;
        }
        // this is appended to the decoded message, so the logged text ends with the activity's
        // toString.
        LogBridge.i(StringCipher.decode2("", (char) (CharSource.nextValue() ^ 0xcd889c44), (char) (SeedMixer.getSeedInt() ^ 0x893e6de8)),
                StringCipher.decode2("", (char) (CharSource.nextValue() ^ 0xcd889c3b), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be23)) + this);

        super.onRestart();

        activityDelegate.onRestart();
    }

@Override
    public void onResume() {
        StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623115), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be2b));
        String tag = StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bebe), (char) (SeedMixer.getSeedInt() ^ 0x893e6dee));
        String message = StringCipher.decode2("", (char) (CharSource.nextValue() ^ 0xcd889cc0), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b1)) + this;
        if ((stateValue + stepOne) * stateValue % divisor != expectedRemainder) {
            stateValue = 5;
            expectedRemainder = getNinety();
        }
        // Logging happens before super.onResume, and the delegate is resumed only after it.
        LogBridge.i(tag, message);
        super.onResume();
        activityDelegate.onResume();
    }

@Override
    public void onStop() {
        StringCipher.decode2("", (char) (CharSource.nextValue() ^ 0xcd889cd9), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6));
        String tag = StringCipher.decodeIndexed("", (char) (CharSource.nextValue() ^ 0xcd889cec), (char) (CharSource.nextValue() ^ 0xcd889c64), (char) (SeedMixer.getSeedInt() ^ 0x893e6ded));
        String message = StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6df5), (char) (SeedMixer.getSeedInt() ^ 0x893e6d60), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b0)) + this;
        // The delegate is stopped before super.onStop, matching the pause and destroy order.
        LogBridge.i(tag, message);
        activityDelegate.onStop();
        super.onStop();
    }
}
