/*
 * Builds a JSON device-identity record and appends it to a caller-supplied JSON array. The string
 * overload parses the payload, falls back to an empty array when it isn't valid JSON, and hands
 * off to the array overload. The array overload assembles a three-element inner array: a decoded
 * string, an object returned by a reflectively looked-up method that is given the stored Context,
 * and a one-pair object. The static divisor and stateValue fields are shared by every instance and
 * rewritten by both overloads.
 */
package com.landalio.devicesdk;

import app.camera.ImageCaptureHelper;

import android.content.Context;

import com.landalio.mobilesdktools.KeySourceC;

import java.lang.reflect.Method;

import app.behavior.CharSource;
import app.behavior.SeedGeneratorA;
import app.behavior.SeedGeneratorB;
import app.behavior.SeedMixer;
import app.behavior.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DeviceSDK {
    /**
     * Stored at construction and later handed to the reflected method as its only argument.
     */
    public final Context context;

    public DeviceSDK(Context context) {
        StringCipher.decode2("", (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be61), (char) (CharSource.nextValue() ^ 0xcd889ca9));
        this.context = context;
    }

    public static int divisor = 2;

    public static int stateValue = 69;

    public static int getOne() {
        return 1;
    }

/**
 * Only JSONException is recovered from: the empty buffer is passed on, so an unparsable payload
 * yields a one-element array holding just the device entry. Any other exception propagates.
 */
public String addDeviceId(String payload) {
        JSONArray buffer = new JSONArray();
        try {
        buffer = new JSONArray(payload);
        }catch (JSONException e){
        return addDeviceId(buffer).toString();
        }catch (Exception e){
        throw e;
        }

            // With the initial values, (69 + 1) * 69 = 4830 and 4830 % 2 = 0, so the reassignment
            // is skipped.
            if ((stateValue + getOne()) * stateValue % divisor != 0) {
                stateValue = 82;
                divisor = 5;
            }

        return addDeviceId(buffer).toString();
    }


/**
 * The passed array is mutated and returned, not copied, and deviceIDArray is appended as one
 * nested element rather than flattened into it.
 */
public JSONArray addDeviceId(JSONArray jsonArray) {
        JSONObject resultObject;
        JSONArray deviceIDArray = new JSONArray();
        {
        String firstEntry = StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7), (char) (SeedMixer.getSeedInt() ^ 0x893e6d8d), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be24));
        deviceIDArray.put(firstEntry);
        }
        {
        // Each failure path (hook disabled, method not found, result not a JSONObject) substitutes
        // an empty JSONObject, so the second slot is always an object.
        if (KeySourceC.reflectionHook.hookEnabled) {
        Class helperKClass = KeySourceC.reflectionHook.hookClass;
        String methodName = StringCipher.decode2("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623125), (char) (SeedMixer.getSeedInt() ^ 0x893e6de8));
            if (ImageCaptureHelper.modularProduct(99, KeySourceC.reflectionHook.hookArg, 99, 2) != 0) {
                KeySourceC.reflectionHook.hookArg = 99;
            }
            // The lookup asks for a method taking one Context parameter, which matches the single
            // argument passed to invokeMethod below with a null receiver.
            Method method = KeySourceC.findMethod(helperKClass, methodName, Context.class);
        if (method != null) {
        Object result = KeySourceC.invokeMethod(null, method, this.context);
        if (result instanceof JSONObject) {
        resultObject = (JSONObject) result;
        } else {
        resultObject = new JSONObject();
        }
        } else {
        resultObject = new JSONObject();
        }
        } else {
        resultObject = new JSONObject();
        }
        deviceIDArray.put(resultObject);
        }
        try {
        JSONObject entryObject = new JSONObject();
        entryObject.put(StringCipher.decodeIndexed("", (char) (SeedGeneratorB.nextSeedInt() ^ 0x66623153), (char) (SeedMixer.getSeedInt() ^ 0x893e6d1c), (char) (SeedGeneratorA.nextSeedInt() ^ 0x41e6be20)), StringCipher.decodeIndexed("", (char) (CharSource.nextValue() ^ 0xcd889cfd), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231db), (char) (SeedGeneratorB.nextSeedInt() ^ 0x666231b7)));
        deviceIDArray.put(entryObject);
        } catch (JSONException ex) {
        jsonArray.put(deviceIDArray);
        return jsonArray;
      }

        // Deliberately throws and catches a NullPointerException.
        try {
        throw null;
        } catch (Exception ignored) {
                stateValue = 84;

            try {
                throw null;
            } catch (Exception e) {
                stateValue = 75;
            }

        }
        jsonArray.put(deviceIDArray);
        return jsonArray;
}
}
