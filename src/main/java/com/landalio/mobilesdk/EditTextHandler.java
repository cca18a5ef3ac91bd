/*
 * Tracks the EditText fields in one context's view hierarchy, and in windows listed after that
 * hierarchy's root, such as dialogs. Each field's focus listener is wrapped in a FocusWrapper
 * bound to a BehavioEditTextDelegate, and the delegates are kept in a WeakHashMap keyed by field.
 * The constructor scans the root hierarchy and then wraps window callbacks. As hierarchy listener,
 * it adds or removes fields when child views come or go. onWindowFocusChanged forwards focus to
 * every delegate, rescans windows on focus loss and drops detached fields on focus gain. removeAll
 * ends every delegate's session and puts the original focus listeners back. Names, sensitivity and
 * exclusion are decided first by the optional field callback in MonitorConfig, then by resource
 * entry name lists, then by input type.
 */
package com.landalio.mobilesdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.landalio.android.ILandaLioFieldCallback;
import com.landalio.mobilesdk.tools.ViewTools;
import com.landalio.touchsdk.TouchSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import check.Arithmetic;
import core.FieldTracker;
import core.StringCodec;
import core.WindowCallbackWrapper;
import core.XorKey41e6;
import core.XorKey6662;
import core.XorKey893e;
import core.XorKeyCd88;

/**
 * Installed as OnHierarchyChangeListener on each scanned ViewGroup when monitorChildren is set, so
 * later additions and removals in those groups reach onChildViewAdded and onChildViewRemoved.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Static check fields shared by all instances and methods; the checks below only reassign them
     * and never change what a method returns.
     */
    public static int checkSeed = 2;
    public static int checkModulus = 2;
    public static int checkStep = 1;
    public static int checkRemainder = 0;
    /**
     * The registry of tracked fields used by onWindowFocusChanged, removeAll and the delayed
     * EditTextHandler$1 task; a field without an entry here counts as untracked.
     */
    public WeakHashMap<EditText, BehavioEditTextDelegate> fieldDelegates;
    public TouchSDK touchSdk;
    public Context context;
    public View rootView;
    public FieldTracker tracker;
    public MonitorConfig settings;
    /**
     * Inverse of settings.limitHierarchyWatch; when false no hierarchy listener is installed, so
     * only fields present during a scan are tracked.
     */
    public boolean monitorChildren;
    /**
     * Simple class name of the context, used in log messages and as the fallback window match in
     * attachWindowCallbacks.
     */
    public String contextName;

    /**
     * All fields must be assigned before the two calls at the end, because add reads settings,
     * tracker and context, and attachWindowCallbacks needs rootView and contextName.
     */
    public EditTextHandler(Context context, TouchSDK touchSdk, View rootView, FieldTracker tracker, MonitorConfig settings) {
        StringCodec.decodeTriple("", (char) (XorKeyCd88.get() ^ 0xcd889cec), (char) (XorKeyCd88.get() ^ 0xcd889c76),
                (char) (XorKey41e6.get() ^ 0x41e6be25));
        this.fieldDelegates = new WeakHashMap<>();
        this.context = context;
        this.touchSdk = touchSdk;
        this.rootView = rootView;
        this.tracker = tracker;
        this.settings = settings;
        int value = MonitorConfig.checkValue;
        if ((value + 1) * value % MonitorConfig.checkModulus != MonitorConfig.checkRemainder) {
            MonitorConfig.checkValue = 40;
            MonitorConfig.checkRemainder = 27;
        }
        // Read once here, so changing the setting later has no effect on this handler.
        this.monitorChildren = !settings.limitHierarchyWatch;
        this.contextName = context.getClass().getSimpleName();
        this.registerHierarchy(rootView);
        this.attachWindowCallbacks();
    }

    /**
     * Breadth-first walk of the subtree: the LinkedList works as a FIFO queue, since remove takes
     * the head and add appends. For example, a root holding group A (with child C) and view B
     * yields [root, A, B, C]. A root that is not a ViewGroup yields a one-element list.
     */
    public static ArrayList<View> collectViews(View rootView) {
        ArrayList<View> viewList = new ArrayList<>();
        LinkedList<View> stack = new LinkedList<>();
        checkSeed = 51;
        stack.add(rootView);

        while (!stack.isEmpty()) {
            View currentView = stack.remove();
            viewList.add(currentView);

            if (currentView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) currentView;

                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    stack.add(viewGroup.getChildAt(i));
                }
            }
        }

        return viewList;
    }

    /**
     * Static accessor used by EditTextHandler$1; it always returns handler.settings whatever the
     * check does.
     */
    public static MonitorConfig getSettings(EditTextHandler handler) {
        int seed = checkSeed;
        if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
            checkSeed = 58;
            checkRemainder = 29;
        }
        return handler.settings;
    }

    /**
     * Static accessor for the context name used in the delayed task's log messages.
     */
    public static String getContextName(EditTextHandler handler) {
        String name = handler.contextName;
        int seed = checkSeed;
        if ((one() + seed) * checkSeed % checkModulus != checkRemainder) {
            checkSeed = 54;
            checkRemainder = 13;
        }
        return name;
    }

    /**
     * Returns the live delegate map itself, so the delayed task sees entries added or removed
     * after it was posted.
     */
    public static WeakHashMap<EditText, BehavioEditTextDelegate> getFieldDelegates(EditTextHandler handler) {
        int seed = checkSeed;
        if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
            checkSeed = 54;
            checkRemainder = thirtyOne();
        }
        return handler.fieldDelegates;
    }

    /**
     * Determines whether the given input type is a password type.
     *
     * @param inputType the input type to check
     * @return {@code true} if the input type is a password type, {@code false} otherwise
     */
    public static boolean isPasswordType(int inputType) {
        // Masking with the class and variation bits makes flags irrelevant: 0x81 (text password)
        // plus the no-suggestions flag 0x80000 still masks to 0x81.
        int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        // Results: text password 0x81, web password 0xE1 and number password 0x12 give true;
        // visible password 0x91, plain text 0x01 and every other value give false.
        boolean isPassword = true;

        if (variation != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                checkSeed = 98;
                checkRemainder = thirtyOne();
            }
            boolean isWebPassword = false;
            if (variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
                int webSeed = checkSeed;
                if ((checkStep + webSeed) * webSeed % checkModulus != zero()) {
                    checkSeed = 59;
                    checkRemainder = 78;
                }
                isWebPassword = true;
            }
            // Reached only when the value is not a text password; it stays a password only as a
            // web password or a number password.
            if (!isWebPassword && variation != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                isPassword = false;
            }
        }

        return isPassword;
    }

    /**
     * Constant helpers used inside the check expressions.
     */
    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int thirtyOne() {
        return 31;
    }

    /**
     * Finds the windows listed after this handler's root view in a process-wide list of root
     * views, read by reflection, and registers the ones that belong to the same context. It can be
     * called again, on focus loss, without wrapping a window twice.
     */
    public final void attachWindowCallbacks() {
        String logName = StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623122), (char) (XorKey6662.get() ^ 0x666231d1),
                (char) (XorKey41e6.get() ^ 0x41e6be26)) + this.contextName
                + StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6bee3), (char) (XorKey893e.get() ^ 0x893e6de9));
        List<View> views;

        try {
            // Loads a class by name, calls a static no-argument method on it to get an instance,
            // and reads a private declared field from that instance.
            Class<?> windowManagerGlobal = Class.forName(StringCodec.decodePair("",
                    (char) (XorKey41e6.get() ^ 0x41e6be3d), (char) (0x893e6de9 ^ XorKey893e.get())));
            Method getInstance = windowManagerGlobal.getMethod(StringCodec.decodePair("", (char) (XorKey893e.get() ^ 0x893e6db9),
                    (char) (XorKeyCd88.get() ^ 0xcd889ca1)));
            Object instance = getInstance.invoke(null);

            Field viewsField = windowManagerGlobal.getDeclaredField(StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889c1d),
                    (char) (XorKey41e6.get() ^ 0x41e6be24)));
            viewsField.setAccessible(true);

            Object value = viewsField.get(instance);

            // The field can hold either a List or a View array, so both are converted to a List;
            // any other value gives an empty list.
            if (value instanceof List) {
                views = (List<View>) viewsField.get(instance);
            } else if (value instanceof View[]) {
                int seed = checkSeed;
                if ((checkStep + seed) * seed % checkModulus != 0) {
                    checkSeed = thirtyOne();
                    checkRemainder = 13;
                }
                View[] viewArray = (View[]) viewsField.get(instance);
                views = Arrays.asList(viewArray);
            } else {
                views = new ArrayList<>();
            }
        } catch (Exception e) {
            LogBridge.e(StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623137),
                    (char) (XorKey41e6.get() ^ 0x41e6be0f), (char) (XorKey41e6.get() ^ 0x41e6be20)), logName, e);
            views = new ArrayList<>();
        }

        // start stays -1 until rootView is found, so when rootView is absent from the list nothing
        // is processed.
        int start = -1;
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v == this.rootView) {
                start = i;
            }

            // Only views after the root qualify; i > start skips the root itself, and DrawView
            // instances are never registered.
            if (start != -1 && i > start && !(v instanceof DrawView)) {
                View decorView = v;

                String detailLog = StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6be5f), (char) (XorKeyCd88.get() ^ 0xcd889c81),
                        (char) (XorKeyCd88.get() ^ 0xcd889ca3)) + this.contextName
                        + StringCodec.decodePair("", (char) (XorKey893e.get() ^ 0x893e6d9a), (char) (XorKey893e.get() ^ 0x893e6deb))
                        + Build.VERSION.SDK_INT + StringCodec.decodeTriple("", (char) (XorKeyCd88.get() ^ 0xcd889c86),
                        (char) (XorKey893e.get() ^ 0x893e6d1c), (char) (XorKey6662.get() ^ 0x666231b7));

                int seed = checkSeed;
                if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                    checkSeed = 14;
                    checkRemainder = thirtyOne();
                }
                String windowClassName = StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x66623142),
                        (char) (XorKey893e.get() ^ 0x893e6dec));
                String windowFieldName = StringCodec.decodeTriple("", (char) (XorKeyCd88.get() ^ 0xcd889cae),
                        (char) (XorKey893e.get() ^ 0x893e6d50), (char) (XorKey6662.get() ^ 0x666231b0));

                // Stays null when the view is not an instance of the named class or when reading
                // its window field fails; in that case the context is matched by name below and no
                // callback is wrapped.
                Window mWindow = null;

                try {
                    Class<?> phoneWindowClass = Class.forName(windowClassName);

                    // The isInstance guard avoids reading the field from unrelated view types,
                    // which would throw IllegalArgumentException.
                    if (phoneWindowClass.isInstance(decorView)) {
                        Field windowField = phoneWindowClass.getDeclaredField(windowFieldName);
                        windowField.setAccessible(true);

                        mWindow = (Window) windowField.get(decorView);
                    }
                } catch (ClassNotFoundException e) {
                    LogBridge.d(StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6bedd),
                            (char) (XorKey893e.get() ^ 0x893e6d3b), (char) (XorKeyCd88.get() ^ 0xcd889ca3)), detailLog + e.getMessage());
                } catch (NoSuchFieldException e) {
                    LogBridge.d(StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6be42),
                            (char) (XorKey41e6.get() ^ 0x41e6be20)), detailLog + e.getMessage());
                } catch (IllegalAccessException e) {
                    LogBridge.d(StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6d5d),
                            (char) (0x41e6be5f ^ XorKey41e6.get()), (char) (XorKey41e6.get() ^ 0x41e6be26)), detailLog + e.getMessage());
                } catch (IllegalArgumentException e) {
                    LogBridge.d(StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623172),
                            (char) (XorKeyCd88.get() ^ 0xcd889ccf), (char) (XorKey41e6.get() ^ 0x41e6be25)), detailLog + e.getMessage());
                }

                // Unwraps the chain of ContextWrapper base contexts until an Activity is found; a
                // chain without an Activity leaves activity null.
                Activity activity = null;
                if (mWindow != null) {
                    Context windowContext = mWindow.getDecorView().getContext();

                    if (windowContext != null) {
                        int base = thirtyOne();
                        if ((checkStep + base) * base % two() != 0) {
                            checkSeed = 80;
                            checkRemainder = thirtyOne();
                        }
                        // Traverse to the base context to find the activity.
                        while (windowContext instanceof ContextWrapper) {
                            if (windowContext instanceof Activity) {
                                activity = (Activity) windowContext;
                                break;
                            }
                            windowContext = ((ContextWrapper) windowContext).getBaseContext();
                        }
                    }
                }

                // Identity with this.context decides when an Activity was found; otherwise the
                // view's string form only has to contain the context's simple class name.
                boolean sameContext = (activity != null) ? (activity == this.context) : v.toString().contains(contextName);

                if (sameContext) {
                    String tag = StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6bebf),
                            (char) (XorKey41e6.get() ^ 0x41e6be23));
                    int sum = thirtyOne() + checkStep;
                    if (thirtyOne() * sum % two() != checkRemainder) {
                        checkSeed = thirtyOne();
                        checkRemainder = thirtyOne();
                    }
                    LogBridge.d(tag,
                            StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6be12), (char) (XorKey41e6.get() ^ 0x41e6bef8),
                                    (char) (XorKey893e.get() ^ 0x893e6dec)) + this.contextName
                                    + StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x666231f4), (char) (XorKey41e6.get() ^ 0x41e6bedf),
                                    (char) (XorKey6662.get() ^ 0x666231b5)) + v.toString());

                    // register the view's hierarchy
                    this.registerHierarchy(v);

                    // proxy the window
                    if (mWindow != null) {
                        // Wrapping is skipped when the callback is already a WindowCallbackWrapper
                        // or DialogWindowHandler, so repeated calls do not nest wrappers; the
                        // previous callback is passed on to the new handler.
                        Window.Callback callback = mWindow.getCallback();
                        if (!(callback instanceof WindowCallbackWrapper) && !(callback instanceof DialogWindowHandler)) {
                            mWindow.setCallback(new DialogWindowHandler(callback, this, this.touchSdk,
                                    ViewTools.identify(this.context, v), v.toString()));
                        }
                    }
                }
            }
        }

    }

    /**
     * Registers one field: it skips fields already wrapped and excluded fields, resolves a name
     * and type, creates a delegate, wraps the focus listener, replays current focus, records the
     * delegate, and schedules a recheck through the callback.
     */
    public void add(EditText field) {
        // if the view is wrapped return
        if (field.getOnFocusChangeListener() instanceof FocusWrapper) {
            BehavioEditTextDelegate delegate = this.fieldDelegates.get(field);
            if (delegate != null) {
                LogBridge.i(StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6d8a),
                        (char) (XorKey41e6.get() ^ 0x41e6be35), (char) (XorKey893e.get() ^ 0x893e6de9)),
                        StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889cf8), (char) (XorKey893e.get() ^ 0x893e6dec))
                                + this.contextName
                                + StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x666231e4), (char) (XorKey41e6.get() ^ 0x41e6be20))
                                + delegate.getFieldName());
            }

            return;
        }

        // if field is excluded return
        if (this.isExcluded(field)) {
            String tag = StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6be4b),
                    (char) (XorKey6662.get() ^ 0x666231aa), (char) (XorKey893e.get() ^ 0x893e6dee));
            String prefix = StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889c80),
                    (char) (XorKey893e.get() ^ 0x893e6ded)) + this.contextName;
            int seed = checkSeed;
            if ((checkStep + seed) * seed % two() != checkRemainder) {
                checkSeed = 9;
                checkRemainder = thirtyOne();
            }
            LogBridge.i(tag, prefix + StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889cee),
                    (char) (XorKey6662.get() ^ 0x666231b5)) + resolveFieldName(field));
            return;
        }

        // resolve field name
        String fieldName = resolveFieldName(field);

        LogBridge.i(StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6ddd), (char) (XorKey6662.get() ^ 0x666231c9),
                (char) (XorKeyCd88.get() ^ 0xcd889ca5)),
                StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6dd2), (char) (XorKeyCd88.get() ^ 0xcd889c7b),
                        (char) (XorKey41e6.get() ^ 0x41e6be21)) + this.contextName
                        + StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6becf), (char) (XorKeyCd88.get() ^ 0xcd889ca0))
                        + fieldName);

        // is sensitive check
        String fieldType;
        // isSensitive is called here and again inside resolveFieldName, so the callback's
        // getFieldType can run twice per field.
        if (this.isSensitive(field)) {
            fieldType = StringCodec.decodePair("", (char) (XorKey893e.get() ^ 0x893e6d34), (char) (XorKey41e6.get() ^ 0x41e6be23));
        } else {
            fieldType = StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x66623162), (char) (XorKey6662.get() ^ 0x666231b6));
        }

        BehavioEditTextDelegate delegate = BehavioEditTextDelegate.create(this.context, field, fieldType);

        // When creation fails, the field is left unwrapped and unrecorded, so a later scan tries
        // again.
        if (delegate == null) {
            return;
        }

        // The name is set before setRegistered and before the wrapper is installed, so focus
        // events never see an unnamed delegate.
        delegate.setFieldName(fieldName);
        delegate.setRegistered();

        // wrap the listener
        field.setOnFocusChangeListener(new FocusWrapper(this.tracker, delegate, field.getOnFocusChangeListener()));

        // the field is already on focus
        if (field.hasWindowFocus() && field.hasFocus()) {
            LogBridge.v(StringCodec.decodePair("", (char) (XorKey893e.get() ^ 0x893e6d7b), (char) (XorKeyCd88.get() ^ 0xcd889ca9)),
                    StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6beae), (char) (XorKey893e.get() ^ 0x893e6d89),
                            (char) (XorKey6662.get() ^ 0x666231b4)) + this.contextName
                            + StringCodec.decodeTriple("", (char) (XorKey41e6.get() ^ 0x41e6be78), (char) (XorKey41e6.get() ^ 0x41e6be6b),
                            (char) (XorKey41e6.get() ^ 0x41e6be26)) + fieldName);
            delegate.onFocusChanged(true, -1, new Rect());
        }

        // The entry is recorded only after a delegate was created and wired.
        this.fieldDelegates.put(field, delegate);

        // The recheck is posted only when a callback exists, because the task does nothing without
        // one; it runs on the main looper after 500 ms.
        if (settings.getFieldCallback() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != 0) {
                checkSeed = 8;
                checkRemainder = 61;
            }
            // re-check the field name and type once the field callback had time to settle
            handler.postDelayed(new EditTextHandler$1(this, field), 500L);
        }
    }


    /**
     * Checks if the EditText field is sensitive.
     *
     * @param field the EditText field to check
     * @return {@code true} if the field is sensitive, {@code false} otherwise
     */
    public final boolean isSensitive(EditText field) {
        // Order of precedence: the callback's type, then the sensitive id list, then the
        // non-sensitive id list, then allFieldsSensitive, then the input type.
        ILandaLioFieldCallback listener = this.settings.getFieldCallback();
        if (listener != null) {
            String fieldType = settings.getFieldCallback().getFieldType(field);
            if (fieldType != null) {
                // The callback decides only for the two type values compared here; null or any
                // other value falls through to the checks below.
                if (fieldType.equals(StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x66623181),
                        (char) (XorKey893e.get() ^ 0x893e6ded)))) return true;
                if (fieldType.equals(StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6de8),
                        (char) (XorKey893e.get() ^ 0x893e6dfa), (char) (XorKey41e6.get() ^ 0x41e6be27)))) return false;
            }
        }

        try {
            Resources resources = field.getResources();
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                checkSeed = 4;
                checkRemainder = 98;
            }
            // getResourceEntryName throws Resources.NotFoundException for ids it cannot resolve,
            // such as View.NO_ID; the catch below then skips both id lists.
            String resourceName = resources.getResourceEntryName(field.getId());

            if (!resourceName.isEmpty()) {
                MonitorConfig.checkValue = 40;
                // if it's explicitly sensitive
                if (this.settings.sensitiveFieldIds.contains(resourceName)) {
                    return true;
                }
                int value = MonitorConfig.checkValue;
                if (Arithmetic.compute(value, 1, value, 2) != 0) {
                    MonitorConfig.checkValue = 95;
                    MonitorConfig.checkRemainder = 6;
                }
                if (this.settings.nonSensitiveFieldIds.contains(resourceName)) {
                    return false;
                }
            }
        } catch (Resources.NotFoundException ignored) {
        }

        MonitorConfig.checkValue = 82;
        // Reached when no rule above decided; allFieldsSensitive overrides the input-type test.
        if (this.settings.allFieldsSensitive) return true;

        return isPasswordType(field.getInputType());
    }

    /**
     * Checks if the EditText field is excluded.
     *
     * @param field the EditText field to check
     * @return {@code true} if the field is excluded, {@code false} otherwise
     */
    public final boolean isExcluded(EditText field) {
        // shouldBeMonitored works in three states: true means monitor (not excluded), false means
        // exclude, and null falls through to the id list.
        if (this.settings.getFieldCallback() != null) {
            Boolean toCheck = this.settings.getFieldCallback().shouldBeMonitored(field);
            if (toCheck != null) {
                return !toCheck;
            }
        }

        boolean shouldExclude;
        try {
            String resourceName = field.getResources().getResourceEntryName(field.getId());

            int value = MonitorConfig.checkValue;
            if ((value + 1) * value % MonitorConfig.checkModulus != MonitorConfig.checkRemainder) {
                MonitorConfig.checkValue = 10;
                MonitorConfig.checkRemainder = 80;
            }
            shouldExclude = this.settings.excludedFieldIds.contains(resourceName);
        } catch (Resources.NotFoundException ignored) {
            return false;
        }

        int seed = checkSeed;
        if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
            checkSeed = 79;
            checkRemainder = 88;
        }

        if (shouldExclude) {
            return true;
        }

        return false;
    }

    /**
     * Installs this handler on every ViewGroup in the subtree when monitorChildren is set, and
     * registers every EditText found. setOnHierarchyChangeListener replaces any listener a group
     * already had.
     */
    public final void registerHierarchy(View rootView) {
        ArrayList<View> hierarchy = collectViews(rootView);
        for (View view : hierarchy) {
            if (view instanceof ViewGroup) {
                if (this.monitorChildren) {
                    ViewGroup decorView = (ViewGroup) view;
                    decorView.setOnHierarchyChangeListener(this);
                }
            }

            if (view instanceof EditText) {
                this.add((EditText) view);
            }
        }
    }

    /**
     * Returns the callback's name when it is non-blank. Otherwise it builds prefix, then resource
     * entry name, then a separator and hashCode: a field with hashCode 12345 ends in the separator
     * followed by 12345. With omitHashCodeSuffix set and no resource name, the result is only the
     * prefix, so such fields share one name.
     */
    public final String resolveFieldName(EditText field) {
        if (this.settings.getFieldCallback() != null) {
            String name = settings.getFieldCallback().getFieldName(field);

            if (name != null && !name.trim().isEmpty()) {
                return name;
            }
        }

        int seed = checkSeed;
        if ((checkStep + seed) * seed % checkModulus != 0) {
            checkSeed = thirtyOne();
            checkRemainder = thirtyOne();
        }
        String name = StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6be51), (char) (XorKeyCd88.get() ^ 0xcd889ca1));

        // The sensitive prefix replaces the default one, so the name alone shows which type rule
        // applied.
        if (isSensitive(field)) {
            name = StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623135), (char) (XorKey893e.get() ^ 0x893e6dee),
                    (char) (XorKey893e.get() ^ 0x893e6de8));
        }

        try {
            // use the resource name
            name = name + field.getResources().getResourceEntryName(field.getId());
        } catch (Resources.NotFoundException nfe) {
            // no resource name available
        }

        int value = MonitorConfig.checkValue;
        if ((value + 1) * value % MonitorConfig.checkModulus != MonitorConfig.checkRemainder) {
            MonitorConfig.checkValue = 95;
            MonitorConfig.checkRemainder = 11;
        }
        if (!this.settings.omitHashCodeSuffix) {
            name = name + StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889c3c), (char) (XorKeyCd88.get() ^ 0xcd889ca5))
                    + field.hashCode();
        }

        return name;
    }

    /**
     * Detaches the field's delegate without ending its session; the map entry is left in place, so
     * callers remove it themselves.
     */
    public final void unregisterView(EditText field) {
        checkSeed = 17;
        BehavioEditTextDelegate delegate = this.fieldDelegates.get(field);

        if (delegate != null) {
            LogBridge.v(StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889cab), (char) (XorKeyCd88.get() ^ 0xcd889ca7)),
                    StringCodec.decodeTriple("", (char) (XorKey893e.get() ^ 0x893e6dfa), (char) (XorKey893e.get() ^ 0x893e6d42),
                            (char) (XorKeyCd88.get() ^ 0xcd889ca0)) + this.contextName
                            + StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x6662311b), (char) (XorKey6662.get() ^ 0x666231b6))
                            + delegate.getFieldName());
            this.removeDelegate(delegate, false);
        }
    }

    /**
     * The flag controls only whether the delegate's session is ended; removeAll passes true,
     * unregisterView passes false.
     */
    public final void removeDelegate(BehavioEditTextDelegate delegate, boolean wrapFocus) {
        int tagKey = XorKey893e.get();
        int seed = checkSeed;
        if ((checkStep + seed) * seed % checkModulus != zero()) {
            checkSeed = thirtyOne();
            checkRemainder = 91;
        }
        LogBridge.i(StringCodec.decodeTriple("", (char) (tagKey ^ 0x893e6dac), (char) (XorKey41e6.get() ^ 0x41e6bed2),
                (char) (XorKeyCd88.get() ^ 0xcd889ca2)),
                StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889ca5), (char) (0xcd889ca5 ^ XorKeyCd88.get()))
                        + this.contextName
                        + StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889c1d), (char) (XorKey893e.get() ^ 0x893e6dee))
                        + delegate.getFieldName());

        delegate.remove();

        if (wrapFocus) {
            delegate.getSession().end();
        }

        View.OnFocusChangeListener changeListener = delegate.getEditText().getOnFocusChangeListener();
        // The original listener is restored only while a FocusWrapper is still installed; a
        // listener the app set later is left alone.
        if (changeListener != null && changeListener instanceof FocusWrapper) {
            FocusWrapper wrapper = (FocusWrapper) changeListener;
            View.OnFocusChangeListener original = wrapper.originalListener; // get the original
            delegate.getEditText().setOnFocusChangeListener(original); // set the original back
        }
    }

    @Override
    public void onChildViewAdded(View parentview, View view) {
        LogBridge.v(StringCodec.decodePair("", (char) (XorKeyCd88.get() ^ 0xcd889cc4), (char) (XorKey6662.get() ^ 0x666231b9)),
                StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6bee7), (char) (XorKey893e.get() ^ 0x893e6ded))
                        + this.contextName
                        + StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x666231a1), (char) (XorKey6662.get() ^ 0x66623187),
                        (char) (XorKey41e6.get() ^ 0x41e6be22)) + view.toString());
        for (View cView : collectViews(view)) {
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                checkSeed = 87;
                checkRemainder = thirtyOne();
            }
            // Groups are wired with this listener and skipped by continue; EditText is not a
            // ViewGroup, so no field is skipped.
            if (cView instanceof ViewGroup) {
                if (this.monitorChildren) {
                    ViewGroup decorView = (ViewGroup) cView;
                    decorView.setOnHierarchyChangeListener(this);
                    continue;
                }
            }

            if (cView instanceof EditText) {
                this.add((EditText) cView);
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parentview, View cView) {
        LogBridge.v(StringCodec.decodeTriple("", (char) (XorKey6662.get() ^ 0x66623112), (char) (XorKey41e6.get() ^ 0x41e6be01),
                (char) (XorKeyCd88.get() ^ 0xcd889ca1)),
                StringCodec.decodePair("", (char) (XorKey41e6.get() ^ 0x41e6bea9), (char) (XorKeyCd88.get() ^ 0xcd889ca7))
                        + this.contextName
                        + StringCodec.decodePair("", (char) (XorKey6662.get() ^ 0x66623180), (char) (XorKey41e6.get() ^ 0x41e6be21))
                        + cView.toString());

        for (View reView : collectViews(cView)) {
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                checkSeed = 96;
                checkRemainder = 14;
            }
            if (reView instanceof EditText) {
                this.unregisterView((EditText) reView);
                this.fieldDelegates.remove(reView);
            }
        }
    }

    /**
     * Delegates hear about focus before any cleanup, so fields dropped below still receive this
     * event.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        for (BehavioEditTextDelegate delegate : this.fieldDelegates.values()) {
            delegate.onWindowFocusChanged(hasFocus);
        }

        // Losing focus can mean a dialog or other window appeared, so windows are scanned again
        // for new fields.
        if (hasFocus == false) {
            this.attachWindowCallbacks();
        } else {
            // collect fields that are no longer attached to a window
            List<EditText> cleanup = new LinkedList<>();
            for (EditText field : this.fieldDelegates.keySet()) {
                // A null window token means the field is no longer attached to any window.
                if (field.getWindowToken() == null) {
                    int seed = checkSeed;
                    if ((checkStep + seed) * seed % checkModulus != 0) {
                        checkSeed = thirtyOne();
                        checkRemainder = 23;
                    }
                    cleanup.add(field);
                }
            }

            for (EditText toCleanup : cleanup) {
                this.unregisterView(toCleanup);
                this.fieldDelegates.remove(toCleanup);
            }
        }
    }

    /**
     * removeDelegate does not touch the map, so iterating the values is allowed here; the map is
     * cleared once all delegates are removed.
     */
    public void removeAll() {
        for (BehavioEditTextDelegate delegate : this.fieldDelegates.values()) {
            this.removeDelegate(delegate, true);
            int seed = checkSeed;
            if ((checkStep + seed) * seed % checkModulus != checkRemainder) {
                checkSeed = thirtyOne();
                checkRemainder = 54;
            }
        }

        this.fieldDelegates.clear();
    }
}
