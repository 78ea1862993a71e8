/*
 * The bottom-tab A/B test switch of the server's app config (object "dialerTabABTest" {onoff}):
 * when on, the main screen picks one of two local tab layouts. Read from the config cache on first
 * use and kept until clear().
 */
package showconfig;

import org.json.JSONObject;

public class NavigationBarHelper {
    private static final NavigationBarHelper INSTANCE = new NavigationBarHelper();

    private Boolean tabTest;

    public static NavigationBarHelper getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isTabTestEnabled() {
        if (tabTest == null) {
            JSONObject app = ShowConfigManager.appConfig();
            if (app == null) {
                return false;
            }
            JSONObject test = app.optJSONObject("dialerTabABTest");
            tabTest = test != null && test.optBoolean("onoff");
        }
        return tabTest;
    }

    public synchronized void clear() {
        tabTest = null;
    }
}
