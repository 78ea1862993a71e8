/*
 * Keeps the application context for the ad loaders' requests; AdSdkManager initialises it once
 * the ad config has arrived.
 */
package loader;

import android.content.Context;

public class RequestQueueFactory {

    private static final RequestQueueFactory INSTANCE = new RequestQueueFactory();

    private Context context;

    private RequestQueueFactory() {
    }

    public static RequestQueueFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }
}
