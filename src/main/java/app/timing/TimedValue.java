/*
 * Pairs a string with the wall-clock time, in epoch milliseconds, taken at the moment create is
 * called.
 */
package app.timing;

public class TimedValue {
    public String value;
    public long timestamp;

    public static TimedValue create(String msg) {
        TimedValue msgTiming = new TimedValue();
        msgTiming.value = msg;
        msgTiming.timestamp = System.currentTimeMillis();
        return msgTiming;
    }
}
