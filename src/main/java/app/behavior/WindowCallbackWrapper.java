/*
 * Sits between an Android window and its previous Window.Callback, so touch and focus events can
 * be observed without changing how the window handles them. Every callback is forwarded to
 * wrappedCallback, and its return value is passed back unchanged. dispatchTouchEvent first gives
 * the MotionEvent to touchSdk, and onWindowFocusChanged first writes a verbose log line and
 * notifies editTextHandler. Either of these two may be null and is then skipped. wrappedCallback
 * must be set before the window delivers any event, since no method checks it. The guard
 * arithmetic in many methods only rewrites the static guardState and guardExpected fields.
 */
package app.behavior;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.camera.ImageCaptureHelper;
import com.landalio.mobilesdk.EditTextHandler;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.touchsdk.TouchSDK;

/**
 * Wraps an original Window.Callback. Touch events are passed to the TouchSDK
 * and focus changes to the EditTextHandler before being delegated.
 *
 * All other callback methods are delegated to the original callback unchanged.
 */
public final class WindowCallbackWrapper implements Window.Callback {

    /**
     * Shared by all instances and read only by the guard checks, never by event handling.
     */
    public static int guardState = 11;
    public static int guardExpected = 0;

    /** Receives the MotionEvents seen by dispatchTouchEvent. */
    public TouchSDK touchSdk;
    /** Receives window focus changes. */
    public EditTextHandler editTextHandler;

    /** The original window callback; all events are delegated here. */
    public Window.Callback wrappedCallback;
    /**
     * Inserted into the focus-change log message, between a decoded prefix and a decoded
     * separator.
     */
    public String tag;

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // Delegates first; the guardExpected test afterwards cannot change the returned result.
        boolean keyShortcutEvent = this.wrappedCallback.dispatchKeyShortcutEvent(event);
        if (WindowCallbackWrapper.guardExpected != 0) {
            WindowCallbackWrapper.guardState = 10;
            WindowCallbackWrapper.guardExpected = 43;
        }
        return keyShortcutEvent;
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        // Pure delegation; trackball events are not observed.
        return this.wrappedCallback.dispatchTrackballEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The check runs before delegation and touches only static fields, so key events reach the
        // wrapped callback unaltered.
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 44;
            WindowCallbackWrapper.guardExpected = 3;
        }
        return this.wrappedCallback.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Read once into a local, so the null check and the call use the same reference.
        TouchSDK touchSdk = this.touchSdk;
        if (touchSdk != null) {
            // touchSdk sees the event before the window does; if addTouchEvent throws, the wrapped
            // callback is not reached.
            touchSdk.addTouchEvent(event);
            try {
                // throw null raises a NullPointerException that the catch takes, so guardState
                // becomes 85 after each recorded touch and control continues to delegation.
                throw null;
            } catch (Exception ex) {
                WindowCallbackWrapper.guardState = 85;
            }
        }
        // Touches are delegated whether or not touchSdk is set, and the wrapped result decides
        // whether the event was consumed.
        return this.wrappedCallback.dispatchTouchEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // The result is captured before the guard check, so the value returned is exactly what the
        // wrapped callback produced.
        boolean accessibilityEvent = this.wrappedCallback.dispatchPopulateAccessibilityEvent(event);
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 43;
        }
        return accessibilityEvent;
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The callback is read into a local before the check; the check writes only static fields,
        // so the same callback receives the event.
        Window.Callback callback = this.wrappedCallback;
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 83;
        }
        return callback.dispatchGenericMotionEvent(event);
    }

    /**
     * The panel view comes solely from the wrapped callback, which may return null to request the
     * default panel.
     */
    @Override
    public final android.view.View onCreatePanelView(int i) {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 49;
        }
        return this.wrappedCallback.onCreatePanelView(i);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Forwarded as is; the wrapped result decides whether the panel menu is shown.
        return this.wrappedCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Forwarded as is; the wrapped result decides whether the panel is displayed.
        return this.wrappedCallback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        // Delegation comes before the guard check, so the check cannot affect whether the menu
        // opens.
        boolean opened = this.wrappedCallback.onMenuOpened(featureId, menu);
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 53;
            WindowCallbackWrapper.guardExpected = 4;
        }
        return opened;
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        // The selection is handled entirely by the wrapped callback, and its result is returned
        // unchanged.
        boolean selected = this.wrappedCallback.onMenuItemSelected(featureId, item);
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 70;
            WindowCallbackWrapper.guardExpected = 43;
        }
        return selected;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        // The check precedes delegation and leaves params untouched, so the wrapped callback sees
        // the same layout parameters.
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 69;
            WindowCallbackWrapper.guardExpected = 94;
        }
        this.wrappedCallback.onWindowAttributesChanged(params);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // The log tag and each message piece are decoded from seed-derived characters at every
        // call. The message is a prefix, this.tag, a separator, hasFocus and a suffix.
        String logTag = NumberFormatter.decode2("",
                (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6befb), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be2b));
        StringBuilder sb = new StringBuilder()
                .append(NumberFormatter.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d60), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be89),
                        (char) (SeedMixer.getSeedInt() ^ 0x893e6ded))).append(this.tag)
                .append(NumberFormatter.decode2("", (char) (SeedGeneratorC.nextSeedInt() ^ 0xcd889c62),
                        (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7))).append(hasFocus);
        // The suffix key is taken before the guard check, but the check touches only static guard
        // fields, so the message is the same either way.
        int suffixKey = SeedGeneratorA.nextSeedInt() ^ 0x41e6beb2;
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 92;
            WindowCallbackWrapper.guardExpected = 29;
        }
        // The log line is written before either listener hears about the focus change.
        LogBridge.v(logTag,
                sb.append(NumberFormatter.decodeIndexed("", (char) suffixKey, (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be35), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb)))
                        .toString());
        EditTextHandler editTextHandler = this.editTextHandler;
        // editTextHandler is optional; when it is null, only logging and delegation happen.
        if (editTextHandler != null) {
            editTextHandler.onWindowFocusChanged(hasFocus);
        }
        // Delegation comes last, so editTextHandler sees the focus change before the wrapped
        // callback does.
        this.wrappedCallback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final void onAttachedToWindow() {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 43;
        }
        // Attachment is forwarded after the guard check, with no observation of its own.
        this.wrappedCallback.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        // Delegation precedes the check here, so the wrapped callback learns of the content change
        // first.
        this.wrappedCallback.onContentChanged();
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 36;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 34;
        }
        // Detachment is forwarded without releasing touchSdk or editTextHandler; those references
        // stay on this wrapper.
        this.wrappedCallback.onDetachedFromWindow();
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        // The panel is closed by the wrapped callback before the guard check runs.
        this.wrappedCallback.onPanelClosed(featureId, menu);
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 50;
            WindowCallbackWrapper.guardExpected = 43;
        }
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 31;
            WindowCallbackWrapper.guardExpected = 43;
        }
        // The action mode passes through unchanged after the guard check.
        this.wrappedCallback.onActionModeStarted(actionMode);
    }

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 40;
            WindowCallbackWrapper.guardExpected = 29;
        }
        // Forwarded unchanged, matching onActionModeStarted, so the wrapped callback sees both
        // ends of each mode.
        this.wrappedCallback.onActionModeFinished(actionMode);
    }

    @Override
    public final boolean onSearchRequested() {
        // The no-argument search request is answered by the wrapped callback; the check afterwards
        // cannot change its answer.
        boolean searchRequested = this.wrappedCallback.onSearchRequested();
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 43;
            WindowCallbackWrapper.guardExpected = 84;
        }
        return searchRequested;
    }

    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != WindowCallbackWrapper.guardExpected) {
            WindowCallbackWrapper.guardState = 76;
            WindowCallbackWrapper.guardExpected = 77;
        }
        // The SearchEvent overload goes to the matching wrapped overload, not to the no-argument
        // one.
        return this.wrappedCallback.onSearchRequested(event);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if (ImageCaptureHelper.modularProduct(WindowCallbackWrapper.guardState, 1, WindowCallbackWrapper.guardState, 2) != 0) {
            WindowCallbackWrapper.guardState = 47;
            WindowCallbackWrapper.guardExpected = 43;
        }
        // Whatever the wrapped callback returns, including null, is passed back as the starting
        // action mode.
        return this.wrappedCallback.onWindowStartingActionMode(callback);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int mode) {
        // The typed overload also forwards both arguments unchanged to the wrapped overload.
        return this.wrappedCallback.onWindowStartingActionMode(callback, mode);
    }
}
