/*
 * Runnable that finds leftover file paths for installed packages and measures how many bytes they
 * hold, reporting results to a ScanListener. run first calls scanInstalledApps, which copies a
 * bundled path database out of assets when no copy exists yet. It then fills pathsByPackage from
 * that database plus one external-storage path per package, skipping this app. scanAllPaths then
 * walks every path recursively, summing sizes. Progress snapshots, per-package ScanResultItem
 * updates and the final total are all handed to DeviceManager.postToMain. The volatile running
 * flag, cleared through setRunning, stops every loop.
 */
package app.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import app.system.DeviceManager;

import app.cleanpath.CleanPathRecord;

/**
 * 垃圾文件扫描器
 *
 */
public class AppFileScanner implements Runnable {

    private final Context context;
    private PackageManager packageManager;
    private final ScanListener listener;

    /**
     * Maps a package name to the paths to measure; scanInstalledApps fills it and scanAllPaths
     * reads it, both inside run.
     */
    private final Map<String, List<CleanPathRecord>> pathsByPackage = new HashMap<>();
    /**
     * Holds one result item per package, which loadAppInfo reuses and updates in place each time
     * that package's running size changes.
     */
    private final Map<String, ScanResultItem> resultsByPackage = new HashMap<>();

    /**
     * Volatile so that a setRunning call from another thread is seen by the loops, which check it
     * per app, per path and per directory entry.
     */
    private volatile boolean running = true;

    /**
     * Counts every path in pathsByPackage, both database lists and paths added through
     * addPathToMap. It is
     * the divisor in notifyProgress, which is why progress is posted only while it is above zero.
     */
    private int itemCount;

    public AppFileScanner(Context context, ScanListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;

        // packageManager stays null when there is no context, and scanInstalledApps then returns
        // right after the database step.
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }
    }

    @Override
    public void run() {
        // A setRunning(false) made before run begins makes run return at once.
        if (!running) {
            return;
        }

        // Order matters: pathsByPackage and itemCount must be complete before scanAllPaths
        // measures them.
        scanInstalledApps();
        scanAllPaths();
    }

    private void copyDatabase(Context context) throws IOException {
        File dbFile = context.getDatabasePath("filepath.db");
        // An existing database file is kept as-is, so the asset is copied only when no file exists
        // at that path.
        if (dbFile.exists()) {
            return;
        }

        File dbDir = dbFile.getParentFile();
        if (!dbDir.exists()) {
            // If the database directory cannot be created, the copy is skipped without any error.
            if (!dbDir.mkdirs()) {
                return;
            }
        }

        InputStream is = context.getAssets().open("filepath.db");
        BufferedInputStream bis = new BufferedInputStream(is);

        FileOutputStream fos = new FileOutputStream(dbFile);
        BufferedOutputStream bos = new BufferedOutputStream(fos);

        byte[] buf = new byte[2048];
        int len;
        while ((len = bis.read(buf)) != -1) {
            bos.write(buf, 0, len);
        }

        bos.flush();
        bis.close();
        bos.close();
    }

    private void scanInstalledApps() {
        try {
            copyDatabase(context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (packageManager == null) {
            return;
        }

        // GET_UNINSTALLED_PACKAGES also lists apps that were removed but still have their data
        // kept.
        int flags = PackageManager.GET_UNINSTALLED_PACKAGES;
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(flags);

        for (ApplicationInfo info : installedApplications) {
            if (!running) {
                return;
            }
            //跳过自身APP
            if (context.getPackageName().equals(info.packageName)) {
                continue;
            }
            //读取app相关
            PathDatabase db = PathDatabase.getInstance(context);
            List<CleanPathRecord> list = db.pathDao().findByPackageName(info.packageName);
            // A non-empty database result is stored as the package's list as-is; the storage path
            // below is then merged into that same list.
            if (list != null && !list.isEmpty()) {
                pathsByPackage.put(info.packageName, list);
                itemCount += list.size();
            }

            CleanPathRecord record = new CleanPathRecord(info.packageName);
            // The external storage root is prefixed onto the record's own path, and the record is
            // added only if that location exists.
            record.setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + record.getPath());
            if (isValidPath(record.getPath())) {
                addPathToMap(pathsByPackage, record);
            }
        }
    }

    private void addPathToMap(Map<String, List<CleanPathRecord>> pathsByPackage, CleanPathRecord path) {
        if (path == null) {
            return;
        }
        // 同包名进行合并
        List<CleanPathRecord> cleanPathRecordList = pathsByPackage.get(path.getPackageName());
        if (cleanPathRecordList == null) {
            cleanPathRecordList = new ArrayList<>();
        }
        if (!cleanPathRecordList.isEmpty()) {
            for (CleanPathRecord record : cleanPathRecordList) {
                // Duplicates are matched by exact path string; a repeated path returns early,
                // leaving itemCount unchanged.
                if (path.getPath().equals(record.getPath())) {
                    return;
                }
            }
        }
        cleanPathRecordList.add(path);
        pathsByPackage.put(path.getPackageName(), cleanPathRecordList);

        itemCount++;
    }

    private void scanAllPaths() {
        long totalScannedSize = 0;
        int progressIndex = 0;
        for (Map.Entry<String, List<CleanPathRecord>> entry : pathsByPackage.entrySet()) {
            if (!running) {
                return;
            }

            String packageName = entry.getKey();
            List<CleanPathRecord> paths = pathsByPackage.get(packageName);
            if (paths == null || paths.isEmpty()) {
                continue;
            }
            long totalPackageSize = 0;
            for (CleanPathRecord path : paths) {
                if (!running) {
                    // break leaves this package's path loop, but the partial package total still
                    // goes to loadAppInfo. The next running check then returns; when this was the
                    // last package, the finished callback is still posted.
                    break;
                }
                // Counts every measured path across all packages and is the numerator of the
                // progress percentage.
                progressIndex++;

                File file = new File(path.getPath());
                long size = computeSize(packageName, file, totalPackageSize);

                //记录路径下的文件大小
                path.setSize(size);

                totalPackageSize += size;
                totalScannedSize += size;

                //扫描进度回调
                if (listener != null
                        && itemCount > 0
                ) {
                    // ProgressTask captures the index, file and running total as they are now, so
                    // the posted update carries these values.
                    DeviceManager.getInstance().postToMain(new ProgressTask(this, progressIndex, file, totalScannedSize));
                }

            }
            //相同包名路径下的文件大小
            loadAppInfo(packageName, totalPackageSize, true);
        }

        if (listener != null) {
            // Copied into a final local so the lambda can capture it.
            long finalTotalScannedSize = totalScannedSize;
            DeviceManager.getInstance().postToMain(() -> notifyFinished(finalTotalScannedSize));
        }
    }

    private void notifyFinished(long totalScannedSize) {
        listener.onScanFinished(totalScannedSize);
    }

    /**
     * Returns the bytes under file: a plain file's length, or the recursive sum for a directory.
     * Missing files give 0, and a stop request returns the partial sum gathered so far.
     */
    public long computeSize(String packageName, File file, long currentSize) {
        if (file == null || !file.exists()) {
            return 0;
        }

        if (!file.isDirectory()) {
            return file.length();
        }
        // 计算文件夹大小
        long totalSize = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable directory or an I/O error, and the directory
        // then counts as 0.
        if (files == null) {
            return totalSize;
        }
        for (File f : files) {
            if (!running) {
                return totalSize;
            }
            // currentSize plus totalSize is the package total so far, passed down so nested
            // directories report package-wide running sizes. Example: with 100 bytes already
            // counted and a directory holding files of 10 and 20 bytes, loadAppInfo sees 110 then
            // 130, and 30 is returned.
            totalSize += computeSize(packageName, f, currentSize + totalSize);

            loadAppInfo(packageName, currentSize + totalSize, false);
        }

        return totalSize;
    }

    /**
     * 加载app信息和文件大小
     *
     * @param currentSize 当前合计的大小
     */
    private void loadAppInfo(String packageName, long currentSize, final boolean isSystem) {
        //文件为空或者文件不存在则为空
        if (currentSize == 0) {
            // A zero total creates no result item, so packages whose paths hold nothing never
            // reach the listener.
            return;
        }

        ScanResultItem fileRecord = resultsByPackage.get(packageName);
        if (fileRecord == null) {
            fileRecord = new ScanResultItem();
            // New items start out selected.
            fileRecord.setSelected(true);
            resultsByPackage.put(packageName, fileRecord);
        }

        try {
            if (packageManager != null) {
                // getApplicationInfo throws for an unknown package. The exception is swallowed,
                // and the label and icon keep their previous values, which are null for a new
                // item.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName,0);
                if (applicationInfo != null) {
                    fileRecord.setLabel(
                            applicationInfo.loadLabel(packageManager).toString());
                    fileRecord.setIcon(applicationInfo.loadIcon(packageManager));
                }
            }
        } catch (Exception ignored) {
        }
        fileRecord.setPackageName(packageName);
        fileRecord.setSystem(isSystem);
        fileRecord.setSize(currentSize); //每扫完某个目录再更新size

        if (listener != null) {
            ScanResultItem item = fileRecord;
            // The same item object is posted every time, so the listener gets one instance per
            // package whose fields keep changing afterwards.
            DeviceManager.getInstance().postToMain(() -> notifyItem(item));
        }

    }

    private void notifyItem(ScanResultItem item) {
        listener.onItemScanned(item);
    }

    public boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return (fileExists(new File(path)));
    }

    public boolean fileExists(File targetFile) {
        return targetFile != null && targetFile.exists();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    private void notifyProgress(int progressIndex, File file, long totalScannedSize) {
        // Integer percentage: progressIndex 3 with itemCount 8 gives 300 / 8 = 37.
        listener.onFileProgress(progressIndex * 100 / itemCount, file.getAbsolutePath(), totalScannedSize);
    }

    public void reportProgress(int progressIndex, File file, long totalScannedSize) {
        // Public entry point that ProgressTask calls when it runs.
        notifyProgress(progressIndex, file, totalScannedSize);
    }
}
