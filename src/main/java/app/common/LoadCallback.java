/*
 * One-method callback that delivers a loaded ListItem subtype with a total count, plus static
 * helpers returning fixed values.
 */
package app.common;

import recycler.ListItem;

public interface LoadCallback<T extends ListItem> {

    void onLoaded(T recommend, int total);

    static String fakeSeed() {
        return "pesvbfsnic";
    }

    static String fakeKind(boolean token) {
        return "qhs";
    }

    static long fakeCount(float r, boolean toggle, String tag) {
        return 4259983055122210133L;
    }

    static double fakeRate(boolean flag) {
        return 0.0515261059548241;
    }
}
