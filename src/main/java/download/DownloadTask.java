/*
 * One download of a URL into a file: set the target path and the listener, then start. The body
 * is written to "<path>.tmp" over HttpURLConnection on the Downloader's threads and renamed to the
 * path when complete; progress and the outcome reach the listener on the main thread.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * start reserves the target path with the Downloader and queues download on its pool. download
 * streams the body into the temp file and moves it onto the path, and any exception on the way
 * ends as error instead of completed. Each callback goes through notify, which posts to the main
 * thread, so a listener sees pending, connected, progress, blockComplete and completed in that
 * order. The finally block frees the path after either outcome.
 */
public class DownloadTask {
    private final Downloader downloader;
    private final String url;
    private String path;
    private DownloadListener2 listener;

    DownloadTask(Downloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void start() {
        // The path must be set before start, because it is the key that begin reserves; a second
        // start for a path still downloading gets only warn and does no work.
        if (!downloader.begin(this)) {
            notify(l -> l.warn(this));
            return;
        }
        notify(l -> l.pending(this, 0, 0));
        downloader.execute(() -> {
            try {
                download();
                notify(l -> l.completed(this));
            } catch (Exception e) {
                notify(l -> l.error(this, e));
            } finally {
                downloader.end(this);
            }
        });
    }

    private void download() throws IOException {
        File target = new File(path);
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            int status = connection.getResponseCode();
            // Redirects have already been followed here, so a 404 or 500 ends as error.
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            final int total = connection.getContentLength();
            notify(l -> l.connected(this, path, false, total, 0));
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int done = 0;
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk always reports; later chunks
                    // report at most every 200 ms, which is about one in four reads when reads
                    // come every 50 ms.
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        final int soFar = done;
                        notify(l -> l.progress(this, soFar, total));
                    }
                }
                final int soFar = done;
                // getContentLength gives -1 without a length header, so this last report then uses
                // the count as the total: a 1000-byte body ends as 1000 of 1000.
                notify(l -> l.progress(this, soFar, total < 0 ? soFar : total));
            }
        } finally {
            connection.disconnect();
        }
        // This fails if an old file at the path cannot be deleted or if the rename fails; the temp
        // file is then removed.
        if (target.exists() && !target.delete() || !temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + path);
        }
        notify(l -> l.blockComplete(this));
    }

    private void notify(Downloader.Call call) {
        // The listener is read when the callback is queued, so a listener set mid-download only
        // gets later callbacks.
        final DownloadListener2 l = listener;
        if (l != null) {
            downloader.post(() -> call.on(l));
        }
    }
}
