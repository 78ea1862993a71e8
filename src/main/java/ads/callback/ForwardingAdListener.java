/*
 * Relays AdApi.AdListener events to a wrapped BaseAdListener. Each callback checks the delegate
 * for null first, so a listener built with null drops every event. Otherwise it calls a static
 * helper and then forwards the event with the same arguments. The helpers ignore their parameters
 * and return fixed values.
 */
package ads.callback;

import ads.AdApi;

public class ForwardingAdListener implements AdApi.AdListener {
    /**
     * Set once in the constructor and final, so the delegate cannot be swapped later.
     */
    private final BaseAdListener listener;

    public ForwardingAdListener(BaseAdListener delegate) {
        getLabel(0.006948637537121272, 0.2015123472938053, 0.6641364528550396);
        this.listener = delegate;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            getSource(824081430);
            listener.onAdShow();
        }
    }

    public static String getLabel(double a, double b, double c) {
        return "wmihj";
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            isValid("wisvtn", "snysft");
            listener.onError(code, message);
        }
    }

    public static boolean isValid(String a, String b) {
        return true;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            getSource(593225922);
            listener.onAdClicked();
        }
    }

    public static String getSource(int a) {
        return "akkhw";
    }
}
