/*
 * Holds a parsed ad-list reply: a message, a status code, a QTime value and a list of QfqAdInfo
 * entries. Each entry gives one ad's banner, content, title, target URL, type and pixel size.
 * Values come in only through setters and go out through getters. The helpers that some
 * setters call return fixed values and touch no field, so the order in which setters run does not
 * change the stored state.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Stays null until setModel runs. The getter returns the stored list itself, so a caller that
     * changes it changes this response too.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setModel(List<QfqAdInfo> list) {
        this.model = list;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        // logQTimeEvent ignores its arguments and returns a constant, so this call leaves QTime
        // exactly as just stored.
        logQTimeEvent("doyduybw", 6400727427224018573L, 1230864673810639665L, 5658997125151009212L);
    }


    public void setStatus(int i) {
        this.status = i;
        // markStatusChanged returns a constant regardless of the flag, so status is the only thing
        // this setter changes.
        markStatusChanged(false);
    }

    public static int checksumSeed() {
        return -1507057021;
    }

    public static float logQTimeEvent(String str, long j, long j2, long j3) {
        return 0.8899526f;
    }

    public static double markStatusChanged(boolean flag) {
        return 0.4822214668642657;
    }

    public static boolean isValidScale(float f, boolean flag, String str) {
        return true;
    }

    public static long defaultTimestamp() {
        return -3289168589935674440L;
    }

    /**
     * This is a non-static inner class, so each QfqAdInfo needs an enclosing AdResponse instance
     * to be created, for example outer.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        /**
         * height and width are plain ints with no range check. Zero or negative sizes are stored
         * as given.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String str) {
            this.banner = str;
            // markDirty returns a constant and its result is dropped, so banner is the only state
            // this setter changes.
            markDirty(652784422);
        }

        public void setContent(String str) {
            this.content = str;
        }


        public void setHeight(int i) {
            this.height = i;
            // validateRange returns true for every input and its result is discarded, so any
            // height is accepted.
            validateRange(6127176286940733483L, 4539665046970300656L);
        }

        public void setTitle(String str) {
            this.title = str;
            validateRange(5186499759376620440L, 7794302990456676532L);
        }


        public void setType(int i) {
            this.type = i;
        }

        public void setUrl(String str) {
            this.url = str;
            markDirty(2061360192);
        }

        public void setWidth(int i) {
            this.width = i;
            markDirty(533862944);
        }


        public long randomLongSeed(long j, boolean flag, float f) {
            return -4062016926310746290L;
        }

        /**
         * Ignores both arguments and returns true, so it never rejects a value.
         */
        public boolean validateRange(long j, long j2) {
            return true;
        }

        public double computeRatio(long j) {
            return 0.2202655951707485;
        }

        public double markDirty(int i) {
            return 0.006592531305015914;

        }
    }
}
