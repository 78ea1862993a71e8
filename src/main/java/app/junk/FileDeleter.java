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

    private volatile boolean running = false;

    public FileDeleter(List<String> paths, DeleteCallback callback) {
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void run() {
        running = true;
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
            DeviceManager.getInstance().postToMain(() -> notifyFinished());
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
            DeviceManager.getInstance().postToMain(() -> notifyDone());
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
        // A directory itself is deleted only when listFiles returns null or an empty array at the
        // moment it is visited.
        if (files != null && files.length > 0) {
            for (File f : files) {
                deleteRecursive(f);
            }
        } else {
            file.delete();
        }

    }

    /**
     * run resets running to true when it starts, so this only stops a run already in progress.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }
}
