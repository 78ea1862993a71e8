/*
 * Runnable that recursively deletes each listed path on whichever thread runs it, posting
 * DeleteCallback notifications through DeviceManager.postToMain. setRunning(false) stops it
 * between top-level paths.
 */
package app.junk;

import java.io.File;
import java.util.List;

import app.system.DeviceManager;

/**
 * 文件删除执行器
 *
 */
public class FileDeleter implements Runnable {

    private List<String> paths;
    private DeleteCallback callback;

    private volatile boolean running = true;

    public FileDeleter(List<String> paths, DeleteCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        // A null list posts only onDeleteStart and returns, while an empty list posts both
        // callbacks.
        if (paths == null) {
            if (callback != null) {
                DeviceManager.getInstance().postToMain(() -> notifyEmpty());
            }
            return;
        }

        if (callback != null) {
            // Posted before the loop, so it is queued before any file is removed.
            DeviceManager.getInstance().postToMain(() -> callback.onDeleteStart());
        }

        for (String path : paths) {
            // Stopping here also skips the final callback.
            if (!running) {
                return;
            }

            File file = new File(path);
            deleteRecursive(file);
        }

        if (callback != null) {
            DeviceManager.getInstance().postToMain(() -> callback.onDeleteFinish());
        }
    }

    private void notifyDone() {
        callback.onDeleteStart();
    }

    private void notifyFinished() {
        callback.onDeleteFinish();
    }

    private void notifyEmpty() {
        callback.onDeleteStart();
    }

    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (!file.isDirectory()) {
            // The result of delete is ignored, so failed deletions are not reported.
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        // A directory itself is deleted after its children have been visited.
        if (files != null && files.length > 0) {
            for (File f : files) {
                deleteRecursive(f);
            }
        }
        file.delete();

    }

    /**
     * Setting false before run starts makes run return at once; during a run it stops between paths.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }
}
