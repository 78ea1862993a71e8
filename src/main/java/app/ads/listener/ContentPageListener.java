/*
 * Implements KsContentPage.PageListener to receive enter, leave, pause and resume callbacks for
 * content items. Each callback builds a position message and may call a static helper. The helpers
 * ignore their arguments and return fixed values, so the listener keeps no state and changes
 * nothing.
 */
package app.ads.listener;

import com.kwad.sdk.api.KsContentPage;

public class ContentPageListener implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Enter";
        isMatch(744503125, 5893709654170689438L);
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Leave";
        scale(0.25239676F, "xdibqklcme", 0.008835150537959136);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Pause";
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String msg = "position: " + contentItem.position + "页面Resume";
        isMatch(-583914375, 4013981119233385396L);
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static float scale(float factor, String label, double weight) {
        return 0.8987757F;
    }

    /**
     * Always returns false, as isWithin below does too. Code branching on either always takes the
     * false path.
     */
    public static boolean isMatch(int code, long stamp) {
        return false;
    }

    public static boolean isWithin(int code, long stamp, double ratio) {
        return false;
    }
}
