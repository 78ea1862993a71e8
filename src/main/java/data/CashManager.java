/*
 * The cash amount (in yuan, as text such as "0.3") that the call-show result offers to withdraw,
 * from the server's app config (object "dialerCash" {amount}). Read from the config cache on
 * first use and kept until clear(); empty while the config has none.
 */
package data;

import org.json.JSONObject;

import showconfig.ShowConfigManager;

public class CashManager {
    private static final CashManager INSTANCE = new CashManager();

    private String cashAmount;

    public static CashManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getCashAmount() {
        if (cashAmount == null) {
            JSONObject app = ShowConfigManager.appConfig();
            if (app == null) {
                return "";
            }
            JSONObject cash = app.optJSONObject("dialerCash");
            cashAmount = cash != null ? cash.optString("amount") : "";
        }
        return cashAmount;
    }

    public synchronized void clear() {
        cashAmount = null;
    }
}
