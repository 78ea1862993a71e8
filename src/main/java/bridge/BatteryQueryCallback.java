/*
 * Told by the QFQ_SYSTEM page bridge when the page asks for battery readings, with the name of
 * the page function that should receive them.
 */
package bridge;

public interface BatteryQueryCallback {

    void onQuery(String callbackName);
}
