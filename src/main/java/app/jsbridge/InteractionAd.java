/*
 * The SDK's common page bridge as its share and download receivers see it: the full DRQFQ bridge,
 * what the page shared last (the report's action JSON, the channel and the page's callback), and
 * the report of an action's result, made as the SDK's web bridge makes it.
 */
package app.jsbridge;

import androidx.fragment.app.Fragment;

import app.ui.events.EventListener;

public class InteractionAd extends app.jsbridge2.JsBridge {

    public String shareUrl;
    public String shareChannel;
    public String shareDesc;

    public InteractionAd(Fragment fragment, EventListener eventListener) {
        super(fragment, eventListener);
    }

    public void reportAction(String actionJson, String code, String option, int result) {
        new WebJsBridge(null).reportAction(actionJson, code, option, result);
    }
}
