/*
 * Base support-library Fragment that builds a SensorFragment for its host activity in onCreate and
 * forwards view creation and lifecycle events to it. Each callback also logs a decoded tag and
 * message. onCreateView is final and returns whatever view the SensorFragment produces, so
 * subclasses can't supply their own. Some callbacks map to differently named delegate methods:
 * onDestroyView calls the delegate's onDestroy, and onStart calls its onRestart. The static
 * counters are shared by every instance of every subclass.
 */
package com.landalio.mobilesdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.behavior.CharSource;
import app.behavior.SensorFragment;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;

@Deprecated
public abstract class BehavioAbstractFragment extends Fragment implements IBehavioFragmentExtension {
    /**
     * Stays null until onCreate assigns it. Every other overridden callback dereferences it, so
     * they all depend on onCreate having run first, as the Fragment lifecycle orders it.
     */
    public SensorFragment fragmentDelegate = null;

    public static int divisor = 2;
    public static int stateValue = 70;

    /**
     * Left at the default 0, the value the products in the checks below are compared against.
     */
    public static int expectedRemainder;

    public static int stepOne = 1;

    static {
        // The decoded value is discarded.
        StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dfb), (char) (CharSource.nextValue() ^ 0xcd889ca3));
    }

    public static int getSixtyTwo() {
        return 62;
    }

    public static int getTwo() {
        return 2;
    }

@Override
    public void onCreate(Bundle savedInstanceState) {
        StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d2c), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b5));
        // getActivity() is read before super.onCreate. Whatever it returns, including null, is
        // passed to the SensorFragment constructor and appended to the log message.
        FragmentActivity activity = getActivity();
        LogBridge.i(StringCipher.decodeIndexed("", (char) (CharSource.nextValue() ^ 0xcd889c23), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231f1), (char) (SeedGeneratorA
                .nextSeedInt() ^ 0x41e6be20)), StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623129), (char) (CharSource.nextValue() ^ 0xcd889cc5), (char)
                (SeedGeneratorA.nextSeedInt() ^ 0x41e6be26)) + activity);

        SensorFragment assignment = new SensorFragment(activity);
        // From the starting values, (70 + 1) * 70 = 4970 is even and 4970 % 2 matches
        // expectedRemainder 0. No check in this class fires unless these public fields have been
        // rewritten elsewhere.
        if ((stateValue + stepOne) * stateValue % divisor != 0) {
            stateValue = getSixtyTwo();
            stepOne = 20;
        }
        // The delegate is assigned before super.onCreate, so it exists before any later callback
        // reaches it.
        fragmentDelegate = assignment;
        super.onCreate(savedInstanceState);
    }

@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be62), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6));
        String tag = StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be85), (char) (CharSource.nextValue() ^ 0xcd889ca8));
        // keyChar is computed before the check and used afterwards as the first key character of
        // the message decode.
        char keyChar = (char) (CharSource.nextValue() ^ 0xcd889cc2);
        if ((stateValue + stepOne) * stateValue % divisor != expectedRemainder) {
            stateValue = 64;
            expectedRemainder = 18;
        }

        LogBridge.i(tag, StringCipher.decode2("", keyChar, (char) (SeedMixer.getSeedInt() ^ 0x893e6de5)));

        // The inflater, the container and this fragment are handed to the delegate;
        // savedInstanceState is not forwarded.
        return fragmentDelegate.onCreateView(inflater, container, this);
    }

@Override
    public void onDestroyView() {
        StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dd4), (char) (CharSource.nextValue() ^ 0xcd889ca3));
        String tag = StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231f0), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee5), (char) (SeedGeneratorA
                .nextSeedInt() ^ 0x41e6be25));
        char c = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be93);
        char c1 = (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231bb);
        String message = StringCipher.decodeIndexed("", c, c1, (char) (CharSource.nextValue() ^ 0xcd889ca7));

        if ((stateValue + stepOne) * stateValue % divisor != 0) {
            stateValue = getSixtyTwo();
            expectedRemainder = getSixtyTwo();
        }
        LogBridge.i(tag, message);
        // The delegate's onDestroy is tied to view destruction here and runs before
        // super.onDestroyView.
        fragmentDelegate.onDestroy();
        super.onDestroyView();
    }

@Override
    public void onPause() {
        StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231a7), (char) (CharSource.nextValue() ^ 0xcd889cfc), (char) (SeedMixer.getSeedInt() ^
                0x893e6dea));
        char c = (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623143);
        if ((stateValue + stepOne) * stateValue % divisor != expectedRemainder) {
            stateValue = 82;
            expectedRemainder = 35;
        }
        char c1 = (char) (SeedMixer.getSeedInt() ^ 0x893e6d0d);
        String tag = StringCipher.decodeIndexed("", c, c1, (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6));
        char c2 = (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623126);
        String message = StringCipher.decode2("", c2, (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b2));
        LogBridge.i(tag, message);
        fragmentDelegate.onPause();
        super.onPause();
    }

@Override
    public void onResume() {
        StringCipher.decodeIndexed("", (char) (CharSource.nextValue() ^ 0xcd889c0b), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee6), (char) (SeedGeneratorA.nextSeedInt()
                ^ 0x41e6be25));
        String tag = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231dc), (char) (CharSource.nextValue() ^ 0xcd889ca7));
        char c = (char) (CharSource.nextValue() ^ 0xcd889c79);
        int nextValue = CharSource.nextValue();
        // This check uses getTwo() instead of divisor, so it stays mod 2 even if divisor is
        // reassigned.
        if ((stateValue + stepOne) * stateValue % getTwo() != expectedRemainder) {
            stateValue = 91;
            expectedRemainder = getSixtyTwo();
        }

        // c and nextValue were both drawn before the check and are combined into the message key
        // here.
        String message = StringCipher.decode2("", c, (char) (nextValue ^ 0xcd889ca0));
        LogBridge.i(tag, message);

        // super.onResume runs before the delegate, while onPause notifies the delegate first.
        super.onResume();

        fragmentDelegate.onResume();
    }

@Override
    public void onStart() {
        char c = (char) (CharSource.nextValue() ^ 0xcd889cc7);
        char c1 = (char) (CharSource.nextValue() ^ 0xcd889c0c);
        if ((stateValue + stepOne) * stateValue % divisor != expectedRemainder) {
            stateValue = 55;
            expectedRemainder = 31;
        }
        StringCipher.decodeIndexed("", c, c1, (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6));
        String tag = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662311c), (char) (CharSource.nextValue() ^ 0xcd889ca5));
        String message = StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6db7), (char) (SeedMixer.getSeedInt() ^ 0x893e6dbb), (char) (SeedGeneratorA.nextSeedInt() ^
                0x41e6be27));
        LogBridge.i(tag, message);

        super.onStart();

        // Starting the fragment calls the delegate's onRestart, so the delegate also gets that
        // call on the very first start.
        fragmentDelegate.onRestart();
    }

@Override
    public void onStop() {
        char c = (char) (SeedMixer.getSeedInt() ^ 0x893e6d20);
        if ((stateValue + stepOne) * stateValue % divisor != expectedRemainder) {
            stateValue = 53;
            expectedRemainder = getSixtyTwo();
        }
        StringCipher.decode2("", c, (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22));

        String tag2 = StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dbc), (char) (CharSource.nextValue() ^ 0xcd889ca7));
        String message2 = StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6dc7), (char) (CharSource.nextValue() ^ 0xcd889c90), (char) (SeedGeneratorB.nextSeedInt() ^
                0x666231b3));

        LogBridge.i(tag2, message2);

        // The delegate is stopped before super.onStop, the same order used in onPause.
        fragmentDelegate.onStop();
        super.onStop();
    }
}
