/*
 * Mutable per-package scan result that AppFileScanner.loadAppInfo fills: package name, label and
 * icon from PackageManager, the current byte size and a selection state.
 */
package app.junk;

import android.graphics.drawable.Drawable;

/**
 * 扫描结果条目数据类
 *
 */
public class ScanResultItem {

    private String packageName;
    /**
     * Stays null when the PackageManager lookup for the package fails.
     */
    private String label;
    private Drawable icon;
    /**
     * Overwritten with the running package total on every update, so it is final only after the
     * package's last update.
     */
    private long size;
    /**
     * AppFileScanner sets this true when it creates an item.
     */
    private boolean selected;

    /**
     * AppFileScanner sets this true only on a package's final total and false on intermediate
     * updates.
     */
    private boolean system;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isSystem() {
        return system;
    }
}
