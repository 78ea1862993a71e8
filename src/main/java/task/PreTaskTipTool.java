/*
 * Gives the withdraw-guide dialog its amount: the "withdrawComposeId" value of the cached pull-up
 * config (Home/PullUpAppConfigConfig2), or null when none is cached, which the dialog shows as its
 * default amount.
 */
package task;

import org.json.JSONObject;

import app.config7.PullUpAppConfig2;

public class PreTaskTipTool {

    private static final PreTaskTipTool INSTANCE = new PreTaskTipTool();

    private PreTaskTipTool() {
    }

    public static PreTaskTipTool getInstance() {
        return INSTANCE;
    }

    public String getWithdrawComposeId() {
        JSONObject config = PullUpAppConfig2.getInstance().loadCached();
        if (config == null) {
            return null;
        }
        String value = config.optString("withdrawComposeId");
        return value.isEmpty() ? null : value;
    }
}
