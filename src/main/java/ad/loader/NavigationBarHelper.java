/*
 * The candidate ad of the navigation kind (a video ad: the loader tells its video listener once it is cached).
 */
package ad.loader;

import android.content.Context;

import admanager.AdRequest;

public class NavigationBarHelper extends DataCache {

    public NavigationBarHelper(Context context, AdRequest request) {
        super(context, request);
    }
}
