/*
 * The app's notification listener component. MainActivity enables or disables it against the
 * current notification-access state, which makes the system bind or drop the listener again.
 */
package app.service;

import android.service.notification.NotificationListenerService;

public class NotificationMonitorService extends NotificationListenerService {
}
