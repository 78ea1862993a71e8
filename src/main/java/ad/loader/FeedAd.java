/*
 * The candidate ad of the feed kind (shown at once).
 */
package ad.loader;

import android.content.Context;

import admanager.AdRequest;

public class FeedAd extends DataCache {

    public FeedAd(Context context, AdRequest request) {
        super(context, request);
    }
}
