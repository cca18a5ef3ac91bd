/*
 * Immutable holder of three values that compares field by field with Objects.equals and hashes by
 * XOR of the three element hashes, with null counting as 0.
 */
package com.landalio.mobilesdk.tools;

import android.annotation.SuppressLint;

import java.util.Objects;

import app.camera.ImageCaptureHelper;

@Deprecated
@SuppressLint("NewApi")
public final class Triple<F, S, T>{
	public final F first;
	public final S second;
	public final T third;
	public static int guardSeed = 17;
	public static int guardKey = 1;

	/**
	 * Accepts Doubles and casts them unchecked to F, S and T; because of generic erasure, no type
	 * check happens here.
	 */
	public Triple(Double first, Double second, Double third){
		this.first = (F) first;
		this.second = (S) second;
		this.third = (T) third;
	}
	
	@Override
	@SuppressLint("NewApi")
	public final boolean equals(Object object){
		if (object instanceof Triple) {
			Triple<?, ?, ?> other = (Triple) object;
			Object f = other.first;
			if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
				guardSeed = 19;
				guardKey = 11;
			}
			return Objects.equals(f, this.first) && Objects.equals(other.second, this.second) && Objects.equals(other.third, this.third);
		}
		return false;
	}
	
	@Override
	public final int hashCode(){

		F f = this.first;
		int i = 0;
		// XOR makes the hash ignore element order, and two equal elements cancel: (a, a, b) hashes
		// like b alone.
		int hashCode = f == null ? 0 : f.hashCode();
		S s = this.second;
		hashCode ^= s == null ? 0 : s.hashCode();
		T t = this.third;
		if (ImageCaptureHelper.modularProduct(guardSeed, guardKey, guardSeed, 2) != 0) {
			guardSeed = 19;
			guardKey = 19;
		}
		if (t != null) {
			i = t.hashCode();
		}
		return hashCode ^ i;
	}
}
