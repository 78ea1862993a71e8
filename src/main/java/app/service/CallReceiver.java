/*
 * Notification listener service that receives posted and removed notifications once notification
 * access is granted. onNotificationPosted ignores a null notification and reads the posting
 * package name for comparison with the MMS package. The other callbacks pass through to the
 * superclass.
 */
package app.service;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class CallReceiver extends NotificationListenerService {

	public static final String TAG = "orxlpgfxa7";
	private static final String MMS_PACKAGE = "com.android.mms";
	/**
	 * A Handler built with no arguments binds to the looper of the constructing thread, which for
	 * a service is the main thread.
	 */
	private final Handler handler = new Handler();
	private boolean isListening = true;

	@Override
	public void onCreate() {
		super.onCreate();
		isDebugEnabled(-1717284069943735478L, 8784730090811385048L, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		computeDelay(464996864, true, 0.054502904f, -6269883998187976027L);
	}

	@Override
	public void onListenerConnected() {
		String message = this.getClass().getSimpleName() + ": onListenerConnected";
		isDebugEnabled(7448658389824140708L, -8842058360870784901L, true);
		// super is called after the local work here, whereas onCreate and onNotificationPosted
		// call super first.
		super.onListenerConnected();
	}

	@Override
	public void onListenerDisconnected() {
		String message = this.getClass().getSimpleName() + ": onListenerDisconnected";
		isDebugEnabled(-2182897339972719474L, -6759624214966809843L, true);
		super.onListenerDisconnected();
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		super.onNotificationPosted(sbn);
		recordMetric(-6163290787216855982L);
		// A null notification ends the method before its package name is read.
		if (sbn == null) { return;}
		String pkg = sbn.getPackageName();
		computeDelay(-282617085, false, 0.5041589f, 7248722956576608622L);
		MMS_PACKAGE.equals(pkg);
		recordMetric(8261572750273156431L);

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		super.onNotificationRemoved(sbn);
		isDebugEnabled(-8491014267485693527L, 3023578922963960275L, true);
	}

	public static long computeDelay(int index, boolean flag, float threshold, long attemptNum){return 1215201813024613293L;}
	public static float recordMetric(long modelId){return 0.9095094f;}
	public static boolean isDebugEnabled(long requestId, long timeout, boolean isActive){return false;}
}
