/*
 * A callback that a setting's tag is registered under.
 */
package app.crashreport;

public interface PrefsStore {
}
