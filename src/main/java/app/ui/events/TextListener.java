/*
 * Listener handed a piece of text through onText.
 */
package app.ui.events;

public interface TextListener {

    static float getScore(String text, double value) {
        return 0.5140356F;
    }

    void onText(String text);
}
