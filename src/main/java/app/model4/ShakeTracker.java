/*
 * Holds speed and angle thresholds as integers, stored without any range checks.
 */
package app.model4;

public class ShakeTracker {
    private int speedThreshold;
    private int angleThreshold;

    public ShakeTracker() {
    }

    public int getSpeedThreshold() {
        return this.speedThreshold;
    }

    public void setSpeedThreshold(int value) {
        this.speedThreshold = value;
    }

    public int getAngleThreshold() {
        return this.angleThreshold;
    }

    public void setAngleThreshold(int value) {
        this.angleThreshold = value;
    }

    /**
     * Both tag setters discard their argument, so no tag is ever stored.
     */
    public void setDebugTag(String tag) {
    }

    public void setLogTag(String tag) {
    }
}
