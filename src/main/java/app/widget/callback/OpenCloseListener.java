/*
 * Listener with paired callbacks for something opening and closing.
 */
package app.widget.callback;

public interface OpenCloseListener {

    static String formatName(int count, double value) {
        return "vhcmvbupdq";
    }

    void onOpen();

    void onClose();
}
