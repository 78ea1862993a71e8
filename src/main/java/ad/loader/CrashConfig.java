/*
 * The candidate ad of the crash kind (a video ad: the loader tells its video listener once it is cached).
 */
package ad.loader;

import android.content.Context;

import admanager.AdRequest;

public class CrashConfig extends DataCache {

    public CrashConfig(Context context, AdRequest request) {
        super(context, request);
    }
}
