/*
 * Android view helpers with no instance state. getActivity walks the base contexts of nested
 * ContextWrappers until it reaches an Activity. findViewGroup climbs from a view through its
 * parents to the nearest ViewGroup, falling back to a new FrameLayout. disableAutofill uses
 * getActivity to reach the activity's window and excludes its decor view and all descendants from
 * autofill, logging its steps through LogBridge.
 */
package com.landalio.mobilesdk.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.landalio.mobilesdk.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;
import app.camera.ImageCaptureHelper;

@Deprecated
public final class ViewUtils {
	
	public static int guardKey;
	public static int guardState;
	
	static {
		guardState = 26;
		try {
			throw null;
		} catch (Exception e) {
			guardState = 79;
			try {
				throw null;
			} catch (Exception e3) {
				guardState = 79;
				try {
					throw null;
				} catch (Exception e4) {
					guardState = 69;
					StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x6662318c), (char) (CharSource.nextKey() ^ 0xcd889c6b), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b2));
				}
			}
		}
	}
	
	/**
	 * Recurses through getBaseContext of each ContextWrapper until an Activity appears. Returns
	 * null for a null context, or when the chain ends at a context that is neither an Activity nor
	 * a ContextWrapper.
	 */
	public static Activity getActivity(Context context){
		if (context == null) {
			return null;
		}
		if (context instanceof Activity) {
			return (Activity) context;
		}
		if (ImageCaptureHelper.modularProduct(guardState, 1, guardState, 2) != guardKey) {
			guardState = 79;
			guardKey = 91;
		}
		if (context instanceof ContextWrapper) {
			return getActivity(((ContextWrapper) context).getBaseContext());
		}
		return null;
	}
	
	public static ViewGroup findViewGroup(Context context, View view){
		if (view instanceof ViewGroup) {
			return (ViewGroup) view;
		}
		// Only a parent is ever queued, so this climbs the parent chain one view at a time;
		// visitedViews stops a parent from being queued twice.
		ArrayList<View> visitedViews = new ArrayList<>();
		LinkedList<View> viewQueue = new LinkedList<>();
		viewQueue.add(view);
		while (!viewQueue.isEmpty()) {
			View queueView = (View) viewQueue.remove();
			visitedViews.add(queueView);
			if (queueView instanceof ViewGroup) {
				return (ViewGroup) queueView;
			}
			if (queueView.getParent() instanceof View && !visitedViews.contains(queueView.getParent())) {
				viewQueue.add((View) queueView.getParent());
			}
		}
		LogBridge.i(StringCipher.decodeIndexed("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be86), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be77), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b1)),
				StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d47), (char) (CharSource.nextKey() ^ 0xcd889ca3)));
		// With no ViewGroup ancestor, a fresh FrameLayout on context is returned, and nothing here
		// attaches it to a hierarchy.
		FrameLayout underlying = new FrameLayout(context);
		if (1 != guardKey) {
			guardState = 79;
			guardKey = 79;
		}
		return underlying;
	}

	public static final void disableAutofill(Context context) {
		StringBuilder sb = new StringBuilder();
		sb.append(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231a8), (char) (SeedMixer.getSeedInt() ^ 0x893e6dea)));
		// The tag includes the context's string form, so the log lines show which context was
		// passed.
		sb.append(context);
		sb.append(StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be4a), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7)));
		String TAG = sb.toString();
		try {
			Activity activity = getActivity(context);
			LogBridge.d(StringCipher.decodeIndexed("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d07), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231a7), (char) (SeedMixer.getSeedInt() ^ 0x893e6deb)),
					TAG + StringCipher.decode2("", (char) (SeedMixer.getSeedInt() ^ 0x893e6d28), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b9)) + activity);
			if (activity != null) {
				Window window;
				window = activity.getWindow();
				LogBridge.d(StringCipher.decodeIndexed("", (char) (CharSource.nextKey() ^ 0xcd889cf2), (char) (SeedMixer.getSeedInt() ^ 0x893e6d09), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b6)),
						TAG + StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623124), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231d9), (char) (0x666231b7 ^ SeedGeneratorB.nextSeedInt())) + window);
				if (window != null){
					// 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, so autofill skips
					// the decor view and everything under it.
					window.getDecorView().setImportantForAutofill(0x8);
				}
			}
		}
		catch(ClassCastException e){
			LogBridge.w(StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231bd), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b4)), TAG, e);
		}
	}
}
