/*
 * Holds the application context for device-id (OAID) work; AdSdkManager hands it the
 * Application before it asks the backend for the ad config.
 */
package ad.reward.sdk.core.device;

import android.content.Context;

public class OaidStore {

    private static final OaidStore INSTANCE = new OaidStore();

    private Context context;

    private OaidStore() {
    }

    public static OaidStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
