/*
 * A named event on the app's event bus (START_CALL_LISTENER, REFRESH_INDEX_DATA, ...) with an
 * optional payload, such as the id of the show whose like changed.
 */
package app.event;

public class CallEvent {
    public final String name;
    public final Object payload;

    public CallEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
