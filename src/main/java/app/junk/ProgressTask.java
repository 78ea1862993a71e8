/*
 * Holds one progress snapshot from the scan thread so that, once posted and run, it replays
 * AppFileScanner.reportProgress with the captured index, file and byte total.
 */
package app.junk;

import java.io.File;

public final class ProgressTask implements Runnable {

    public final AppFileScanner scanner;
    public final int index;
    public final File file;
    public final long bytes;

    public ProgressTask(AppFileScanner scanner, int index, File file, long bytes) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.bytes = bytes;
    }

    @Override
    public final void run() {
        scanner.reportProgress(index, file, bytes);
    }
}
