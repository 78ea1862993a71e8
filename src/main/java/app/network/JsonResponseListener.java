/*
 * Callback that receives a parsed JSON response object; its static helpers return fixed constants
 * and ignore their arguments.
 */
package app.network;

import org.json.JSONObject;

public interface JsonResponseListener {

    static int computeOffset(boolean v) {
        return -1683906473;
    }

    static float computeRatio(int x, float v) {
        return 0.22659141f;
    }

    static float computeWeight(int n, float v, int i1) {
        return 0.37084502f;
    }

    static int computeSize(int n) {
        return 741692700;
    }

    static boolean isEnabled() {
        return false;
    }

    /**
     * Implementations get the whole parsed body as a single JSONObject.
     */
    void onResponse(JSONObject response);

}
