/*
 * One app found by a cleanup scan: its process (name, pid, uid), the package that the process name
 * belongs to, whether it is a system app, its icon and label, and its size (private dirty memory
 * in kB, or cache bytes on 8.0 and later).
 */
package app.clean;

import android.graphics.drawable.Drawable;

public class RequestQueueFactory {
    public final String processName;
    public final int pid;
    public final int uid;
    /** The process name up to its first ':' ("com.example:push" belongs to "com.example"). */
    public final String packageName;
    public boolean isSystem;
    public Drawable icon;
    public String label;
    public long size;

    public RequestQueueFactory(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
        this.packageName = processName.split(":")[0];
    }
}
