/*
 * Brings the content pages (InteractionAd) their content once the content SDK has started: a page
 * that registers is told loadAd when the SDK is up, onLoadFail when its start failed, or waits for
 * the outcome. notifyLoaded is a page's report of a failed load: the SDK is started again and the
 * pages that are still open get the new outcome (a page fragment that was removed is dropped).
 */
package utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import interaction.InteractionAd;

public class StringChecks {

    private static final StringChecks INSTANCE = new StringChecks();

    private final List<WeakReference<InteractionAd>> pages = new ArrayList<>();
    /** null while the start is pending, then whether the content SDK started. */
    private Boolean started;
    private String message;

    public static StringChecks getInstance() {
        return INSTANCE;
    }

    public synchronized void register(InteractionAd page) {
        // A page that registers again (its view was made anew) is kept once.
        for (WeakReference<InteractionAd> ref : new ArrayList<>(pages)) {
            if (ref.get() == null || ref.get() == page) {
                pages.remove(ref);
            }
        }
        pages.add(new WeakReference<>(page));
        deliver(page);
    }

    /** The content SDK's start outcome. */
    public synchronized void onStarted(boolean success, String message) {
        this.started = success;
        this.message = message;
        for (WeakReference<InteractionAd> ref : new ArrayList<>(pages)) {
            InteractionAd page = ref.get();
            if (page == null || page instanceof Fragment && !((Fragment) page).isAdded()) {
                pages.remove(ref);
            } else {
                deliver(page);
            }
        }
    }

    public synchronized void notifyLoaded() {
        started = null;
        util.StringChecks.getInitKey().restart();
    }

    private void deliver(InteractionAd page) {
        if (started == null) {
            return;
        }
        if (started) {
            page.loadAd();
        } else {
            page.onLoadFail(-1, message);
        }
    }
}
