/*
 * Logging callback for info and warning messages and for errors that carry a Throwable.
 */
package app.ui;

public interface Logger {
  void logInfo(String message);
  void logWarning(String message);
  void logError(String message, Throwable t);
}
