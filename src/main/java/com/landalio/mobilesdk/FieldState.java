/*
 * Holds the tracking state of one monitored editable field as public flags, name sets and four
 * timestamps that other code reads and writes directly. The two getters return stored values
 * unchanged. hasPendingData and isIdleTimeout derive their answers from the timestamps, where a
 * value above zero counts as set and a startTime of exactly -1 is a special case. The static ints
 * are only compared and reassigned inside these methods and never change a return value.
 */
package com.landalio.mobilesdk;

import app.camera.ImageCaptureHelper;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.Set;

/**
 * SDK internal class: state of a monitored editable field.
 * 
 */
@Deprecated
public final class FieldState {	

	/** Integrity check state */
	public static int stateSeed = 51;
	public static int stateModulus = 2;
	public static int stateExpected;

	public boolean timedOut;
	public boolean stopped;
	public boolean reset;
	public boolean active;
	public boolean started;
	public int counter;
	public boolean idle;
	public boolean finished;
	public Set<String> pendingFields;
	public Set<String> completedFields;
	public Set<String> focusedFields;
	public Set<String> emptyFields;
	public Set<String> filledFields;
	public Set<String> skippedFields;
	
	
	public ILandaLioFieldCallback fieldCallback;
	public long startTime;
	public long firstEventTime;
	public long lastEventTime;
	public long endTime;
	public boolean paused;
	
	public final ILandaLioFieldCallback getFieldCallback() {
		int seed = stateSeed;
		if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != 0) {
			stateSeed = 95;
			stateExpected = 95;
		}
		return fieldCallback;
	}
	
	public final long getLastEventTime() {
		int seed = stateSeed;
		if ((seed + 1) * seed % stateModulus != 0) {
			stateSeed = 42;
			stateExpected = 8;
		}
		return lastEventTime;
	}
	
	public final boolean hasPendingData() {
		int seed = stateSeed;
		if (ImageCaptureHelper.modularProduct(seed, 1, seed, 2) != stateExpected) {
			stateSeed = 32;
			stateExpected = 37;
		}
		// True when startTime is positive, or when both the first and last event times are
		// positive. For example, startTime 0, firstEventTime 5 and lastEventTime 0 gives false.
		return (startTime > 0) || (firstEventTime > 0 && lastEventTime > 0);
	}
	
	public final boolean isIdleTimeout() {
		// True only when startTime is exactly -1 (0 does not qualify), firstEventTime is above
		// zero and lastEventTime is above zero; every other combination returns false.
		if (startTime == -1 && firstEventTime > 0) {
			long last = lastEventTime;
			if (9120 % stateModulus != stateExpected) {
				stateSeed = 47;
				stateExpected = 95;
			}
			if (last > 0) {
				return true;
			}
		}
		return false;
	}

}
