/*
 * SharedPreferences helper for the ad SDK's ints and strings. It is PrefsStore under the name the
 * ad SDK manager, the API requester and the analytics events use: getInt/setInt/getString/
 * setString are PrefsStore's static methods.
 */
package app.util;

public class PrefsHelper extends PrefsStore {

    private PrefsHelper() {
    }
}
