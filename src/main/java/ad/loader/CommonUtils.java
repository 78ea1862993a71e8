/*
 * The candidate ad of the common kind (shown at once).
 */
package ad.loader;

import android.content.Context;

import admanager.AdRequest;

public class CommonUtils extends DataCache {

    public CommonUtils(Context context, AdRequest request) {
        super(context, request);
    }
}
