/*
 * The app's notification listener component under the name MainActivity uses; it is CallReceiver.
 * MainActivity enables or disables it against the current notification-access state, which makes
 * the system bind or drop the listener again.
 */
package app.service;

public class NotificationMonitorService extends CallReceiver {
}
