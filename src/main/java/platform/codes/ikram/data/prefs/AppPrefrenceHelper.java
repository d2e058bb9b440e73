/*
 * Static helpers that read and write one private SharedPreferences file, opened through
 * ApplicationClass.getContext() on every call. Booleans and strings are stored as they are, while
 * saveData turns any object into a JSON string with Gson and loadData parses that string back into
 * a given class. Every write ends with commit(), so the value is written synchronously before the
 * method returns.
 */
package platform.codes.ikram.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import platform.codes.ikram.ApplicationClass;

public class AppPrefrenceHelper {

    /**
     * Key for the UI language code; BaseActivity reads it and stores "ar" under it when the value
     * is missing or is not "en".
     */
    public static final String Language = "Language";

    private static final String SP_NAME = "Ikram_APP";

    private static SharedPreferences.Editor getEditSharedPreferences() {

        return ApplicationClass.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();

    }

    public static void saveBoolean(String key, boolean value) {

        SharedPreferences.Editor editor = getEditSharedPreferences();
        editor.putBoolean(key, value);
        editor.commit();

    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getEditSharedPreferences();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key) {
        SharedPreferences pref = ApplicationClass.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Returns null for a key that was never saved, and loadData and BaseActivity both treat
        // null as nothing stored.
        return pref.getString(key, null);
    }

    public static boolean getBoolean(String key) {
        SharedPreferences pref = ApplicationClass.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An unsaved key reads as false, so nothing separates "never set" from "set to false".
        return pref.getBoolean(key, false);
    }

    public static void saveData(String key, Object data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        saveString(key, json);
    }

    public static Object loadData(String key, Class<?> c) {
        Gson gson = new Gson();
        String json = getString(key);
        if (json != null) {
            // Gson builds an instance of c from the stored JSON, and the caller casts the Object
            // result back to that type.
            return gson.fromJson(json, c);
        } else return null;
    }

    public static void removeKey(String key) {

        SharedPreferences.Editor editor = ApplicationClass.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key).commit();

    }

    public static void removeAllKeySP() {

        SharedPreferences.Editor editor = ApplicationClass.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        // Wipes every key in this file, including the language choice, so the next BaseActivity
        // creation falls back to Arabic.
        editor.clear().commit();

    }


}
