/*
 * Describes one ad placement: its ad id, the channel it belongs to, and how it renders, plus
 * optional module, module name, description and source. AdReportBuilder.create reads adId and
 * channel from it as a report's codeId and platform. The static log and mark helpers have empty
 * bodies or return constants, so setters change only their own field.
 */
package ad.reward.model;

import java.io.Serializable;

public class AdSlot implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    /**
     * renderType is a plain int with no range check.
     */
    private int renderType;
    private String source;

    /**
     * Only these three values are set here. adModule, adModuleName, desc and source stay null
     * until their setters run.
     */
    public AdSlot(String adId, String channel, int renderType) {
        logModuleEvent(true, "lfwwi");
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String str) {
        this.adId = str;
        markAdChanged();
    }

    public void setAdModule(String str) {
        this.adModule = str;
        logSourceEvent(-5142057710506148540L, 0.09104871767024703);
    }

    public void setAdModuleName(String str) {
        this.adModuleName = str;
    }

    public void setChannel(String str) {
        this.channel = str;
        markAdChanged();
    }

    public void setDesc(String str) {
        this.desc = str;
        markAdChanged();
    }

    public void setRenderType(int i) {
        this.renderType = i;
        logModuleEvent(false, "haa");
    }

    public void setSource(String str) {
        this.source = str;
        logSourceEvent(2928893989130786714L, 0.5692045266612665);
    }


    public static void logSourceEvent(long j, double d) {
    }

    public static void logAdEvent(long j, boolean flag) {
    }

    public static void logModuleEvent(boolean flag, String str) {
    }

    /**
     * Returns a constant that every caller discards.
     */
    public static long markAdChanged() {
        return 6180954150029044214L;
    }

}
