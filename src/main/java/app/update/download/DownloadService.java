/*
 * Downloads an APK from the "appurl" extra of the starting intent, shows its progress in a custom
 * notification, and opens the package installer once the download ends. onStartCommand builds
 * notification 0 and starts DownloadTask. The task's background step calls downloadFile, which
 * must call ensureStorageSpace (and so initApkFile) before it writes, because that is where
 * apkFile gets set. onPostExecute then acts on the integer result code. The notification, its
 * content view, the manager and apkFile are instance fields shared by main-thread and
 * worker-thread code.
 */
package app.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.update.AppResources;

import app.util2.ResourceHelper;
import app.util2.StorageHelper;

public class DownloadService extends Service {
	/**
	 * Result codes returned by downloadFile and compared in onPostExecute; any other value would
	 * leave the notification and service untouched.
	 */
	private static final int RESULT_OK = 1;
	private static final int RESULT_FAILED = -2;
	private static final int RESULT_NO_SPACE = -1;

	private Notification notification;
	private NotificationManager notificationManager;
	private Intent launchIntent;
	private PendingIntent pendingIntent;
	private String appName = null;
	private String appUrl = null;
	private File downloadDir = null;
	private File apkFile = null;

	/**
	 * Unit divisors for formatSize, kept as floats so the divisions in formatSize yield fractional
	 * values.
	 */
	private static final float KB_BYTES = 1024;
	private static final float MB_BYTES = 1024 * 1024;
	private static final float GB_BYTES = 1024 * 1024 * 1024;

	/**
	 * Picks a "daren" subfolder of the app's external Downloads directory, or the internal files
	 * directory, and names the file after appName. An existing file is deleted and recreated, so
	 * each download starts from an empty file. IOExceptions are only printed, leaving apkFile
	 * pointing at a path that may not exist.
	 */
	private void initApkFile(boolean ifExternal) {
		if (ifExternal) {//写在外部存储
			downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
		} else {//写在内部存储
			downloadDir = getFilesDir();
		}
		apkFile = new File(downloadDir.getPath(), appName + ".apk");
		if (!downloadDir.exists())
			downloadDir.mkdirs();
		if (!apkFile.exists()) {
			try {
				apkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			apkFile.delete();  //避免一上来就加载旧版本
			try {
				apkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * On API 26 and later, registers a channel and a group, both keyed by the package name, with
	 * lights, vibration and sound turned off and hidden on the lock screen. On older versions the
	 * channel id is passed to the builder but not used. The builder is marked ongoing.
	 */
	private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
		String channelId = context.getPackageName();
		String CHANNEL_NAME = context.getString(AppResources.string.app_name);
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel notificationChannel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.enableLights(false);//如果使用中的设备支持通知灯,则说明此通知通道是否应显示灯
			notificationChannel.enableVibration(false);//是否应该为此频道启用震动
			notificationChannel.setVibrationPattern(new long[]{0}); //设置震动模式
			notificationChannel.setSound(null,null);
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
			if (notificationManager != null) {
				NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, CHANNEL_NAME);
				notificationManager.createNotificationChannelGroup(notificationChannelGroup);
				notificationChannel.setGroup(notificationChannelGroup.getId());
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
				.setAutoCancel(true)
				.setOngoing(true)
				.setVibrate(new long[]{0});
		builder.setSound(null);
		return builder;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			appName = getResources().getString(AppResources.string.app_name);
			appUrl = intent.getStringExtra("appurl");
			// Notification id 0 is reused by every later notify call in this class, so each update
			// replaces the same entry.
			notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			int smallIconId = ResourceHelper.getMipmapId(this.getApplicationContext(), "ic_launcher");
			Bitmap largeIcon = ResourceHelper.loadIconBitmap(this.getApplication(), "ic_launcher");
			RemoteViews contentView = new RemoteViews(this.getPackageName(), AppResources.layout.qfq_download_notification);
			contentView.setImageViewBitmap(AppResources.id.imageIv, largeIcon);
			NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager);
			builder.setSmallIcon(smallIconId)
					.setLargeIcon(largeIcon)
					.setContent(contentView)
					.setOnlyAlertOnce(true);
			notification = builder.build();
			notification.icon = smallIconId;
			notification.tickerText = "正在下载 " + appName;
			notification.when = System.currentTimeMillis();
			//点通知后要启动的页面
			launchIntent = new Intent();
			launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
			pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
			notification.contentIntent = pendingIntent;
			pendingIntent.cancel();
			notification.contentView = contentView;
			notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
			notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
			notificationManager.notify(0, notification);
			builder.build();
			new DownloadTask().execute();
		} catch (Exception e) {
			e.printStackTrace();
			return Service.START_REDELIVER_INTENT;
		}
		// START_REDELIVER_INTENT is returned on both paths, so if the process is killed the system
		// restarts the service with the same intent.
		return Service.START_REDELIVER_INTENT;
	}

	/**
	 * doInBackground runs downloadFile on a worker thread. onPostExecute runs on the main thread
	 * and turns the result into a final notification state.
	 */
	public class DownloadTask extends AsyncTask<Void, Void, Integer> {

		@Override
		public Integer doInBackground(Void... params) {
			return downloadFile(appUrl);
		}

		@Override
		public void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if (result == RESULT_OK) {//下载成功
				// Sets mode 644 on the APK file. An IOException from starting the process is
				// printed and installation still proceeds.
				try {
					// 放开安装包的访问权限
					String command = "chmod 644 " + apkFile.getPath();
					Runtime.getRuntime().exec(command);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// 设置安装页面
				Intent intent = new Intent(Intent.ACTION_VIEW);
				Uri uri;
				//适配安卓N的私有空间
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					uri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(), DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					uri = Uri.fromFile(apkFile);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// 'application/vnd.android.package-archive'是一种固定写法
				intent.setDataAndType(uri, "application/vnd.android.package-archive");
				pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
				notification.contentIntent = pendingIntent;
				notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
				notification.tickerText = appName + "下载完成";
				notification.when = System.currentTimeMillis();
				// Each branch adds FLAG_AUTO_CANCEL and calls stopSelf, so the service ends after
				// one download whatever the outcome.
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				// 通知一条提示新资源可以更新的通知
				notificationManager.notify(0, notification);
				startActivity(intent);
				//安装完应该关掉service
				DownloadService.this.stopSelf();
			} else if (result == RESULT_NO_SPACE) {//内存不足
				notification.tickerText = appName + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				DownloadService.this.stopSelf();
			} else if (result == RESULT_FAILED) {//下载失败
				notification.tickerText = appName + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(0, notification);
				DownloadService.this.stopSelf();
			}
		}
	}

	/**
	 * 下载文件
	 */
	private int downloadFile(String httpUrl) {
		InputStream is = null;
		FileOutputStream fos = null;
		HttpURLConnection conn = null;
		try {
			long downloadLength = 0;
			long fileLength = 0;
			URL url = new URL(httpUrl);
			conn = (HttpURLConnection) url.openConnection();
			// Only HTTP 200 counts as success. Redirect or error codes return RESULT_FAILED
			// without touching storage.
			if (conn.getResponseCode() == 200) {
				// getContentLength is -1 when the server sends no length, and the code below keeps
				// that case apart.
				fileLength = conn.getContentLength();
				// This call also creates apkFile, so it has to come before the FileOutputStream
				// below is opened.
				if (ensureStorageSpace(fileLength)) {//检查可装空间
					is = conn.getInputStream();
				} else {
					return RESULT_NO_SPACE;
				}
				if (is != null) {
					fos = new FileOutputStream(apkFile, false);
					byte[] buf = new byte[1024 * 4];
					int len;
					int lastProgress = 0;
					//FileOutputStream已经把文件清空了
					while ((len = is.read(buf)) != -1) {
						fos.write(buf, 0, len);
						downloadLength += len;
						//这里会大大的减少下载进度的刷新量
						if (lastProgress == 0 || (int) (downloadLength * 100 / fileLength) >= lastProgress) {
							lastProgress += 5;
							notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(downloadLength, fileLength));
							notificationManager.notify(0, notification);
						}
					}
					fos.flush();
					// An unknown length is accepted as success. Otherwise the byte count must
					// equal the declared length, so a stream cut short returns RESULT_FAILED.
					return (fileLength < 0 || fileLength == downloadLength) ? RESULT_OK : RESULT_FAILED;
				} else {
					return RESULT_FAILED;
				}
			} else {
				return RESULT_FAILED;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return RESULT_FAILED;
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 确保私有空间大于下载大小空间有足够的空间来下载储存（防止当手机剩余空间小于1M的时候，存储空间不足下载失败）
	 *
	 * @return true 空间足够下载
	 * false 空间不足下载
	 */

	private boolean ensureStorageSpace(long downloadSize) {
		// Adds a 1 MiB margin: a 20 MiB package needs more than 21 MiB free. An unknown size of -1
		// becomes 1,048,575.
		downloadSize = downloadSize + 1024 * 1024;
		//先检查外部空间
		if (StorageHelper.isExternalStorageAvailable()) {
			if (StorageHelper.getExternalAvailableSize(getApplicationContext()) > downloadSize) {//安装包内部或外部空间满足下载
				initApkFile(true);
				return true;
			} else if (StorageHelper.getInternalAvailableSize() > downloadSize) {
				initApkFile(false);
				return true;
			} else {
				return false;
			}
		} else {
			if (StorageHelper.getInternalAvailableSize() > downloadSize) {
				initApkFile(false);
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * 格式化文件大小
	 */
	public static String formatSize(long sizeBytes) {
		// Rounds to one decimal in each unit, for example 1536 becomes "1.5KB" and 5,242,880
		// becomes "5.0MB". Negative sizes and sizes of 1 GiB or more return an empty string.
		if (sizeBytes >= 0 && sizeBytes < KB_BYTES) {
			// B
			return (Math.round((sizeBytes) * 10) / 10.0) + "B";
		} else if (sizeBytes >= KB_BYTES && sizeBytes < MB_BYTES) {
			// KB
			return Math.round((sizeBytes / KB_BYTES) * 10) / 10.0 + "KB";
		} else if (sizeBytes >= MB_BYTES && sizeBytes < GB_BYTES) {
			// MB
			return Math.round((sizeBytes / MB_BYTES) * 10) / 10.0 + "MB";
		} else {
			return "";
		}
	}

	/**
	 * For example, 250 of 1000 gives "(25.0%)". A total of zero gives "(0.0%)" instead of dividing
	 * by zero, and a negative total yields a negative percent.
	 */
	public static String formatPercent(long sizeBytes, long fileBytes) {
		String percent = "0.0";
		if (fileBytes != 0) {
			DecimalFormat decimal = new DecimalFormat("0.0");
			percent = decimal.format((sizeBytes / (double) fileBytes) * 100);
		}
		return "(" + percent + "%)";
	}

	/**
	 * Joins both sizes and the percent, so 1536 of 3,145,728 bytes gives "1.5KB/3.0MB (0.0%)".
	 */
	public static String formatProgress(long sizeBytes, long fileBytes) {
		StringBuffer formatBuffer = new StringBuffer();
		formatBuffer.append(formatSize(sizeBytes)).append("/").append(formatSize(fileBytes)).append(" ").append(formatPercent(sizeBytes, fileBytes));
		return formatBuffer.toString();
	}
}
