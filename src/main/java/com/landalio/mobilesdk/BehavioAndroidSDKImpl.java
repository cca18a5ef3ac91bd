package com.landalio.mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;
import com.landalio.devicesdk.DeviceSDK;
import com.landalio.mobilesdk.tools.ViewUtils;
import com.landalio.mobilesdktools.PausableScheduledExecutor;
import com.landalio.touchsdk.TouchSDK;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.behavior.CharSource;
import app.behavior.WindowCallbackWrapper;
import app.behavior.SeedMixer;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.StringCipher;
import app.behavior.TouchEventLog;
import guard.GuardMath;
import permission.PermissionGate;

import org.json.JSONArray;

/**
 * Receives the activity lifecycle callbacks and keeps all per-activity state in the maps below,
 * keyed by the Activity instance itself.
 */
@Deprecated
public final class BehavioAndroidSDKImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Singleton implementation is thread safe.
     */
    public static volatile BehavioAndroidSDKImpl instance;
    // Guard state, rewritten by the integrity checks throughout this class
    public static int stateCode = 9;
    /**
     * Starts at 0 and is compared with GuardMath.combine over stateCode in the checks in this
     * class; the lifecycle and send logic does not read it.
     */
    public static int stateFlag;
    /**
     * One delegate per tracked activity, put in attachDelegate and removed only in
     * onActivityDestroyed, so it survives a stop/start cycle.
     */
    public WeakHashMap<Activity, BehavioActivityDelegate> delegates;
    /**
     * Lifecycle entries per activity; this same log is handed to EditTextHandler, and its events
     * are sent and then reset by submitData or clearActivityData.
     */
    public Map<Activity, TouchEventLog> timings;
    /**
     * Holds a null value when touch collection is disabled, so containsKey and a non-null get can
     * disagree.
     */
    public Map<Activity, TouchSDK> touchSdks;
    /**
     * Holds a null value for an activity when config.editTextEnabled is false.
     */
    public WeakHashMap<Activity, EditTextHandler> editTextHandlers;
    /**
     * The wrapper installed as the window callback; its presence, together with a timings entry,
     * tells setupActivity the activity is already set up.
     */
    public WeakHashMap<Activity, WindowCallbackWrapper> windowCallbacks;
    /**
     * Within this class it is only read in buildPayload and cleared in releaseActivity.
     */
    public WeakHashMap<Activity, DeviceSDK> deviceSdks;
    /**
     * Receives the whole payload as one String at stop when periodic sending is off; when null,
     * nothing is sent.
     */
    public ILandaLioConnector connector;
    /**
     * Receives key/value maps from submitData; when null, submitData returns before building
     * anything.
     */
    public ILandaLioChunkConnector chunkConnector;
    /**
     * Filters, feature switches and intervals; isTracked, setup, pause and send all dereference
     * it, so it must be set before the first lifecycle callback.
     */
    public FieldState config;
    /**
     * Type 0 poller, created when hasPendingData is true and isIdleTimeout is false.
     */
    public WeakHashMap<Activity, PausableScheduledExecutor> shortTasks;
    /**
     * Type 1 poller, sending lifecycle timings only, in idle-timeout mode.
     */
    public WeakHashMap<Activity, PausableScheduledExecutor> longTasks;
    /**
     * Type 2 poller, sending touch data only, in idle-timeout mode.
     */
    public WeakHashMap<Activity, PausableScheduledExecutor> slowTasks;

    /**
     * Session id source, starting at 0 and rising by one on each setupActivity that schedules
     * polling; a restarted activity therefore gets a new id.
     */
    public AtomicInteger sessionCounter;
    /**
     * Session id per activity, read by submitData, which skips any activity without one. Entries
     * are not removed at stop; the weak keys drop them once the activity is collected.
     */
    public Map<Activity, Integer> sessionIds;

    /**
     * Builds the empty maps and the counter. If a singleton already exists it returns first and
     * leaves every field of the new object null, so the object from getInstance is the one to use.
     */
    public BehavioAndroidSDKImpl() {
        char ch1 = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6beab);
        char ch2 = (char) (SeedMixer.getSeedInt() ^ 0x893e6d52);
        char ch3 = (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6);
        StringCipher.decodeIndexed("", ch1, ch2, ch3);
        if (instance != null) {
            return;
        }
        delegates = new WeakHashMap<Activity, BehavioActivityDelegate>();
        // read by the polling executors' threads too
        timings = Collections.synchronizedMap(new WeakHashMap<Activity, TouchEventLog>());
        // touchSdks and sessionIds are also read by submitData on executor threads, hence the same
        // wrapping; in this class the plain WeakHashMaps are used only from the lifecycle path.
        touchSdks = Collections.synchronizedMap(new WeakHashMap<Activity, TouchSDK>());
        editTextHandlers = new WeakHashMap<Activity, EditTextHandler>();
        windowCallbacks = new WeakHashMap<Activity, WindowCallbackWrapper>();
        deviceSdks = new WeakHashMap<Activity, DeviceSDK>();
        shortTasks = new WeakHashMap<Activity, PausableScheduledExecutor>();
        longTasks = new WeakHashMap<Activity, PausableScheduledExecutor>();
        slowTasks = new WeakHashMap<Activity, PausableScheduledExecutor>();
        // Starts at 0, so the first activity set up with polling receives session 0.
        sessionCounter = new AtomicInteger(0);
        sessionIds = Collections.synchronizedMap(new WeakHashMap<Activity, Integer>());
    }

    /**
     * Double-checked locking: the first, unlocked check skips the class lock once the instance
     * exists, and the second check inside the lock stops two racing threads from both constructing
     * one.
     */
    public static BehavioAndroidSDKImpl getInstance() {
        if (instance == null) {
            // thread safe
            synchronized (BehavioAndroidSDKImpl.class) {
                if (instance == null) {
                    instance = new BehavioAndroidSDKImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the activity, applies the filter and, for a tracked one, creates its delegate; the
     * collectors themselves are built later, in onActivityStarted.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        char tagChar = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bec2);
        int tagSeed = SeedMixer.getSeedInt() ^ 0x893e6de8;
        int code = stateCode;
        // When GuardMath.combine over stateCode no longer equals stateFlag, both fields are
        // overwritten with fixed values; the activity handling below runs the same way in either
        // case.
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 40;
            stateFlag = 88;
        }
        LogBridge.i(StringCipher.decode2("", tagChar, (char) tagSeed), StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be9b), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6)) + activity.getLocalClassName());
        // Untracked activities are only logged, and none of the maps gains an entry for them.
        if (!isTracked(activity)) {
            LogBridge.i(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22), (char) (SeedMixer.getSeedInt() ^ 0x893e6dea)), StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be1b), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7)) + activity.getClass().getSimpleName());
            return;
        }
        attachDelegate(activity);
    }

    /**
     * Builds collectors for a tracked activity each time it becomes visible; setupActivity returns
     * early when the previous set is still installed.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        LogBridge.i(StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xcd889c16), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231f9), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be26)), StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231ff), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b9)) + activity.getLocalClassName());
        if (!isTracked(activity)) {
            int tagSeed = SeedMixer.getSeedInt() ^ 0x893e6d53;
            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
                stateCode = 27;
                stateFlag = 8;
            }
            LogBridge.i(StringCipher.decodeIndexed("", (char) tagSeed, (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bec3), (char) (CharSource.nextSeedInt() ^ 0xcd889ca5)), StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662316a), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee1), (char) (CharSource.nextSeedInt() ^ 0xcd889ca6)) + activity.getClass().getSimpleName());
            return;
        }
        setupActivity(activity);
    }

    /**
     * Restarts collection for tracked activities: the delegate, a resume entry in the timing log,
     * touch collection and any pollers.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        LogBridge.i(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6da1), (char) (CharSource.nextSeedInt() ^ 0xcd889ca8)), StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623153), (char) (SeedMixer.getSeedInt() ^ 0x893e6de4)) + activity.getLocalClassName());
        if (!isTracked(activity)) {
            LogBridge.i(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231d6), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be27)), StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623197), (char) (SeedMixer.getSeedInt() ^ 0x893e6d10), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b3)) + activity.getClass().getSimpleName());
            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != 0) {
                stateCode = 78;
                stateFlag = 88;
            }
            return;
        }
        resumeActivity(activity);
    }

    /**
     * Nothing is written to the Bundle; all per-activity state lives in this object's maps.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * Ends the delegate's life. The other collectors are normally removed earlier, at stop, by
     * releaseActivity, so the delegate entry is all that remains here.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        String tag = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662315f), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be20));
        char msgChar = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be72);
        int msgSeed = SeedMixer.getSeedInt();
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 88;
            stateFlag = 4;
        }
        LogBridge.i(tag, StringCipher.decode2("", msgChar, (char) (msgSeed ^ 0x893e6def)) + activity.getLocalClassName());
        if (!isTracked(activity)) {
            LogBridge.i(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d10), (char) (SeedMixer.getSeedInt() ^ 0x893e6dea)), StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d65), (char) (CharSource.nextSeedInt() ^ 0xcd889ca3)) + activity.getClass().getSimpleName());
            return;
        }
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.onDestroy();
        }
        // Removes the key even when the lookup returned null, so an entry mapped to null does not
        // remain.
        delegates.remove(activity);
    }

    /**
     * Stop is the point where a tracked activity's data is sent: releaseActivity sends first and
     * then dismantles the collectors.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        LogBridge.i(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231f2), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be21)), StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889c52), (char) (CharSource.nextSeedInt() ^ 0xcd889ca1)) + activity.getLocalClassName());
        if (!isTracked(activity)) {
            String tag = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623161), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb));
            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != 0) {
                stateCode = 39;
                stateFlag = 88;
            }
            LogBridge.i(tag, StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bee3), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb)) + activity.getClass().getSimpleName());
            return;
        }

        releaseActivity(activity);
    }

    /**
     * Pauses the pollers instead of shutting them down, so their schedules and PeriodicTask run
     * counts carry over to onActivityResumed; it then pauses the delegate, adds a pause entry and
     * stops touch collection.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        String tag = StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d2a), (char) (SeedMixer.getSeedInt() ^ 0x893e6d64), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb));
        int msgSeed = SeedGeneratorA.nextSeedInt() ^ 0x41e6beb6;
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 73;
            stateFlag = 42;
        }
        LogBridge.i(tag, StringCipher.decodeIndexed("", (char) msgSeed, (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662312e), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb)) + activity.getLocalClassName());
        if (!isTracked(activity)) {
            LogBridge.i(StringCipher.decode2("", (char) (CharSource.nextSeedInt() ^ 0xcd889c3b), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6)), StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d33), (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623127), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb)) + activity.getClass().getSimpleName());
            return;
        }

        // Pollers exist only in this mode, because setupActivity creates them under the same
        // condition.
        if (this.config.hasPendingData()) {
            PausableScheduledExecutor t = shortTasks.get(activity);
            if (t != null) {
                t.pause();
            }
            PausableScheduledExecutor lt = longTasks.get(activity);
            if (lt != null) {
                lt.pause();
            }
            PausableScheduledExecutor st = slowTasks.get(activity);
            if (st != null) {
                st.pause();
            }
        }

        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.onPause();
        }
        TouchEventLog timing = timings.get(activity);
        if (timing != null) {
            // Each entry carries the time elapsed since the log's startTime plus the absolute
            // uptime; for example, startTime 1000 and now 4500 give 3500 and 4500. uptimeMillis is
            // not wall-clock time and does not advance during deep sleep.
            long now = SystemClock.uptimeMillis();
            char pauseChar = (char) (SeedMixer.getSeedInt() ^ 0x893e6d67);
            int pauseSeed = SeedMixer.getSeedInt();
            int logSeed = TouchEventLog.guardSeed;
            if (GuardMath.combine(logSeed, TouchEventLog.guardStep, logSeed, 0) != 0) {
                TouchEventLog.guardSeed = 4;
                TouchEventLog.guardStep = 4;
            }
            String onPauseString = StringCipher.decode2("", pauseChar, (char) (pauseSeed ^ 0x893e6de5));
            timing.addEntry(now - timing.startTime, now, onPauseString);
        }
        TouchSDK touch = touchSdks.get(activity);
        if (touch != null) {
            int code1 = stateCode;
            if (GuardMath.combine(code1, 1, code1, 2) != stateFlag) {
                stateCode = 47;
                stateFlag = 88;
            }
            touch.stopDataCollection();
        }
    }

    /**
     * Filters by simple class name: an exclusion always wins, a non-empty include list admits only
     * its members, and an empty include list admits everything. Example: with excluded
     * {LoginActivity} and included {}, LoginActivity is rejected and HomeActivity accepted; with
     * included {HomeActivity}, SettingsActivity is rejected. Classes in different packages that
     * share a simple name are treated alike.
     */
    public final boolean isTracked(Activity activity) {
        FieldState cfg = config;
        int seed = FieldState.guardSeed;
        if ((seed + 1) * seed % FieldState.guardModulus != FieldState.guardExpected) {
            FieldState.guardSeed = 95;
            FieldState.guardExpected = 85;
        }
        if (cfg.excludedActivities.contains(activity.getClass().getSimpleName())) {
            return false;
        }
        FieldState cfg1 = config;
        int seed1 = FieldState.guardSeed;
        if ((seed1 + 1) * seed1 % FieldState.guardModulus != FieldState.guardExpected) {
            FieldState.guardSeed = 95;
            FieldState.guardExpected = 95;
        }
        if (cfg1.includedActivities.size() > 0) {
            FieldState cfg2 = config;
            int seed2 = FieldState.guardSeed;
            if ((seed2 + 1) * seed2 % FieldState.guardModulus != FieldState.guardExpected) {
                FieldState.guardSeed = 95;
                FieldState.guardExpected = 95;
            }
            return cfg2.includedActivities.contains(activity.getClass().getSimpleName());
        }
        return true;
    }

    /**
     * Tears one activity down at stop. The pollers are shut down first, so no new periodic submit
     * is scheduled while the final data is sent; then, only when a delegate exists, the delegate
     * is stopped, data is sent unless the activity is listed in noSendActivities, and every
     * per-activity collector is detached and removed.
     */
    public final void releaseActivity(Activity activity) {
        boolean hasRawBehaviorData = this.config.hasPendingData();

        PausableScheduledExecutor s = null;
        PausableScheduledExecutor lt = null;
        PausableScheduledExecutor t = null;
        // Shut down rather than paused, since the entries are removed below and the next start
        // creates fresh executors in setupActivity.
        if (hasRawBehaviorData) {
            t = this.shortTasks.get(activity);
            if (t != null) t.shutdown();

            lt = this.longTasks.get(activity);
            if (lt != null) lt.shutdown();

            s = this.slowTasks.get(activity);
            if (s != null) s.shutdown();
        }

        BehavioActivityDelegate delegate = this.delegates.get(activity);
        EditTextHandler editTextHandler = editTextHandlers.get(activity);
        TouchSDK touch = touchSdks.get(activity);
        // With no delegate, nothing below runs: the window callback stays wrapped and the map
        // entries remain until their weak keys are collected.
        if (delegate != null) {
            delegate.onStop();
            FieldState cfg = this.config;
            int seed = FieldState.guardSeed;
            if ((seed + 1) * seed % FieldState.guardModulus != 0) {
                FieldState.guardSeed = 79;
                FieldState.guardExpected = 74;
            }
            // The send choice matches the polling setup: idle-timeout mode sends timings (type 1)
            // and touch data (type 2) separately, plain periodic mode sends both as type 0, and
            // with periodic sending off the whole payload goes through sendActivityData. firstRun
            // is passed as false on this path.
            if (!cfg.noSendActivities.contains(activity.getClass().getSimpleName())) {
                if (this.config.hasPendingData()) {
                    if (this.config.isIdleTimeout()) {
                        submitData(activity, 1, false);
                        submitData(activity, 2, false);
                    } else {
                        submitData(activity, 0, false);
                    }
                } else {
                    sendActivityData(activity);
                }
            }

            if (editTextHandler != null) {
                editTextHandler.removeAll();
            }
            editTextHandlers.remove(activity);

            BehavioTimings.cleanAll(activity);

            // The previous callback is restored only when the wrapper is still the window's
            // current callback; if something else has replaced it since, the window is left as it
            // is.
            Window window = activity.getWindow();
            Window.Callback windowCallback = window.getCallback();
            if (windowCallback instanceof WindowCallbackWrapper) {
                WindowCallbackWrapper behavioWindowCallback = (WindowCallbackWrapper) windowCallback;
                if (WindowCallbackWrapper.guardExpected != 0) {
                    WindowCallbackWrapper.guardSeed = 54;
                    WindowCallbackWrapper.guardExpected = 55;
                }
                window.setCallback(behavioWindowCallback.wrappedCallback);
            }
            if (touch != null) {
                touch.stopDataCollection();
            }
            // Removing these entries makes the next onActivityStarted rebuild everything, because
            // setupActivity's early return tests timings and windowCallbacks.
            windowCallbacks.remove(activity);
            touchSdks.remove(activity);
            deviceSdks.remove(activity);
            timings.remove(activity);

            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
                stateCode = 66;
                stateFlag = 75;
            }

            // In periodic mode these executors were already shut down above; removing them drops
            // the last references held here.
            shortTasks.remove(activity);
            longTasks.remove(activity);
            slowTasks.remove(activity);
        }
    }

    /**
     * Builds every collector for an activity. Order matters: the TouchSDK and EditTextHandler are
     * created first so the WindowCallbackWrapper receives both before it replaces the window
     * callback, and polling starts last, after the maps that submitData reads are filled.
     */
    public final void setupActivity(Activity activity) {

        // Both entries present means the collectors from an earlier start are still installed;
        // building again would wrap the window callback a second time.
        if (timings.containsKey(activity) && windowCallbacks.containsKey(activity))
            return;
        // Creates a delegate here when onActivityCreated did not create one for this activity.
        if (!delegates.containsKey(activity))
            attachDelegate(activity);

        // A new log for each setup; its startTime is the base for the elapsed values in the
        // lifecycle entries.
        TouchEventLog timing = new TouchEventLog();
        timings.put(activity, timing);

        // The root of the decor view is the view tree handed to both the touch and the edit-text
        // collectors.
        View root = activity.getWindow().getDecorView().getRootView();
        FieldState cfg = this.config;
        EditTextHandler edit = null;
        FieldState.guardSeed = 93;
        FieldState.guardSeed = 95;
        TouchSDK touch = null;
        // With touch disabled, touch stays null and is still stored, and the edit handler and the
        // wrapper receive null.
        if (cfg.touchEnabled) {
            ViewGroup touchView = ViewUtils.findViewGroup(activity, root);
            FieldState touchConfig = this.config;
            boolean enableDynamicTimings = !touchConfig.disableDynamicTimings;
            FieldState.guardSeed = 95;
            long timeEnd = touchConfig.timeEnd;
            touch = new TouchSDK(activity, touchView, enableDynamicTimings, 2, timeEnd);
            boolean collectRaw = this.config.collectRawTouch;
            int seed = FieldState.guardSeed;
            if ((seed + 1) * seed % FieldState.guardModulus != FieldState.guardExpected) {
                FieldState.guardSeed = 95;
                FieldState.guardExpected = 95;
            }
            touch.collectRawData(collectRaw);
            stateCode = 94;
        }

        touchSdks.put(activity, touch);

        FieldState editConfig = this.config;
        FieldState.guardSeed = 74;
        FieldState.guardSeed = 31;
        if (editConfig.editTextEnabled)
            edit = new EditTextHandler(activity, touch, root, timing, this.config);
        editTextHandlers.put(activity, edit);

        // The current callback is kept in the wrapper's wrappedCallback field, and releaseActivity
        // puts it back on the window.
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        String activityName = activity.getClass().getSimpleName();
        WindowCallbackWrapper wrapper = new WindowCallbackWrapper();
        StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662318b), (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662311c), (char) (CharSource.nextSeedInt() ^ 0xcd889ca5));
        wrapper.wrappedCallback = callback;
        wrapper.editTextHandler = edit;
        wrapper.touchSdk = touch;
        wrapper.activityName = activityName;
        window.setCallback(wrapper);
        windowCallbacks.put(activity, wrapper);

        // Periodic mode: assigns a session id, then schedules either one type 0 poller every
        // firstEventTime after 250 ms or, in idle-timeout mode, a type 1 poller every
        // idleEventTime after 250 ms plus a type 2 poller every getLastEventTime after 500 ms.
        if (this.config.hasPendingData()) {
            // Assigned before the pollers are scheduled, because submitData returns without
            // sending while the id is missing.
            sessionIds.put(activity, sessionCounter.getAndIncrement());
            if (this.config.isIdleTimeout()) {
                longTasks.put(activity, schedulePolling(activity, 1, 250L));
                slowTasks.put(activity, schedulePolling(activity, 2, 500L));
            } else {
                shortTasks.put(activity, schedulePolling(activity, 0, 250L));
            }
        }
    }

    /**
     * Creates and starts a delegate with no saved state; put replaces any earlier delegate for the
     * activity without calling its onDestroy.
     */
    public final void attachDelegate(Activity activity) {
        BehavioActivityDelegate delegate = new BehavioActivityDelegate(activity);
        delegate.onCreate(null);
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 93;
            stateFlag = 88;
        }
        delegates.put(activity, delegate);
    }

    /**
     * Creates one executor per poller, with its pause lock and condition set before the task is
     * scheduled. The period depends on type: 0 uses firstEventTime, 1 uses idleEventTime and 2
     * uses getLastEventTime, all in milliseconds; delay is the wait before the first run.
     */
    public final PausableScheduledExecutor schedulePolling(Activity activity, int type, long delay) {
        PausableScheduledExecutor scheduler = new PausableScheduledExecutor(1);
        scheduler.unpausedCondition = (scheduler.pauseLock = new ReentrantLock()).newCondition();
        PeriodicTask task = new PeriodicTask(this, activity, type);

        FieldState cfg = this.config;
        long period = cfg.firstEventTime;
        if (type == 1) {
            int seed = FieldState.guardSeed;
            if ((seed + 1) * seed % FieldState.guardModulus != FieldState.guardExpected) {
                FieldState.guardSeed = 16;
                FieldState.guardExpected = 33;
            }
            period = cfg.idleEventTime;
        }

        scheduler.scheduleAtFixedRate(task, delay, type == 2 ? cfg.getLastEventTime() : period, TimeUnit.MILLISECONDS);
        stateCode = 81;
        return scheduler;
    }

    /**
     * Mirrors onActivityPaused in reverse order (delegate, resume entry, touch collection,
     * pollers), so the pollers run again only after collection has restarted.
     */
    public final void resumeActivity(Activity activity) {
        BehavioActivityDelegate delegate = this.delegates.get(activity);
        if (delegate != null) {
            stateCode = 88;
            delegate.onResume();
        }

        TouchEventLog timing = this.timings.get(activity);
        if (timing != null) {
            long now = SystemClock.uptimeMillis();
            int logSeed = TouchEventLog.guardSeed;
            if (GuardMath.combine(logSeed, TouchEventLog.guardStep, logSeed, 0) != TouchEventLog.guardExpected) {
                TouchEventLog.guardSeed = 8;
                TouchEventLog.guardExpected = 4;
            }
            String onResumeString = StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d50), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231d5), (char) (SeedMixer.getSeedInt() ^ 0x893e6de8));
            // Same shape as the pause entry: elapsed time since startTime, then absolute uptime.
            timing.addEntry(now - timing.startTime, now, onResumeString);
        }

        TouchSDK touch = touchSdks.get(activity);
        if (touch != null) {
            touch.startDataCollection();
        }

        if (this.config.hasPendingData()) {
            PausableScheduledExecutor t = shortTasks.get(activity);
            if (t != null) t.resume();

            PausableScheduledExecutor lt = longTasks.get(activity);
            if (lt != null) lt.resume();

            PausableScheduledExecutor st = slowTasks.get(activity);
            if (st != null) st.resume();
        }
    }

    /**
     * One-shot send used when periodic sending is off. The payload is built before the connector
     * check, and building it clears the activity's data, so with a null connector or a denied
     * permission that data is not kept.
     */
    public final void sendActivityData(Activity activity) {
        String data = buildPayload(activity);

        if (connector != null) {
            char ch1 = (char) (CharSource.nextSeedInt() ^ 0xcd889c1f);
            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != 0) {
                stateCode = 84;
                stateFlag = 70;
            }
            char ch2 = (char) (SeedMixer.getSeedInt() ^ 0x893e6d29);
            char ch3 = (char) (SeedMixer.getSeedInt() ^ 0x893e6de9);
            String permission = StringCipher.decodeIndexed("", ch1, ch2, ch3);
            // Only PERMISSION_GRANTED sends; any other status skips the send without logging.
            int permissionStatus = PermissionGate.check(activity, permission);
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                LogBridge.i(StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d35), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be2b)), StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6da2), (char) (CharSource.nextSeedInt() ^ 0xcd889ca3)) + activity.getLocalClassName());
                connector.sendData(data);
            }
        }
    }

    // type 0 sends timings and touch data, 1 only timings, 2 only touch data
    public final void submitData(Activity activity, int type, boolean firstRun) {
        // Called from PeriodicTask on an executor thread and from releaseActivity at stop. It
        // builds a map, clears the collected data, and then sends through chunkConnector only if
        // the permission check passes; the clearing happens either way.
        LogBridge.v(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6beb6), (char) (CharSource.nextSeedInt() ^ 0xcd889ca3)), StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d49), (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662314d), (char) (SeedMixer.getSeedInt() ^ 0x893e6de9)) + activity.getClass().getSimpleName());

        // first check activity filters
        if (!isTracked(activity)) {
            LogBridge.v(StringCipher.decodeIndexed("", (char) (CharSource.nextSeedInt() ^ 0xcd889c48), (char) (SeedMixer.getSeedInt() ^ 0x893e6d0d), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22)), StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662313a), (char) (SeedMixer.getSeedInt() ^ 0x893e6dea)) + activity.getClass().getSimpleName());
            return;
        }

        // second check if session is valid
        Integer session = sessionIds.get(activity);
        // Needs both a chunk connector and a session id, and the id exists only when setupActivity
        // ran in periodic mode. This return happens before any clearing, so the data keeps
        // accumulating.
        if (chunkConnector == null || session == null) {
            LogBridge.v(StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231c9), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6befc), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be22)), StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d58), (char) (CharSource.nextSeedInt() ^ 0xcd889c9d), (char) (SeedMixer.getSeedInt() ^ 0x893e6dee)));
            return;
        }

        int sessionID = session;

        // These references feed the map; the maps are looked up again further down before
        // clearing.
        TouchEventLog oldTime = timings.get(activity);
        TouchSDK touch = touchSdks.get(activity);

        Map<String, String> data = new HashMap<String, String>();
        if (type == 0 || type == 1) {
            // take timings from this screen
            String activityName = activity.getClass().getSimpleName();
            int code = stateCode;
            if (GuardMath.combine(code, 1, code, 2) != 0) {
                stateCode = 40;
                stateFlag = 88;
            }
            // The map from BehavioTimings becomes the base that the lifecycle and touch entries
            // are added to, replacing the empty HashMap.
            data = BehavioTimings.getTimingsAsMap(activityName, activity, sessionID, firstRun);

            if (oldTime != null) {
                JSONArray timingsArray = oldTime.events;
                if (timingsArray != null && timingsArray.length() > 0) {
                    // Lifecycle entries are nested as [[sessionID, events]], so session 3 gives
                    // [[3,[...]]]. The counter value stored next to it comes from a static counter
                    // on TouchEventLog, so it rises across all activities, not per session.
                    JSONArray arr = new JSONArray().put(new JSONArray().put(sessionID).put(oldTime.events));
                    char key1 = (char) (CharSource.nextSeedInt() ^ 0xcd889c66);
                    char key2 = (char) (CharSource.nextSeedInt() ^ 0xcd889c71);
                    char key3 = (char) (CharSource.nextSeedInt() ^ 0xcd889ca3);
                    int logSeed = TouchEventLog.guardSeed;
                    if (GuardMath.combine(logSeed, 1, logSeed, 0) != TouchEventLog.guardExpected) {
                        TouchEventLog.guardSeed = 4;
                        TouchEventLog.guardExpected = 8;
                    }
                    data.put(StringCipher.decodeIndexed("", key1, key2, key3), arr.toString());
                    data.put(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6befc), (char) (SeedMixer.getSeedInt() ^ 0x893e6ded)), String.valueOf(TouchEventLog.counter.getAndIncrement()));
                }
            }
        }

        // Touch data is added for types 0 and 2, and only when a TouchSDK exists.
        if ((type == 0 || type == 2) && touch != null) {
            FieldState cfg = config;
            int extraEvents;
            // extraEvents is the number of periods that fit in 20 000 ms, rounded up, or 1 when
            // the period is 20 000 ms or more. Type 0 uses firstEventTime: 5000 gives 4, and 3000
            // gives ceil(6.67) = 7. Type 2 tests firstEventTime against 20 000 and divides by
            // getLastEventTime: firstEventTime 10 000 with getLastEventTime 4000 gives 5.
            if (type == 0) {
                long period = cfg.firstEventTime;
                if (period < 20000L) {
                    extraEvents = (int) Math.ceil(20000.0f / (float) period);
                } else {
                    extraEvents = 1;
                }
            } else if (cfg.firstEventTime < 20000L) {
                extraEvents = (int) Math.ceil(20000.0f / (float) cfg.getLastEventTime());
            } else {
                extraEvents = 1;
            }
            data = touch.addData(data, sessionID, firstRun, extraEvents);
        }

        // Looked up again instead of reusing oldTime and touch, so the clearing acts on whatever
        // the maps hold at this point.
        TouchEventLog currentTime = timings.get(activity);
        TouchSDK currentTouch = touchSdks.get(activity);
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 88;
            stateFlag = 1;
        }

        // Clearing happens before the permission check, so a denied permission drops this batch;
        // the lifecycle entries are already in the map as a string.
        if (type == 0 || type == 1) {
            if (currentTime != null) {
                currentTime.events = new JSONArray();
                int logSeed = TouchEventLog.guardSeed;
                if (GuardMath.combine(logSeed, 1, logSeed, 0) != 0) {
                    TouchEventLog.guardSeed = 4;
                    TouchEventLog.guardExpected = 4;
                }
            }
            // cleanTimings receives true here and false in clearActivityData.
            BehavioTimings.cleanTimings(activity, true);
        }

        if ((type == 0 || type == 2) && currentTouch != null) {
            currentTouch.clearData();
        }

        char ch1 = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6bea5);
        char ch2 = (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231ff);
        char ch3 = (char) (CharSource.nextSeedInt() ^ 0xcd889ca1);
        String permission = StringCipher.decodeIndexed("", ch1, ch2, ch3);
        int permissionStatus = PermissionGate.check(activity, permission);
        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            char ch4 = (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be90);
            char ch5 = (char) (CharSource.nextSeedInt() ^ 0xcd889c16);
            char ch6 = (char) (SeedMixer.getSeedInt() ^ 0x893e6de8);

            String sending = StringCipher.decodeIndexed("", ch4, ch5, ch6);
            StringBuilder builder = new StringBuilder();
            char ch8 = (char) (CharSource.nextSeedInt() ^ 0xcd889cd0);
            int seedP2 = SeedMixer.getSeedInt();
            int code1 = stateCode;
            if (GuardMath.combine(code1, 1, code1, 2) != stateFlag) {
                stateCode = 88;
                stateFlag = 42;
            }
            LogBridge.i(sending, builder.append(StringCipher.decodeIndexed("", ch8, (char) (seedP2 ^ 0x893e6d04), (char) (0x893e6de8 ^ SeedMixer.getSeedInt()))).append(activity.getLocalClassName()).toString());

            // Runs only when the permission was granted, after the sending log line.
            chunkConnector.sendData(data);
        }
    }

    /**
     * Builds the one-shot JSON payload: the BehavioTimings array, the lifecycle log as one more
     * element, then touch data and the device id, each of the last two returning the array to
     * continue with. The string is taken before clearActivityData runs, so the returned text still
     * holds the data that the clearing removes.
     */
    public final String buildPayload(Activity activity) {
        TouchEventLog oldTime = timings.get(activity);
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != stateFlag) {
            stateCode = 66;
            stateFlag = 40;
        }
        TouchSDK touch = touchSdks.get(activity);
        DeviceSDK devicesdk = deviceSdks.get(activity);

        String activityName = activity.getClass().getSimpleName();
        JSONArray data = BehavioTimings.getTimingsAsJSON(activityName, activity);

        if (oldTime != null) data.put(oldTime.toJson());

        if (touch != null) data = touch.addData(data);
        if (devicesdk != null) data = devicesdk.addDeviceId(data);

        String eventPayload = data.toString();
        clearActivityData(activity);

        return eventPayload;
    }

    /**
     * Resets the collectors for a new interval: the lifecycle log gets a fresh event array and its
     * startTime moves to now, so later entries measure elapsed time from this point; touch data
     * and BehavioTimings are cleared as well.
     */
    public final void clearActivityData(Activity activity) {
        TouchEventLog oldTime = timings.get(activity);
        TouchSDK touch = touchSdks.get(activity);

        if (oldTime != null) {
            oldTime.events = new JSONArray();
            int logSeed = TouchEventLog.guardSeed;
            if (GuardMath.combine(logSeed, TouchEventLog.guardStep, logSeed, 0) != TouchEventLog.guardExpected) {
                TouchEventLog.guardSeed = 4;
                TouchEventLog.guardExpected = 4;
            }
            oldTime.startTime = SystemClock.uptimeMillis();
        }
        if (touch != null) touch.clearData();

        BehavioTimings.cleanTimings(activity, false);
        int code = stateCode;
        if (GuardMath.combine(code, 1, code, 2) != 0) {
            stateCode = 73;
            stateFlag = 11;
        }
    }

    /**
     * Runnable scheduled by schedulePolling; each run forwards to submitData with the task's fixed
     * type and marks only the first run as firstRun.
     */
    public static class PeriodicTask implements Runnable {
        public static int versionTagA = 75;
        public static int versionTagB = 1;

        public final BehavioAndroidSDKImpl owner;
        public final Activity activity;
        public final int type;
        /**
         * Counts the runs of this task. It is not reset on pause, so a resumed poller does not
         * send a second first run.
         */
        public int runCount;

        public PeriodicTask(BehavioAndroidSDKImpl owner, Activity activity, int type) {
            this.owner = owner;
            this.activity = activity;
            this.type = type;

            this.runCount = 0;
        }

        public static int constantTwo() {
            return 2;
        }

        public static int constantTwentyNine() {
            return 29;
        }

        @Override
        public void run() {
            // A run on an interrupted thread sends nothing and leaves runCount unchanged.
            if (!Thread.currentThread().isInterrupted()) {
                // Post-increment: the comparison sees the old value, so the first run reads 0 and
                // stores 1.
                boolean firstRun = (runCount++ == 0);
                owner.submitData(activity, type, firstRun);
            }
        }
    }

}
