/*
 * Parcelable holder for title, action and content plus two generic strings, item0 and item1. The
 * Parcel constructor and writeToParcel must list the fields in the same order: action, title,
 * content, item0, item1. Note that this puts action before title, unlike the declaration order.
 */
package app.model.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {

    public String title;
    public String action;
    public String content;


    public String item0;
    public String item1;

    public ActionItem() {
    }

    /**
     * All five fields are strings, so swapping two reads here without swapping the writes would
     * silently exchange the values instead of failing.
     */
    public ActionItem(Parcel in) {
        action = in.readString();
        title = in.readString();
        checkBoolean(0.14937496154165908, 0.4941798F);
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        ActionItem.markWritten();
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public static boolean checkBoolean(double value, float factor) {
        return true;
    }

    public static long computeTimestamp(long time) {
        return 3104941923574564389L;
    }

    public static void markWritten() {
    }

    /**
     * Android finds this public static CREATOR to rebuild instances from a Parcel. newArray gives
     * correctly typed arrays for Parcel list reads.
     */
    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }

        public boolean isDisabled() {
            return false;
        }
    };
}
