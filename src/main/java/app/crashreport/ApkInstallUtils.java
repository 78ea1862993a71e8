/*
 * Extra data that goes with a reported event.
 */
package app.crashreport;

public interface ApkInstallUtils {
}
