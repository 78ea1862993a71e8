/*
 * Static get and set helpers for boolean, string and int values, plus a remove, all backed by one
 * SharedPreferences file opened in private mode. Each method opens the file from the given Context
 * on its first use and then reuses the static reference, so later Context arguments are ignored.
 * Writes use commit(), which saves synchronously and blocks the calling thread until the write
 * finishes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    /**
     * Null until the first call from any method.
     */
    static private SharedPreferences prefs;

    static public void setBoolean(Context pContext, String key, Boolean value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = prefs.edit();
        // A null Boolean throws NullPointerException when it is unboxed for putBoolean.
        edit.putBoolean(key, value).commit();
    }

    static public boolean getBoolean(Context pContext, String key, Boolean value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // value is returned when the key is absent; a null Boolean would throw when it is unboxed.
        return prefs.getBoolean(key, value);
    }

    static public String getString(Context pContext, String key, String value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // value is returned, and may be null, when the key is absent.
        return prefs.getString(key, value);
    }

    static public int getInt(Context pContext, String key, int value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // value is returned when the key is absent; a key that holds a non-int value throws
        // ClassCastException.
        return prefs.getInt(key, value);
    }

    static public void setString(Context pContext, String key, String value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value).commit();
    }

    static public void remove2(Context pContext, String key) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Removing a key that is absent leaves the file unchanged.
        prefs.edit().remove(key).commit();
    }

    static public void setInt(Context pContext, String key, int value) {
        if (prefs == null) {
            prefs = pContext.getSharedPreferences(AdStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key, value).commit();
    }

}
