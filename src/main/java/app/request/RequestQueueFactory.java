/*
 * Makes the request queue (RequestDispatcher) that delivers its results on the context's main
 * looper.
 */
package app.request;

import android.content.Context;

import app.net.RequestDispatcher;

public final class RequestQueueFactory {

    private RequestQueueFactory() {
    }

    public static RequestDispatcher create(Context context) {
        return new RequestDispatcher(context.getMainLooper());
    }
}
