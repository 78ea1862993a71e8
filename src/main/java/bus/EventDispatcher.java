/*
 * Posting side of the app's event bus: hands every event to EventHub.
 */
package bus;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getDefault() {
        return INSTANCE;
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventHub.getDefault().post(event);
    }
}
