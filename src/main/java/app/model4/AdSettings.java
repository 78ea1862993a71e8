/*
 * Mutable settings bean whose three integer setters clamp their input into fixed inclusive ranges,
 * while the string fields are stored as given.
 */
package app.model4;

public class AdSettings {
    private String key;
    private String scene;
    private String source;
    /**
     * The integer fields stay 0 until their setters run, so a new instance holds values below
     * every clamped range.
     */
    private int intervalSec;
    private int durationSec;
    private String tag;
    private int countLimit;

    public AdSettings() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public int getCountLimit() {
        return this.countLimit;
    }

    public void setCountLimit(int value) {
        // Clamps to 18 through 20: 5 becomes 18, 25 becomes 20 and 19 is kept.
        if (value < 18) {
            value = 18;
        } else if (value > 20) {
            value = 20;
        }

        this.countLimit = value;
    }

    public int getDurationSec() {
        return this.durationSec;
    }

    public void setDurationSec(int value) {
        // Clamps to 24 through 30, so 10 is stored as 24 and 40 as 30.
        if (value < 24) {
            value = 24;
        } else if (value > 30) {
            value = 30;
        }

        this.durationSec = value;
    }

    public int getIntervalSec() {
        return this.intervalSec;
    }

    public void setIntervalSec(int value) {
        // Clamps to 14 through 18, so 100 is stored as 18.
        if (value < 14) {
            value = 14;
        } else if (value > 18) {
            value = 18;
        }

        this.intervalSec = value;
    }

    public String getScene() {
        return this.scene;
    }

    public void setScene(String value) {
        this.scene = value;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String value) {
        this.source = value;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public String getTag() {
        return this.tag;
    }
}
