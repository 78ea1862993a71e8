/*
 * Told of each event that the crash reporter records.
 */
package app.crashreport;

public interface DataCache {
}
