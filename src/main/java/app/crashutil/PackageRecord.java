/*
 * The name of the process whose crashes are recorded.
 */
package app.crashutil;

public final class PackageRecord {

    private static String processName;

    private PackageRecord() {
    }

    public static void setProcessName(String name) {
        processName = name;
    }
}
