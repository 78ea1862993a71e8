/*
 * Holds one show entry: cover, detail cover and video strings, a title, a nickname, a label id, a
 * nested Star with a like flag and a count, and three flags for where the entry came from and
 * whether it can play. Values are filled through setters and read through getters. The class
 * implements Serializable and u6c6_2, so a bean can be written with Java serialization and reports
 * item type 0. The nested Star is also Serializable, which is required to serialize a ShowBean
 * whose star is not null.
 */
package app.show.bean;

import java.io.Serializable;

import recycler.u6c6_2;

public class ShowBean implements Serializable, u6c6_2 {

    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * Null until setStar is called; toString then prints star=null without failing, because string
     * concatenation turns a null reference into the text null.
     */
    private ShowBean.Star star;
    private int labelId;

    /**
     * localData and tmpLocalData both start false and are kept as separate flags, each with its
     * own setter.
     */
    private boolean localData;

    private boolean tmpLocalData;

    /**
     * Starts true, so a bean built with the no-argument constructor reports isCanPlay() as true
     * until setCanPlay(false) is called.
     */
    private boolean canPlay = true;

    public ShowBean() {
        emptyHook(false, "qpgdlugukk", "rnctcl", -8520265539447456669L);
    }

    public boolean isCanPlay(){
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        fixedFactor(118274892, 8603262754981800552L, -1908773104362210471L);
    }

    public boolean isLocalData() {
        return localData;
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        fixedFactor(606032243, -5276797513521389230L, 1232015902310140825L);
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        fixedFactor(-1680455501, 4256731353069947345L, -1681550523111377682L);
    }

    /**
     * Returns 0 for every ShowBean, while ShowResultBean.LabelListBean returns 2, so code handling
     * u6c6_2 values can tell the two kinds apart by this number.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        fixedFactor(1612481651, 4594333792901277607L, 7145061510529498100L);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        fixedFactor(2095101327, 1594459924080603404L, -7945659625331486552L);
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        fixedFactor(1077362611, 7974754818590456591L, -9161442060355788693L);
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
        fixedFactor(-1246075575, -3861060777850063374L, -2973711530332270283L);
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        fixedFactor(1964805690, -4898148654227748444L, -977788589529282648L);
    }

    @Override
    public String toString() {
        // Builds a debug string from every field except tmpLocalData, with String fields wrapped
        // in single quotes; a null title therefore shows as title='null' with the quotes kept.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    // Does nothing; the arguments are not used.
    public static void emptyHook(boolean flag, String first, String second, long value) {}

    // Returns a fixed value; the arguments are not used.
    public static double fixedFactor(int code, long first, long second) {
        return 0.11574634937749595;
    }

    /**
     * Static nested class, so it holds no reference to an outer ShowBean and can be created and
     * serialized on its own.
     */
    public static class Star implements Serializable {

        private boolean islike;
        /**
         * Declared long rather than int, so counts above 2147483647 fit; it is 0 until setCount is
         * called.
         */
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            fixedCode("tewhsj");
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
            fixedRatio();
        }

        @Override
        public String toString() {
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }

        // Fixed return values; the arguments are not used.
        public static String fixedTag() {
            return "vgteucdghu";
        }

        public static int fixedCode(String text) {
            return 1583257002;
        }

        public static double fixedRatio() {
            return 0.3022765699184332;
        }
    }
}
