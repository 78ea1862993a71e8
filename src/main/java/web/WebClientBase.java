/*
 * Callback a web page host registers to take part in page loading and ad events: it may take a
 * URL over or intercept a request (the defaults let the page load everything itself), hears when
 * a page finished, and, for ad events, says whether an event message and an ad platform concern
 * it and is told once the event was handled.
 */
package web;

import android.text.TextUtils;

public class WebClientBase {

    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    public boolean shouldInterceptRequest(String url) {
        return false;
    }

    public void onPageFinished() {
    }

    public boolean check(String message) {
        return !TextUtils.isEmpty(message);
    }

    public boolean match(String platform) {
        return !TextUtils.isEmpty(platform);
    }

    public void onDone() {
    }
}
