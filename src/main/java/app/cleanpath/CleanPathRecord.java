/*
 * One folder that may hold an app's leftover files: the owning package, the path (made from the
 * package name as /Android/data/<package> unless set) and the bytes found there by a scan.
 */
package app.cleanpath;

public class CleanPathRecord {

    private final String packageName;
    private String path;
    private long size;

    public CleanPathRecord(String packageName) {
        this.packageName = packageName;
        this.path = "/Android/data/" + packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
