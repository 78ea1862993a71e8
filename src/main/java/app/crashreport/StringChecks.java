/*
 * Supplies the crash dialog's settings; set on the callback center.
 */
package app.crashreport;

public interface StringChecks {
}
