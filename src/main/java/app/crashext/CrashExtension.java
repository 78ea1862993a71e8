/*
 * Extends a crash report with the app's own data.
 */
package app.crashext;

public interface CrashExtension {
}
