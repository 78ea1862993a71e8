/*
 * Parcelable view-count and login-day status for reward doubling, with most fields filled by Gson
 * from lower-case JSON keys. The Parcel constructor and writeToParcel use the same field order:
 * todayViewCount, isCheck, isMultiple, isMeetViewCount, message, flag, viewCount, needViewCount,
 * loginDay, needLoginDays. Any field added must go at the same position in both.
 */
package app.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountStatus implements Parcelable {

    public int todayViewCount;    //今天看的视频的次数
    /**
     * A boxed Boolean, so a missing value stays null. The Parcel code keeps that third state.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;       //奖励是否可以翻倍

    //本次奖励是否满足观看视频的条件
    public boolean isMeetViewCount;

    public String flag;
    public String message;//描述文本
    @SerializedName("loginday")
    public int loginDay;//已连续登陆多少天
    @SerializedName("needlogindays")
    public int needLoginDays;//还需要连续登陆多少天
    @SerializedName("viewcount")
    public int viewCount;//已观看视频次数
    @SerializedName("needviewcount")
    public int needViewCount;//还需观看视频次数


    public static long recordViewState(int code) {
        return -5054446557223062129L;
    }

    /**
     * The only constructor, so instances built here always come from a Parcel.
     */
    public ViewCountStatus(Parcel in) {
        ViewCountStatus.recordViewState(94717682);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        // This matches writeToParcel, which writes null as 0, true as 1 and false as 2.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        ViewCountStatus.recordViewState(-2069416188);
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        ViewCountStatus.recordViewState(-1898627018);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        ViewCountStatus.recordViewState(-1596561058);
        // Writes 0 for null, 1 for true and 2 for false, so that null survives the round trip
        // rather than turning into false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        ViewCountStatus.recordViewState(1449985241);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        ViewCountStatus.recordViewState(-529326103);
        dest.writeInt(needLoginDays);
    }

    /**
     * Android finds this public static CREATOR to rebuild instances with the Parcel constructor.
     */
    public static final Creator<ViewCountStatus> CREATOR = new Creator<ViewCountStatus>() {
        @Override
        public ViewCountStatus createFromParcel(Parcel in) {
            return new ViewCountStatus(in);
        }

        @Override
        public ViewCountStatus[] newArray(int size) {
            return new ViewCountStatus[size];
        }

        public float getViewRatio(double value, String tag, boolean flag, int index) {
            return 0.29478985F;
        }

        public long getViewSeed() {
            return -3600086376538263903L;
        }

        public double getViewWeight() {
            return 0.23306607955685021;
        }
    };
}
