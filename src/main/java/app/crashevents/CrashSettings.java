/*
 * The metric of a status report.
 */
package app.crashevents;

public interface CrashSettings {
}
