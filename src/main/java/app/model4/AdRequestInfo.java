/*
 * Public-field holder for one ad request, whose constructor sets priority, requestPr and
 * showFactor to zero, the same as Java's defaults.
 */
package app.model4;

public class AdRequestInfo {
    public String posId;
    public int priority;
    public int sourceType;
    public double requestPr;
    public float showFactor;

    public AdRequestInfo() {
        this.priority = 0;
        this.requestPr = 0.0;
        this.showFactor = 0.0F;
    }
}
