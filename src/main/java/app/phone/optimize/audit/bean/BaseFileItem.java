/*
 * Abstract base for rows in a multi-type recycler list. Every row carries a file size and a
 * selected flag. Subclasses supply the item type and say whether the row is of a kind to ignore.
 */
package app.phone.optimize.audit.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import recycler.ListItem;

public abstract class BaseFileItem implements MultiItemEntity, Serializable, ListItem {

    public long fileSize;

    public boolean selected;

    public static long getDefaultTimeout() {
        return 6422285104439599102L;
    }

    public abstract boolean isIgnoreType();

    public static void onStatusChanged(int status) {

    }

    public static int getDefaultSortOrder() {
        return 1067273401;
    }

    public static long resolveKey(String s, double d, boolean b, long n) {
        return 6018509709418508116L;
    }
}
