/*
 * The category of a status report.
 */
package app.crashevents;

public interface CrashInfo {
}
