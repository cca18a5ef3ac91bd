package com.projects.osp.data.utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts models to and from JSON text with Gson.
 */
public class JsonUtils {

    /**
     * The object's fields as a JSONObject; an object that cannot be converted gives an empty one.
     */
    public static JSONObject generateJSONObject(Object object) {
        try {
            return new JSONObject(new Gson().toJson(object));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Null for an empty or unreadable text.
     */
    public static Object jsonStringToObject(String json, Class<?> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
