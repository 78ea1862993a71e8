/*
 * Row model for scanned files in the multi-type list. Plain file rows keep itemType 0, while
 * groupTitle and noData turn an instance into a header (1) or an empty-state row (12) in place and
 * return it for chaining. isIgnoreType treats any non-zero type as a row to ignore, so headers and
 * empty-state rows are ignored.
 */
package app.phone.optimize.audit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileScanItem extends BaseFileItem implements Serializable {
    public String id;
    public String title;
    public String filePath;
    public String imagePath;
    public Bitmap imageBitmap;
    public int tmpIndex;

    public String desc;
    public String createTime;

    public int itemType;
    public boolean tmpImageLoading;

    public FileScanItem() {
    }

    /**
     * Fields are read in a fixed order: itemType, id, filePath, imagePath, title, createTime,
     * desc, the bitmap, then a byte flag. Whatever writes the parcel must use the same order, or
     * every later field shifts. Any non-zero final byte reads as true.
     */
    public FileScanItem(Parcel in) {
        getTimestampSeed();
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        getTimestampSeed();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        getTimestampSeed();
        tmpImageLoading = in.readByte() != 0;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static long getTimestampSeed() {
        return 203143579557472948L;
    }

    public static boolean checkFlag(float v, String s, boolean b, boolean b1) {
        return false;
    }

    public FileScanItem groupTitle(String text) {
        this.title = text;
        this.itemType = 1;
        checkFlag(0.9490946f, "uef", true, true);
        return this;
    }

    public FileScanItem noData(String text) {
        this.title = text;
        this.itemType = 12;
        getTimestampSeed();
        return this;
    }
}
