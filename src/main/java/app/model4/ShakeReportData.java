/*
 * Copies a shake flag and the configured angle and speed from an ad model when constructed, while
 * sensor readings are set afterwards. toString prints all five values.
 */
package app.model4;

import com.vivo.ad.model.b;
import com.vivo.ad.model.m;

public class ShakeReportData {
    /**
     * shakeType, cfgAngle and cfgSpeed have no setters, so they are fixed once the constructor
     * returns.
     */
    private boolean shakeType;
    private double sensorAngle;
    private double sensorSpeed;
    private double cfgAngle;
    private double cfgSpeed;

    /**
     * A null model leaves all three copied values at false and 0.0, and a null config leaves only
     * cfgAngle and cfgSpeed at 0.0.
     */
    public ShakeReportData(b adModel) {
        if (adModel != null) {
            this.shakeType = adModel.i();
            m shakeConfig = adModel.e();
            if (shakeConfig != null) {
                this.cfgAngle = shakeConfig.a();
                this.cfgSpeed = shakeConfig.e();
            }

        }
    }

    public boolean isShakeType() {
        return this.shakeType;
    }

    public double getSensorAngle() {
        return this.sensorAngle;
    }

    public void setSensorAngle(double value) {
        this.sensorAngle = value;
    }

    public double getSensorSpeed() {
        return this.sensorSpeed;
    }

    public void setSensorSpeed(double value) {
        this.sensorSpeed = value;
    }

    public double getCfgAngle() {
        return this.cfgAngle;
    }

    public double getCfgSpeed() {
        return this.cfgSpeed;
    }

    @Override
    public String toString() {
        return "ShakeReportData{isShakeType=" + this.shakeType + ", sensorAngle=" + this.sensorAngle + ", sensorSpeed=" + this.sensorSpeed + ", cfgAngle=" + this.cfgAngle + ", cfgSpeed=" + this.cfgSpeed + '}';
    }
}
