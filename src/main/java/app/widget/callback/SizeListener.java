/*
 * Listener that receives a new width and height through onResize; its static helpers return fixed
 * numbers whatever arguments they get.
 */
package app.widget.callback;

public interface SizeListener {

    static float getRatio() {
        return 0.030764282F;
    }

    static int computeCode(boolean first, boolean second, float ratio) {
        return 100139871;
    }

    static float getAlpha() {
        return 0.44517124F;
    }

    void onResize(int width, int height);
}
