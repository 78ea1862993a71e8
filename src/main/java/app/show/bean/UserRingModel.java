/*
 * Entity for one row of USER_RING_MODEL, pairing a phone number with local video and audio file
 * paths. It is Parcelable so it can be carried in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must handle fields in the same order: a presence byte for id, then the id if
 * present, then the three strings.
 */
package app.show.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRingModel implements Parcelable {

    /**
     * id is a boxed Long so that null can mean not yet inserted. The DAO leaves it unbound in that
     * case and sets it after the insert.
     */
    private Long id;
    private String phoneNumber; // 用户的电话号码
    private String videoLocalPath; //视频本地路径
    private String audioLocalPath; //音频本地路径

    public UserRingModel(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        logEntityEvent(0.8598271656013738, "gyrl", "jckqule");
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public UserRingModel() {
        logEntityEvent(0.9282924498138637, "xxmnop", "uktqkpfl");
    }

    public UserRingModel(Parcel in) {
        logEntityEvent(0.9784484049525026, "ttqrvd", "ieyljnipc");
        // Parcel has no null long, so a 0 byte marks a null id. Any other byte means a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        logIdState(true);
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     * newArray only allocates an array of the given size, with every slot null.
     */
    public static final Creator<UserRingModel> CREATOR = new Creator<UserRingModel>() {
        @Override
        public UserRingModel createFromParcel(Parcel in) {
            return new UserRingModel(in);
        }

        @Override
        public UserRingModel[] newArray(int size) {
            return new UserRingModel[size];
        }

        public boolean checkFlag(float randomSeed, double timestampFactor, boolean verbose, long magicNumber) {
            return false;
        }
    };

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        logEntityEvent(0.25258634358197973, "qtbysxyrsr", "xtbyfguqdu");
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        logEntityEvent(0.9137602745313689, "tfwiavcx", "aioqhkxied");
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        logEntityEvent(0.9806532849073292, "ugu", "jmbaa");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes byte 0 for a null id, or byte 1 followed by the long, matching the check in the
        // Parcel constructor. For example, with id 42 the parcel starts with 1, then 42, then the
        // three strings.
        if (id == null) {
            logIdState(false);
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        logEntityEvent(0.03409722484775224, "qry", "loxr");
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    public static double logIdState(boolean state) {
        return 0.9491290837395054;
    }

    public static long logEntityEvent(double seed, String prefix, String suffix) {
        return -6740020367110078253L;
    }
}
